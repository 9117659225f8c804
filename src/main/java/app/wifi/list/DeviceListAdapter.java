/*
 * Shows devices in a RecyclerView, one row per device with IP, MAC and name texts and a copy
 * button. The adapter reads the list it was given directly, so the row count and bound values
 * follow that list. Each copy button gets a MacCopyListener holding the row position, which reads
 * the MAC from the same list when clicked.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.wifianalyzer.R;

import devices.Device;

import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, not copied; changes show only after the adapter is notified.
     */
    public List<Device> devices;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.device_list_row, viewGroup, false);
        return new DeviceListAdapter.DeviceViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceListAdapter.DeviceViewHolder viewHolder = (DeviceListAdapter.DeviceViewHolder) holder;
        viewHolder.ipText.setText("IP Address: " + this.devices.get(position).ip);
        viewHolder.macText.setText("Mac Address: " + this.devices.get(position).mac);
        viewHolder.nameText.setText("Name: " + this.devices.get(position).name);

        // A new listener replaces any earlier one on a recycled row; the position is fixed at bind
        // time, so a list change without rebinding makes the click read whichever device is now at
        // that index.
        viewHolder.copyButton.setOnClickListener(new MacCopyListener(this, position));
    }

    public DeviceListAdapter(Context context, List<Device> devices) {
        super();
        this.context = context;
        this.devices = devices;
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView ipText;
        public TextView macText;
        public TextView nameText;
        public ImageView copyButton;

        /**
         * Looks up the four views once per holder, so binding does not search the view tree each
         * time.
         */
        public DeviceViewHolder(View view) {
            super(view);
            this.ipText = view.findViewById(R.id.ip);
            this.macText = view.findViewById(R.id.mac);
            this.nameText = view.findViewById(R.id.name);
            this.copyButton = view.findViewById(R.id.copy);
        }
    }
}
