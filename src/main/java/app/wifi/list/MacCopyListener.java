/*
 * Copies one device's MAC address to the clipboard and shows a short toast when the bound view is
 * clicked.
 */
package app.wifi.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class MacCopyListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    /**
     * Index into adapter.devices fixed at bind time; the MAC is looked up only on click, not
     * stored here.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) this.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Mac", this.adapter.devices.get(this.position).mac));
        Toast.makeText(this.adapter.context, "Mac Address Copied", Toast.LENGTH_SHORT).show();
    }

    public MacCopyListener(DeviceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
