/*
 * A custom view that strokes a full ring in one colour, then overlays an arc in a second colour
 * sweeping clockwise from the top in proportion to progress over max, and draws the horizontally
 * centred text with its baseline one stroke width above the bottom edge. The setters clamp their
 * values and call invalidate, so the next onDraw shows them.
 */
package com.evvenia.newconcepttopspeed.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvenia.newconcepttopspeed.R;

/**
 * A ring filled up to the progress (0-max), with a short text in its middle.
 */
public class CountDownProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int firstColor;
    private final int secondColor;
    private long max = 100;
    private long progress;
    private String centerText = "";

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstColor = ContextCompat.getColor(context, R.color.CountDownssBarColor);
        secondColor = ContextCompat.getColor(context, R.color.CountDownBarColor);
        ring.setStyle(Paint.Style.STROKE);
        // Stroke of 6 dp, converted to pixels by the screen density.
        ring.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        text.setColor(secondColor);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(long max) {
        // max is kept at least 1, so the sweep in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(long progress) {
        // Clamped into 0..max: with max 100, 150 stores 100 and -5 stores 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the bounds by half the stroke keeps the whole stroked ring inside the view
        // instead of clipped at its edges.
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ring.setColor(firstColor);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(secondColor);
        // Starts at -90 degrees, the top; progress 25 of max 100 sweeps 90 degrees, a quarter
        // ring, and the float multiply before dividing keeps the long division from truncating.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ring);
        canvas.drawText(centerText, getWidth() / 2f, getHeight() - inset * 2, text);
    }
}
