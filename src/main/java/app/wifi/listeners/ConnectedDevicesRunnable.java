/*
 * Fills the WhoUseMyWifi screen with the found devices once a scan is done; it touches views, so
 * it is posted to the UI thread.
 */
package app.wifi.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsalio.wifianalyzer.Activity.WhoUseMyWifi;

import java.util.List;

import app.wifi.list.DeviceListAdapter;

public final class ConnectedDevicesRunnable implements Runnable {

    public final WhoUseMyWifi wifi;
    public final List connectedDevices;

    public ConnectedDevicesRunnable(WhoUseMyWifi wifi, List connectedDevices) {
        this.wifi = wifi;
        this.connectedDevices = connectedDevices;
    }

    @Override
    public final void run() {
        // A new layout manager and adapter are set on every run, replacing any earlier list.
        wifi.connectedList.setLayoutManager(new LinearLayoutManager(wifi));
        wifi.connectedList.setAdapter(new DeviceListAdapter(wifi, connectedDevices));
        // Example: a list of three devices shows "Connected Device: 3"; the progress dialog closes
        // only after the list and count are in place.
        wifi.deviceCountView.setText(new StringBuilder()
                .append("Connected Device: ")
                .append(connectedDevices.size())
                .toString());
        wifi.progressDialog.dismiss();
    }
}
