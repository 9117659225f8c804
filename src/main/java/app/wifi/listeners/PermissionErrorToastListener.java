/*
 * Error callback for a Dexter permission request on MainActivity.
 */
package app.wifi.listeners;

import android.widget.Toast;

import com.calsalio.wifianalyzer.Activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorToastListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public PermissionErrorToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        // Shows the same short toast for every DexterError kind, using the application context so
        // it does not depend on the activity's window.
        Toast.makeText(
                activity.getApplicationContext(),
                "Error occurred! ",
                Toast.LENGTH_SHORT
        ).show();
    }
}
