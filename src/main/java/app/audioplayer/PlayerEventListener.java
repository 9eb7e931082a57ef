package app.audioplayer;

import android.media.AudioManager;

import c.f.b.a.h_2;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the PlayerEventListener type to be used as
 * interface to track player events.
 *
 **/

public class PlayerEventListener implements c.f.b.a.z.b_2 {

    /**
     * reference which wraps the VideoToMP3Activity
     **/
    public final VideoToMP3Activity activity;

    /**
     * create a new instance
     *
     * @param activity a reference to the VideoToMP3Activity to be wrapped
     */
    public PlayerEventListener(VideoToMP3Activity activity) {
        this.activity = activity;
    }

    /**
     * These callbacks are empty. Only the play and state change below is acted on.
     */
    @Override
    public void a(c.f.b.a.H timeline, Object manifest, int reason) {
    }

    @Override
    public void a(c.f.b.a.h.B trackGroups, c.f.b.a.j.i trackSelections) {

    }

    @Override
    public void i() {

    }

    /**
     * Requests audio focus when playing, and rewinds and pauses
     * the player in state 1.
     *
     **/
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // Transient audio focus on the music stream is requested on every callback where
        // playWhenReady is true, not only the first one.
        if (playWhenReady) {
            VideoToMP3Activity.getAudioManager(activity).requestAudioFocus(activity.focusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // This block runs whenever playbackState is 1, whatever the value of playWhenReady. The
        // seek to 0 happens before the b_4 call.
        if (playbackState == 1) {
            VideoToMP3Activity.getPlayer(activity).a(0L);
            VideoToMP3Activity.getPlayer(activity).b_4.b(false);
        }
    }

    @Override
    public void a(int reason) {

    }

    @Override
    public void b(int repeatMode) {

    }

    @Override
    public void b(boolean shuffleModeEnabled) {

    }

    @Override
    public void a(boolean isLoading) {

    }

    @Override
    public void a(h_2 error) {

    }

    @Override
    public void a(c.f.b.a.x parameters) {

    }
}
