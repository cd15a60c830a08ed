/*
 * Checks that IntBox.parseIntOrDefault trims spaces and returns -1, not the given default, for
 * empty, null or non-numeric text.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntBoxTest {
    @Test
    public void parsesTrimmedNumbersElseMinusOne() {
        assertEquals(42, IntBox.parseIntOrDefault("42", 7));
        assertEquals(42, IntBox.parseIntOrDefault(" 42 ", 7));
        assertEquals(-1, IntBox.parseIntOrDefault("", 7));
        assertEquals(-1, IntBox.parseIntOrDefault(null, 7));
        assertEquals(-1, IntBox.parseIntOrDefault("abc", 7));
    }
}
