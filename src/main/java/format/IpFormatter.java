package format;

public final class IpFormatter {
    /**
     * DhcpInfo packs an address in an int with its first byte lowest, so 0x0101A8C0 is
     * "192.168.1.1".
     */
    public static String toIpString(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }
}
