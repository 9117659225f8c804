package devices;

public final class Device {
    public final String ip;
    public final String mac;
    public final String name;

    public Device(String ip, String mac, String name) {
        this.ip = ip;
        this.mac = mac;
        this.name = name;
    }
}
