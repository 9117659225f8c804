package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.IP_Info;

/**
 * Values reach views by position: ipAddress goes to host, subnetMask to city, gateway to region,
 * dnsPrimary to country and dnsSecondary to timeZone. Must run on the UI thread.
 */
public final class IpInfoUpdateRunnable implements Runnable {
    public final IP_Info ipInfo;
    public final String ipAddress;
    public final String subnetMask;
    public final String gateway;
    public final String dnsPrimary;
    public final String dnsSecondary;
    public final String latitude;
    public final String longitude;

    public IpInfoUpdateRunnable(IP_Info ipInfo,
                                String ipAddress,
                                String subnetMask,
                                String gateway,
                                String dnsPrimary,
                                String dnsSecondary,
                                String latitude,
                                String longitude) {
        this.ipInfo = ipInfo;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.gateway = gateway;
        this.dnsPrimary = dnsPrimary;
        this.dnsSecondary = dnsSecondary;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        ipInfo.progressDialog.dismiss();
        ipInfo.host.setText(ipAddress);
        ipInfo.city.setText(subnetMask);
        ipInfo.region.setText(gateway);
        ipInfo.country.setText(dnsPrimary);
        ipInfo.timeZone.setText(dnsSecondary);
        // Example: latitude "12.5" and longitude "3.1" give "Latitude: 12.5  Longitude: 3.1", with
        // two spaces in between.
        ipInfo.coordinates.setText(new StringBuilder()
                .append("Latitude: ")
                .append(latitude)
                .append("  Longitude: ")
                .append(longitude)
                .toString());
    }
}
