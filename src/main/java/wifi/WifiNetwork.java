package wifi;

/**
 * One scanned network: frequency is decimal MHz text, signal is in dBm and strength in percent.
 */
public final class WifiNetwork {
    public final String ssid;
    public final String bssid;
    public final String security;
    public final String frequency;
    public final int signal;
    public final int strength;

    public WifiNetwork(String ssid, String bssid, String security, String frequency, int signal, int strength) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.security = security;
        this.frequency = frequency;
        this.signal = signal;
        this.strength = strength;
    }
}
