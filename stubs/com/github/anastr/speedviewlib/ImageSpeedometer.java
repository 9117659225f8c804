// Stand-in for speedviewlib's ImageSpeedometer (not served by the registry): a gauge view that
// keeps its speed between 0 and its max and draws the indicator turned by that speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import indicators.SpeedIndicator;

public class ImageSpeedometer extends View {

    private SpeedIndicator indicator;
    private float maxSpeed = 100;
    private float speed;

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(SpeedIndicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        speedTo(speed);
    }

    public void speedTo(float speed) {
        this.speed = Math.max(0, Math.min(speed, maxSpeed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicator != null) {
            // The dial spans 270 degrees, from -135 at 0 to +135 at the max.
            indicator.draw(canvas, getWidth() / 2f, getHeight() / 2f, speed / maxSpeed * 270 - 135);
        }
    }
}
