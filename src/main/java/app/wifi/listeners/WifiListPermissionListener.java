/*
 * Dialog button listener that dismisses the dialog, then requests coarse location permission on
 * behalf of WifiList.
 */
package app.wifi.listeners;

import android.content.DialogInterface;

import com.calsalio.wifianalyzer.Activity.WifiList;

import androidx.core.app.ActivityCompat;

public final class WifiListPermissionListener implements DialogInterface.OnClickListener {
    public final WifiList list;

    public WifiListPermissionListener(WifiList list) {
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The result comes back to WifiList with request code 100; the array holds only
        // ACCESS_COARSE_LOCATION.
        ActivityCompat.requestPermissions(list,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION"},
                100);
    }
}
