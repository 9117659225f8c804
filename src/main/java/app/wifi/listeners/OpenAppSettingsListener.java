/*
 * Dialog button listener that closes the dialog and opens the system settings page for this app.
 */
package app.wifi.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calsalio.wifianalyzer.Activity.MainActivity;

import java.util.Objects;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenAppSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fails fast with NullPointerException before the dialog is touched if no activity was
        // given.
        Objects.requireNonNull(activity);
        dialog.cancel();
        Intent openSettings = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS"
        );
        // Builds a "package:<name>" URI so the settings screen opens for this app's package.
        openSettings.setData(
                Uri.fromParts("package", activity.getPackageName(), null)
        );
        // Request code 101 marks the result when the user returns to MainActivity.
        activity.startActivityForResult(openSettings, 101);
    }
}
