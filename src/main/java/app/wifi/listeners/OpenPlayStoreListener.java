/*
 * Click listener that opens this app's store page through an ACTION_VIEW intent.
 */
package app.wifi.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calsalio.wifianalyzer.Activity.ActivityHome;

public final class OpenPlayStoreListener implements View.OnClickListener {
    public final ActivityHome activity;

    public OpenPlayStoreListener(ActivityHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The page URL is the store's details address followed by the app's own package name, so
        // it needs no hard-coded id.
        Uri storeUri = Uri.parse(new StringBuilder()
                .append("https://play.google.com/store/apps/details?id=")
                .append(activity.getPackageName())
                .toString());

        Intent marketIntent = new Intent(Intent.ACTION_VIEW, storeUri);
        // With no app able to handle the link, startActivity throws ActivityNotFoundException; it
        // is caught and a long toast is shown instead of crashing.
        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(),
                    " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }
}
