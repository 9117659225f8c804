/*
 * Dialog button listener whose click cancels the dialog, so cancel listeners fire; one shared
 * INSTANCE serves every use.
 */
package app.wifi.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
