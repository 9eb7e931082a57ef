// Stand-in for ExoPlayer's player view (a renderer, not rebuilt here): a dark box, no picture.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The view of a player, usable in XML layouts. It is a dark box, as the player decodes nothing. */
public class SimpleExoPlayerView extends View {
    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ExoPlayer's view inflates a surface and controls, but this one paints only a background.
        setBackgroundColor(Color.DKGRAY);
    }

    /** Sets the player; with no picture to show it is not kept. */
    public void setPlayer(SimpleExoPlayer player) {
    }
}
