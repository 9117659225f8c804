/*
 * Holds the local IP, gateway and public IP and writes them into the NetworkConfiguration screen
 * after closing its progress dialog.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.NetworkConfiguration;

/**
 * Shows the local IP, the gateway and the public IP. Must run on the UI thread.
 */
public final class NetworkConfigurationUpdateRunnable implements Runnable {
    public final NetworkConfiguration configuration;
    public final String localIp;
    public final String gateway;
    public final String externalIp;

    public NetworkConfigurationUpdateRunnable(NetworkConfiguration configuration,
                                              String localIp,
                                              String gateway,
                                              String externalIp) {
        this.configuration = configuration;
        this.localIp = localIp;
        this.gateway = gateway;
        this.externalIp = externalIp;
    }

    @Override
    public final void run() {
        configuration.progressDialog.dismiss();
        configuration.localIpText.setText(new StringBuilder()
                .append("Local IP: ")
                .append(localIp)
                .toString());
        configuration.gatewayText.setText(gateway);
        configuration.externalIpText.setText(externalIp);
    }
}
