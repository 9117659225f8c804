/*
 * Click listener that closes the home activity together with every activity below it in the same
 * task.
 */
package app.wifi.listeners;

import android.view.View;

import com.calsalio.wifianalyzer.Activity.ActivityHome;

public final class FinishAffinityListener implements View.OnClickListener {
    public final ActivityHome activity;

    public FinishAffinityListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishAffinity();
    }
}
