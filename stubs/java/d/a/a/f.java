// Small working replacement for the FFmpeg Android wrapper library (not served here).
package d.a.a;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Runs one ffmpeg process, passing each output line and the result
 * to a handler. cancel(true) kills the process.
 */
public class f extends AsyncTask<Void, String, Integer> {

    private final String[] command;
    private final c_2 handler;
    private final StringBuilder output = new StringBuilder();
    private volatile Process process;
    private volatile boolean ended;

    /**
     * @param command the binary followed by its arguments
     */
    public f(String[] command, c_2 handler) {
        // No timeout is taken here, while the wrapper library's task also stops a run that
        // outlasts its timeout.
        this.command = command;
        this.handler = handler;
    }

    /**
     * whether the process has ended
     */
    public boolean b() {
        return ended;
    }

    @Override
    protected void onPreExecute() {
        handler.a();
    }

    /**
     * Starts the process and waits for it while another thread reads its output.
     * Waiting, unlike reading, stops when cancel(true) interrupts this thread,
     * and the process is then destroyed.
     */
    @Override
    protected Integer doInBackground(Void... params) {
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            Thread reader = new Thread(this::readOutput);
            reader.start();
            int code = process.waitFor();
            reader.join();
            return code;
        } catch (IOException e) {
            output.append(e).append('\n');
            return -1;
        } catch (InterruptedException e) {
            process.destroy();
            return -1;
        } finally {
            ended = true;
        }
    }

    /**
     * reads the output and publishes each line; ffmpeg ends progress lines
     * with \r and other lines with \n
     */
    private void readOutput() {
        try (Reader in = new InputStreamReader(process.getInputStream())) {
            StringBuilder line = new StringBuilder();
            int ch;
            while ((ch = in.read()) != -1) {
                output.append((char) ch);
                if (ch == '\r' || ch == '\n') {
                    publishLine(line);
                } else {
                    line.append((char) ch);
                }
            }
            publishLine(line);
        } catch (IOException e) {
            // the process was destroyed
        }
    }

    private void publishLine(StringBuilder line) {
        if (line.length() > 0) {
            publishProgress(line.toString());
            line.setLength(0);
        }
    }

    @Override
    protected void onProgressUpdate(String... lines) {
        handler.b(lines[0]);
    }

    @Override
    protected void onPostExecute(Integer code) {
        if (code == 0) {
            handler.c(output.toString());
        } else {
            handler.a(output.toString());
        }
        handler.m();
    }

    @Override
    protected void onCancelled() {
        if (process != null) {
            process.destroy();
        }
    }
}
