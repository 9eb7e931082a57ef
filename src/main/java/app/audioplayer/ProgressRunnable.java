/*
 * Runnable for AudioListAdapter.handler that calls the static progress update.
 */
package app.audioplayer;

public final class ProgressRunnable implements Runnable {
    @Override
    public void run() {
        AudioListAdapter.updateProgress();
    }
}
