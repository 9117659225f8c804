/*
 * Tests the permission gate in front of the tool screens, the password generator and the tool
 * menus. The answer helper plays the system prompt. It takes the DexterActivity the gate starts
 * and feeds back results built from the app's actual grants, so each test shapes the outcome by
 * granting or denying permissions before a click. Dialogs, toasts and started activities are read
 * from Robolectric's shadows after the main looper is idled.
 */
package com.calsalio.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calsalio.wifianalyzer.Activity.*;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends AppTest {

    /** Clicks the tool button (if any) and answers Dexter's request as the app's grants stand. */
    private static void answer(MainActivity main, Button button) {
        // A null button answers a request that a previous click already started.
        if (button != null) {
            button.performClick();
        }
        DexterActivity dexter = next(main, DexterActivity.class);
        // Idling lets the Dexter activity issue its permission request before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(dexter).getNextStartedActivity(); // the system's permission prompt
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each result is PERMISSION_GRANTED or PERMISSION_DENIED, as the app holds that
            // permission at this moment.
            results[i] = app().checkSelfPermission(request.requestedPermissions[i]);
        }
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idles again so that the listener's reaction, a started screen or a dialog, has happened
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionGateOpensToolsOnlyWhenAllAreGranted() {
        // With the grants the test starts with, each of the four buttons reaches its screen.
        open(m -> m.wifiToolsButton, WifiTools.class);
        open(m -> m.routerToolsButton, RouterTool.class);
        open(m -> m.speedTestButton, SpeedTest.class);
        open(m -> m.passwordButton, ActivityPassword.class);

        // Partial grant, the other one only denied for now: nothing opens, nothing is asked.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A rationale flag of true marks the denial as not permanent, so the settings dialog must
        // not appear either.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        MainActivity main = main();
        answer(main, main.wifiToolsButton);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permanentDenialOffersSettingsAndErrorsAreToasted() {
        // With everything denied and no rationale flag, the denial counts as permanent.
        shadowOf(app()).denyPermissions(MainPermissions);
        MainActivity main = main();
        main.wifiToolsButton.performClick();
        // This second click comes while the first request is still pending, and the toast checked
        // below is the error that produces.
        main.routerToolsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());
        // Answers the request of the first click with everything denied, which brings up the Need
        // Permissions dialog.
        answer(main, null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Need Permissions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:com.calsalio.wifianalyzer", settings.intent.getDataString());
        // The settings screen is started for a result on the main activity, with request code 101.
        assertEquals(101, settings.requestCode);

        // A fresh click while still denied shows the dialog again, and its negative button only
        // has to close it.
        answer(main, main.routerToolsButton);
        Dialog second = ShadowDialog.getLatestDialog();
        ((AlertDialog) second).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
    }

    @Test
    public void passwordGenerator() {
        ActivityPassword screen = open(m -> m.passwordButton, ActivityPassword.class);
        screen.copy.performClick();
        assertEquals("Please Generate Password first", ShadowToast.getTextOfLatestToast());
        screen.generateButton.performClick();
        assertEquals("Please Select Checkbox first", ShadowToast.getTextOfLatestToast());

        screen.upperCheck.setChecked(true);
        screen.numberCheck.setChecked(true);
        screen.generateButton.performClick();
        // With two boxes, the eight characters cycle through the checked classes in a fixed order,
        // digit then upper case, for example 4K7Q1B9Z.
        assertTrue(screen.password.getText().toString().matches("([0-9][A-Z]){4}"));
        screen.lowerCheck.setChecked(true);
        screen.symbolCheck.setChecked(true);
        screen.generateButton.performClick();
        String password = screen.password.getText().toString();
        // With all four boxes the length stays eight and the cycle becomes digit, upper, symbol,
        // lower, for example 3K#a8R@p.
        assertTrue(password, password.matches("([0-9][A-Z][@#$%&*][a-z]){2}"));

        screen.copy.performClick();
        assertEquals("Copy Successful", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the shown password into the clipboard as the first item of the primary clip.
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void toolMenusOpenTheirScreens() {
        WifiTools wifiTools = open(m -> m.wifiToolsButton, WifiTools.class);
        assertOpens(wifiTools, wifiTools.wifiListButton, WifiList.class);
        assertOpens(wifiTools, wifiTools.wifiUserButton, WifiUser.class);
        assertOpens(wifiTools, wifiTools.whoUseMyWifiButton, WhoUseMyWifi.class);
        assertOpens(wifiTools, wifiTools.ipHostConverterButton, IP_Host_Converter.class);
        wifiTools.networkInformationButton.performClick();
        NetworkInformation network = next(wifiTools, NetworkInformation.class);
        assertOpens(network, network.networkConfigurationButton, NetworkConfiguration.class);
        assertOpens(network, network.ipInfoButton, IP_Info.class);
        assertOpens(network, network.pingToolButton, PingTest.class);
        assertOpens(network, network.portScannerButton, PortScanner.class);
        // Without an active network, configuration and IP info must not open and configuration
        // toasts, while the ping tool still opens.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertOpens(network, network.networkConfigurationButton, null);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertOpens(network, network.ipInfoButton, null);
        assertOpens(network, network.pingToolButton, PingTest.class);

        RouterTool router = open(m -> m.routerToolsButton, RouterTool.class);
        assertOpens(router, router.adminButton, RouterAdmin.class);
        assertOpens(router, router.passwordButton, RouterPassword.class);
        // wifiTools is still the screen opened at the start of this test.
        wifiTools.backButton.performClick();
        assertTrue(wifiTools.isFinishing());
    }
}
