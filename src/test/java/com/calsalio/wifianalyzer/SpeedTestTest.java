/*
 * Drives the speed-test screen against a local StandInServer: a first run must fill both results
 * and move the gauge, and a second run against a path the server lacks must end in a toast.
 */
package com.calsalio.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calsalio.wifianalyzer.Activity.SpeedTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

public class SpeedTestTest extends AppTest {

    @Test
    public void measuresDownloadThenUploadAndSurvivesAFailingServer() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        StandInServer server = new StandInServer(0);
        String base = "http://127.0.0.1:" + server.port();
        System.setProperty(SpeedTest.DOWNLOAD_SETTING, base + "/bytes/4000000");
        System.setProperty(SpeedTest.UPLOAD_SETTING, base + "/upload");
        SpeedTest screen = open(m -> m.speedTestButton, SpeedTest.class);
        TextView download = screen.findViewById(R.id.download), upload = screen.findViewById(R.id.upload);
        screen.startButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() == screen.progressDialog && screen.progressDialog.isShowing());
        await(() -> !screen.progressDialog.isShowing());
        String up = upload.getText().toString();
        assertTrue(download.getText() + " " + up, download.getText().toString().matches("\\d+(\\.\\d{1,2})? Mbps") && up.matches("\\d+(\\.\\d{1,2})? Mbps"));
        float uploadMbps = Float.parseFloat(up.substring(0, up.indexOf(' ')));
        // The gauge clamps to its max, which the test expects to be 140. An upload of 175.30 Mbps
        // would read 140, and one of 42.5 would read 42.5.
        assertEquals(Math.min(uploadMbps, 140), screen.speedometer.getSpeed(), 0.01);

        // No server context matches /missing, so the server answers 404.
        System.setProperty(SpeedTest.DOWNLOAD_SETTING, base + "/missing");
        screen.startButton.performClick();
        await(() -> !screen.progressDialog.isShowing());
        assertEquals("Speed test failed: Download answered 404", ShadowToast.getTextOfLatestToast());
        server.server.stop(0);
    }
}
