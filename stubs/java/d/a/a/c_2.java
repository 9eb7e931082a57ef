// Small working replacement for the FFmpeg Android wrapper library (not served here).
package d.a.a;

/**
 * Receives the stages of an ffmpeg run; each method does nothing
 * unless overridden. All are called on the main thread.
 */
public class c_2 {

    /**
     * called before the process starts
     */
    public void a() {
    }

    /**
     * called with each output line
     */
    public void b(String line) {
    }

    /**
     * called with the whole output when ffmpeg exits with 0
     */
    public void c(String output) {
    }

    /**
     * called with the whole output when ffmpeg fails
     */
    public void a(String output) {
    }

    /**
     * called last, after c or a
     */
    public void m() {
    }
}
