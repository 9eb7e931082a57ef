/*
 * A view whose touch handling can be switched off: with isTouchEnabled false it ignores touches,
 * and with it true the base View's handling applies.
 */
package com.velvebex.videotomp3converter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The ring of the progress screen.
 */
public class CircularSeekBar extends View {
    public boolean isTouchEnabled = true;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsTouchEnabled(boolean isTouchEnabled) {
        this.isTouchEnabled = isTouchEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off, super is never called and false is returned, so the event is not
        // consumed.
        return isTouchEnabled && super.onTouchEvent(event);
    }
}
