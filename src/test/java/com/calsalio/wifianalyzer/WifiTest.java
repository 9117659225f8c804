/*
 * Tests the Wi-Fi list and the connection info screen, both reached through the Wi-Fi tools menu.
 * Scan results, signal percentage, connection info and the active network are set on Robolectric's
 * shadows before the screen opens, and each test then reads what the screen shows. The list stays
 * empty until location permission is granted, and both screens are expected to have loaded an
 * interstitial ad before their checks end.
 */
package com.calsalio.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calsalio.wifianalyzer.Activity.WifiList;
import com.calsalio.wifianalyzer.Activity.WifiTools;
import com.calsalio.wifianalyzer.Activity.WifiUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class WifiTest extends AppTest {

    /**
     * Builds a scan result with a fixed BSSID and a level of -60 dBm, so rows differ only in name,
     * security and frequency.
     */
    private static ScanResult network(String ssid, String capabilities, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "aa:bb:cc:00:11:22";
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = -60;
        return result;
    }

    /**
     * Opens the Wi-Fi tools menu, clicks the view with the given id and returns the screen that
     * click started.
     */
    private static <T extends android.app.Activity> T fromWifiTools(int button, Class<T> screen) {
        WifiTools tools = open(m -> m.wifiToolsButton, WifiTools.class);
        tools.findViewById(button).performClick();
        return next(tools, screen);
    }

    @Test
    public void wifiListShowsTheScanResultsOnceLocationIsGranted() throws InterruptedException {
        List<ScanResult> results = new ArrayList<>();
        results.add(network("Home", "[WPA2-PSK-CCMP][ESS]", 2437));
        results.add(network("Cafe", "[WPA-PSK-TKIP][ESS]", 5180));
        // A blank SSID tests the noSSID fallback, and 6000 MHz tests a frequency that maps to no
        // channel.
        results.add(network(" ", "[WEP][ESS]", 2412));
        results.add(network("Open", "[ESS]", 6000));
        results.add(network("Mesh", "[IBSS]", 2484));
        results.add(network("Sae", "[RSN-SAE-CCMP][ESS]", 2412));
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(results);
        // Every network then reads as 50 percent strength, whatever its level.
        ShadowWifiManager.setSignalLevelInPercent(0.5f);

        WifiList list = fromWifiTools(R.id.wifiList, WifiList.class);
        // No adapter yet: rows are only filled once the permission is granted.
        assertEquals(null, list.networkList.getAdapter());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the explanation dialog asks for coarse location under request
        // code 100.
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Grants the permission before delivering the result, so the screen finds it held when it
        // reacts.
        list.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // There is one row per scan result, the blank SSID included.
        assertEquals(6, list.networkList.getAdapter().getItemCount());
        View home = row(list.networkList, 0);
        assertEquals("Home[aa:bb:cc:00:11:22]", text(home, R.id.name));
        assertEquals("Security: [WPA2]", text(home, R.id.security));
        assertEquals("Frequency: 2437 Mhz", text(home, R.id.frequency));
        // Channel follows from frequency: (2437 - 2412) / 5 + 1 = 6 in the 2.4 GHz band, and (5180
        // - 5000) / 5 = 36 for the second row.
        assertEquals("Channel: 6", text(home, R.id.channel));
        assertEquals("-60 dbm", text(home, R.id.signal));
        assertEquals("50%", text(home, R.id.strength));
        assertEquals("Security: [WPA]", text(row(list.networkList, 1), R.id.security));
        assertEquals("Channel: 36", text(row(list.networkList, 1), R.id.channel));
        assertEquals("noSSID", text(row(list.networkList, 2), R.id.name));
        assertEquals("Security: [WEP]", text(row(list.networkList, 2), R.id.security));
        assertEquals("Security: [OPEN]", text(row(list.networkList, 3), R.id.security));
        assertEquals("Channel: -1", text(row(list.networkList, 3), R.id.channel));
        assertEquals("Security: [IBSS]", text(row(list.networkList, 4), R.id.security));
        assertEquals("Security: [WPA3]", text(row(list.networkList, 5), R.id.security));

        // The interstitial loads later on the main thread, so the test waits for it before
        // pressing back.
        await(() -> list.interstitialAd != null);
        list.backButton.performClick();
        // Back shows the loaded ad over the list and then finishes the list.
        assertSame(list, list.interstitialAd.shownOver);
        assertTrue(list.isFinishing());
    }

    /**
     * Sets the active network, or none for null, opens the connection info screen and waits until
     * its progress dialog is gone and the ad has loaded.
     */
    private static WifiUser connectionInfo(NetworkInfo network) throws InterruptedException {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        WifiUser user = fromWifiTools(R.id.wifiUser, WifiUser.class);
        assertSame(user.progressDialog, ShadowDialog.getLatestDialog());
        await(() -> !user.progressDialog.isShowing() && user.interstitialAd != null);
        return user;
    }

    @Test
    public void connectionInfoShowsTheNetworkAndItsDetails() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(2437);
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        // A connected Wi-Fi network shows the SSID in quotes, with IP, link speed and frequency on
        // three lines.
        WifiUser wifi = connectionInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("\"Home\"", wifi.networkNameText.getText().toString());
        assertEquals("Connected", wifi.statusText.getText().toString());
        assertEquals("IP Address: 192.168.1.23\nLink Speed: 72 Mbps\nFrequency: 2437 MHz", wifi.detailText.getText().toString());

        // A mobile connection shows Mobile Data in place of an SSID.
        WifiUser mobile = connectionInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("Mobile Data", mobile.networkNameText.getText().toString());
        assertEquals("Connected", mobile.statusText.getText().toString());

        WifiUser none = connectionInfo(null);
        assertEquals("No Network Connection", none.networkNameText.getText().toString());
        assertEquals("Not Connected", none.statusText.getText().toString());
        // The progress dialog is dismissed even when there is no network.
        assertFalse(none.progressDialog.isShowing());
    }
}
