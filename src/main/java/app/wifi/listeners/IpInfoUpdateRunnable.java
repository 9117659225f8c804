/*
 * Holds the results of a public IP lookup and writes them into the IP_Info screen's views in one
 * pass.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.IP_Info;

/**
 * Shows the public IP and its place from the lookup. Must run on the UI thread.
 */
public final class IpInfoUpdateRunnable implements Runnable {
    public final IP_Info ipInfo;
    public final String ipAddress;
    public final String city;
    public final String region;
    public final String country;
    public final String timeZone;
    /**
     * Latitude and longitude are kept as text, exactly as received, and never parsed as numbers.
     */
    public final String latitude;
    public final String longitude;

    public IpInfoUpdateRunnable(IP_Info ipInfo,
                                String ipAddress,
                                String city,
                                String region,
                                String country,
                                String timeZone,
                                String latitude,
                                String longitude) {
        this.ipInfo = ipInfo;
        this.ipAddress = ipAddress;
        this.city = city;
        this.region = region;
        this.country = country;
        this.timeZone = timeZone;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        // The progress dialog is closed first, then each value fills its own view.
        ipInfo.progressDialog.dismiss();
        ipInfo.host.setText(ipAddress);
        ipInfo.city.setText(city);
        ipInfo.region.setText(region);
        ipInfo.country.setText(country);
        ipInfo.timeZone.setText(timeZone);
        // Example: latitude "1.5" and longitude "2.5" show as "Latitude: 1.5  Longitude: 2.5",
        // with two spaces between; a null value is appended as "null".
        ipInfo.coordinates.setText(new StringBuilder()
                .append("Latitude: ")
                .append(latitude)
                .append("  Longitude: ")
                .append(longitude)
                .toString());
    }
}
