// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

/** The player's states and the listener of its events. */
public interface Player {
    /** Idle: no source prepared, or released. */
    int STATE_IDLE = 1;
    /** Ready to play. */
    int STATE_READY = 3;

    /** Listener of the player's events. */
    interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
                com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);

        void onSeekProcessed();

        /**
         * Only STATE_IDLE and STATE_READY are declared here, while ExoPlayer also has
         * STATE_BUFFERING (2) and STATE_ENDED (4).
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity(int reason);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onLoadingChanged(boolean isLoading);

        void onPlayerError(ExoPlaybackException error);

        void onPlaybackParametersChanged(PlaybackParameters parameters);
    }
}
