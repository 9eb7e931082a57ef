// Small working replacement for the FFmpeg Android wrapper library (not served here).
package d.a.a.a;

/**
 * Thrown when ffmpeg is asked to run while an earlier run is still going.
 */
public class a_2 extends Exception {

    public a_2(String message) {
        super(message);
    }
}
