package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TextReader {
    /** One text written with writeUTF; EOFException when the stream ends early. */
    public static String read(DataInputStream in) throws IOException {
        return in.readUTF();
    }
}
