package androidx.activity;

import format.IpFormatter;

public final class AddressFormatter {
    /**
     * The router's web address, from the gateway int of DhcpInfo.
     */
    public static String addressf(int gateway) {
        return "http://" + IpFormatter.toIpString(gateway);
    }
}
