package app.audioplayer;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.velvebex.videotomp3converter.VideoToMP3Activity;

/**
 * Enables the PlayerEventListener type to be used as
 * interface to track player events.
 *
 **/

public class PlayerEventListener implements Player.EventListener {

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
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Requests audio focus when playing, and rewinds and pauses
     * the player in state 1.
     *
     **/
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Transient audio focus on the music stream is requested on every callback where
        // playWhenReady is true, not only the first one.
        if (playWhenReady) {
            VideoToMP3Activity.getAudioManager(activity).requestAudioFocus(activity.focusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // This block runs whenever playbackState is 1, whatever the value of playWhenReady. The
        // seek to 0 happens before play-when-ready is cleared.
        if (playbackState == Player.STATE_IDLE) {
            VideoToMP3Activity.getPlayer(activity).seekTo(0L);
            VideoToMP3Activity.getPlayer(activity).player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }
}
