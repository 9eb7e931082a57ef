// Small working replacement for the crystal range seek bar library (not served here).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * A horizontal bar with two thumbs that select a span of its range.
 * Selected values are kept as whole numbers and reported as Long.
 */
public class CrystalRangeSeekbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0;
    private float maxValue = 100;
    private float pendingMin = 0;
    private float pendingMax = 100;
    private long selectedMin = 0;
    private long selectedMax = 100;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener<Number> changeListener;
    private OnRangeSeekbarFinalValueListener<Number> finalListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * sets the lowest value and selects the whole range
     */
    public void setMinValue(float value) {
        minValue = value;
        selectAll();
    }

    /**
     * sets the highest value and selects the whole range
     */
    public void setMaxValue(float value) {
        maxValue = value;
        selectAll();
    }

    /**
     * sets the pending selection start, applied by apply()
     */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        pendingMin = value;
        return this;
    }

    /**
     * sets the pending selection end, applied by apply()
     */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        pendingMax = value;
        return this;
    }

    /**
     * applies the pending start and end within the range, redraws
     * and tells the change listener
     */
    public void apply() {
        float end = Math.max(minValue, Math.min(pendingMax, maxValue));
        float start = Math.max(minValue, Math.min(pendingMin, end));
        selectedMin = Math.round((double) start);
        selectedMax = Math.round((double) end);
        changed();
    }

    public Number getSelectedMinValue() {
        return Long.valueOf(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Long.valueOf(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener<Number> listener) {
        changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener<Number> listener) {
        // Stored but never called here, while the library passes the final values to this listener
        // when a drag ends.
        finalListener = listener;
    }

    private void selectAll() {
        selectedMin = Math.round((double) minValue);
        selectedMax = Math.round((double) maxValue);
        pendingMin = minValue;
        pendingMax = maxValue;
        invalidate();
    }

    /**
     * keeps the pending values in step, redraws and tells the change listener
     */
    private void changed() {
        pendingMin = selectedMin;
        pendingMax = selectedMax;
        invalidate();
        if (changeListener != null) {
            changeListener.valueChanged(Long.valueOf(selectedMin), Long.valueOf(selectedMax));
        }
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius;
    }

    /**
     * x position of a value on the bar
     */
    private float xOf(float value) {
        if (maxValue <= minValue) {
            return left();
        }
        return left() + (value - minValue) / (maxValue - minValue) * (right() - left());
    }

    /**
     * value at an x position, kept within the range
     */
    private float valueAt(float x) {
        if (right() <= left()) {
            return minValue;
        }
        float value = minValue + (x - left()) / (right() - left()) * (maxValue - minValue);
        return Math.max(minValue, Math.min(value, maxValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float startX = xOf(selectedMin);
        float endX = xOf(selectedMax);
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawLine(startX, y, endX, y, paint);
        canvas.drawCircle(startX, y, radius, paint);
        canvas.drawCircle(endX, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // the nearer thumb is dragged; on equal distance the side of the touch decides
            float toStart = Math.abs(x - xOf(selectedMin));
            float toEnd = Math.abs(x - xOf(selectedMax));
            draggingMin = toStart < toEnd || (toStart == toEnd && x < xOf(selectedMin));
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            long value = Math.round((double) valueAt(x));
            if (draggingMin) {
                selectedMin = Math.min(value, selectedMax);
            } else {
                selectedMax = Math.max(value, selectedMin);
            }
            changed();
        }
        // ACTION_UP is taken but ignored, so a drag's end reports nothing further, unlike the
        // library.
        return true;
    }
}
