/*
 * Animator listener that mirrors each frame's value into MainActivity's signal strength text.
 */
package app.wifi.listeners;

import android.animation.ValueAnimator;

import com.calsalio.wifianalyzer.Activity.MainActivity;

public final class TextUpdateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainActivity activity;

    public TextUpdateAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is shown through toString, so an integer animator at 42 displays
        // "42".
        activity.signalStrengthText.setText(valueAnimator.getAnimatedValue().toString());
    }
}
