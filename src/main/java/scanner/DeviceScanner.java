package scanner;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.calsalio.wifianalyzer.Activity.WhoUseMyWifi;

import devices.Device;
import listeners.DeviceListener;
import prefixmap.PrefixLookup;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.wifi.listeners.ConnectedDevicesRunnable;

/**
 * Finds the devices on the Wi-Fi's subnet: the hosts that answer and have a MAC in the ARP table.
 */
public final class DeviceScanner {

    /** Setting: the ARP table that MAC addresses are read from. */
    public static final String ARP_SETTING = "wifianalyzer.arp.path";
    public static final int TIMEOUT = 1000;

    public final WhoUseMyWifi activity;
    public final DeviceListener listener;

    public DeviceScanner(WhoUseMyWifi activity, DeviceListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Starts the scan off the main thread; the list reaches the screen on the main thread. */
    public void scan() {
        listener.onScanStarted();
        DhcpInfo dhcpInfo = ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        new Thread(() -> {
            try {
                loadVendors();
                List<Device> devices = findDevices(dhcpInfo.ipAddress, dhcpInfo.netmask);
                activity.runOnUiThread(new ConnectedDevicesRunnable(activity, devices));
            } catch (IOException | InterruptedException e) {
                activity.runOnUiThread(listener::onScanFailed);
            }
        }).start();
    }

    private void loadVendors() throws IOException {
        try (InputStream in = activity.getAssets().open("mac_vendors.json")) {
            PrefixLookup.json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            PrefixLookup.enabled = true;
        }
    }

    private List<Device> findDevices(int ipAddress, int netmask) throws InterruptedException {
        // DhcpInfo keeps the first byte lowest. At most the /24 around this device is scanned,
        // which also covers a netmask the system left at 0.
        int mask = Integer.reverseBytes(netmask) | 0xFFFFFF00;
        int network = Integer.reverseBytes(ipAddress) & mask;
        int total = ~mask - 1;
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<Future<InetAddress>> answers = new ArrayList<>();
        for (int host = 1; host <= total; host++) {
            int address = network | host;
            answers.add(pool.submit(() -> {
                InetAddress inetAddress = InetAddress.getByAddress(new byte[]{(byte) (address >>> 24), (byte) (address >> 16), (byte) (address >> 8), (byte) address});
                return inetAddress.isReachable(TIMEOUT) ? inetAddress : null;
            }));
        }
        List<InetAddress> reachable = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            try {
                InetAddress answer = answers.get(i).get();
                if (answer != null) {
                    reachable.add(answer);
                }
            } catch (java.util.concurrent.ExecutionException e) {
                // A host that cannot be asked counts as one that did not answer.
            }
            int done = i + 1;
            activity.runOnUiThread(() -> listener.onProgressUpdate(done, total));
        }
        pool.shutdown();
        Map<String, String> macs = readArpTable();
        List<Device> devices = new ArrayList<>();
        for (InetAddress address : reachable) {
            String mac = macs.get(address.getHostAddress());
            if (mac != null) {
                devices.add(new Device(address.getHostAddress(), mac, PrefixLookup.findNameByPrefix(mac)));
            }
        }
        return devices;
    }

    /** IP to MAC, from the lines "IP  HW-type  Flags  MAC  Mask  Device" below the header. */
    private static Map<String, String> readArpTable() {
        Map<String, String> macs = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(System.getProperty(ARP_SETTING, "/proc/net/arp")))) {
            reader.readLine();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !columns[3].equals("00:00:00:00:00:00")) {
                    macs.put(columns[0], columns[3]);
                }
            }
        } catch (IOException e) {
            // Without a readable table no MAC is known, so no device is listed.
        }
        return macs;
    }
}
