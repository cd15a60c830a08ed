/*
 * Tracks whether a fixed duration has passed since construction, and offers a sleep that ignores
 * interruption.
 */
package unnamed;

public class ProgressTimer {
    public boolean running = true;
    private final long start = System.currentTimeMillis();
    private final int duration, max;

    public ProgressTimer(int duration, int max) {
        this.duration = duration;
        this.max = max;
    }

    public void tick() {
        // For a positive max and duration, scaling by max and comparing to max is the same as
        // elapsed < duration.
        running = (System.currentTimeMillis() - start) * max / duration < max;
    }

    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
