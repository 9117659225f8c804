/*
 * Shows a status line and a detail line on the WifiUser screen after closing its progress dialog;
 * it updates views, so it must run on the UI thread.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiUser;

public final class ConnectedInfoRunnable implements Runnable {
    public final WifiUser user;
    public final String statusText;
    public final String detailText;

    public ConnectedInfoRunnable(WifiUser user, String statusText, String detailText) {
        this.user = user;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override
    public final void run() {
        user.progressDialog.dismiss();
        user.statusText.setText(statusText);
        user.detailText.setText(detailText);
    }
}
