/*
 * Click listener that closes the home screen's exit dialog and leaves the activity running.
 */
package app.wifi.listeners;

import android.view.View;

import com.calsalio.wifianalyzer.Activity.ActivityHome;

public final class DismissDialogListener implements View.OnClickListener {
    public final ActivityHome activity;

    public DismissDialogListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
