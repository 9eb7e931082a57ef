// Small working replacement for the FFmpeg Android wrapper library (not served here).
package d.a.a;

import android.os.AsyncTask;

import java.io.File;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/**
 * Runs the ffmpeg binary of the jave library, one command at a time.
 */
public class i {

    /**
     * the shared instance
     */
    public static i a;

    /**
     * the running task, or null
     */
    public f c_4;

    /**
     * the holder of the context this runner was made with
     */
    public final h context;

    private final String path;

    public i(h context) {
        this.context = context;
        path = new DefaultFFMPEGLocator().getExecutablePath();
    }

    /**
     * whether the ffmpeg binary can be run
     */
    public boolean a() {
        return new File(path).canExecute();
    }

    /**
     * starts ffmpeg with the given arguments in a new task
     *
     * @throws d.a.a.a.a_2 while an earlier task is still running
     */
    public void a(String[] command, c_2 handler) throws d.a.a.a.a_2 {
        if (c_4 != null && !c_4.b()) {
            throw new d.a.a.a.a_2("ffmpeg is already running");
        }
        String[] full = new String[command.length + 1];
        full[0] = path;
        System.arraycopy(command, 0, full, 1, command.length);
        c_4 = new f(full, handler);
        c_4.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
