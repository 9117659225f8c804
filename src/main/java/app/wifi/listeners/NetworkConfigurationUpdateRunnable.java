package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.NetworkConfiguration;

/**
 * Values reach views by position: gateway goes to gatewayText and dnsServer to externalIpText.
 * Must run on the UI thread.
 */
public final class NetworkConfigurationUpdateRunnable implements Runnable {
    public final NetworkConfiguration configuration;
    public final String localIp;
    public final String gateway;
    public final String dnsServer;

    public NetworkConfigurationUpdateRunnable(NetworkConfiguration configuration,
                                              String localIp,
                                              String gateway,
                                              String dnsServer) {
        this.configuration = configuration;
        this.localIp = localIp;
        this.gateway = gateway;
        this.dnsServer = dnsServer;
    }

    @Override
    public final void run() {
        configuration.progressDialog.dismiss();
        configuration.localIpText.setText(new StringBuilder()
                .append("Local IP: ")
                .append(localIp)
                .toString());
        configuration.gatewayText.setText(gateway);
        configuration.externalIpText.setText(dnsServer);
    }
}
