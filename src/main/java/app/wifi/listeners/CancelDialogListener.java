package app.wifi.listeners;

import android.content.DialogInterface;

import com.calsalio.wifianalyzer.Activity.MainActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialCode = MainActivity.initialCode;
        // cancel() also notifies any cancel listener set on the dialog.
        dialog.cancel();
    }
}
