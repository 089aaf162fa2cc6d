// Stand-in for the CrystalRangeSeekbar library (com.crystal:crystalrangeseekbar), which no
// registry serves: a two-thumb range bar. Only the members the shop calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * Holds a range [min, max] and the selected part of it; apply() fixes the start values and tells
 * the listener, as does setSelected.
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1565C0"));
        paint.setStrokeWidth(6f);
        setMinimumHeight(48);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public void apply() {
        selectedMin = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMax = Math.min(maxValue, Math.max(maxStartValue, selectedMin));
        notifyListener();
        invalidate();
    }

    /** Moves the thumbs, as a drag would. */
    public void setSelected(float min, float max) {
        minStartValue = min;
        maxStartValue = max;
        apply();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
        }
    }

    /**
     * Draws only the selected span and its two thumbs, with no bar behind the whole range and no
     * touch handling, unlike the library's bar, which draws the full range and moves its thumbs
     * when dragged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float span = maxValue - minValue;
        if (span <= 0) {
            return;
        }
        float y = getHeight() / 2f;
        float left = getWidth() * (selectedMin - minValue) / span;
        float right = getWidth() * (selectedMax - minValue) / span;
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left, y, 12f, paint);
        canvas.drawCircle(right, y, 12f, paint);
    }
}
