/*
 * Shows scanned WiFi networks in a RecyclerView and turns each network's raw fields into display
 * text. Binding maps the security string to a short label, builds the name from SSID and BSSID,
 * and converts the frequency in MHz to a channel number.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.wifianalyzer.R;

import wifi.WifiNetwork;

import java.util.ArrayList;

public final class WifiListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, not copied; changes show only after the adapter is notified.
     */
    public ArrayList<WifiNetwork> networks;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_row, viewGroup, false);
        return new WifiListAdapter.WifiViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.networks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WifiListAdapter.WifiViewHolder viewHolder = (WifiListAdapter.WifiViewHolder) holder;
        String security = this.networks.get(position).security;
        String label;
        // Order matters: "WPA2" also contains "WPA", so testing WPA first would label WPA2
        // networks [WPA]. A string with both WPA2 and SAE also gets [WPA2].
        if (security.contains("WPA2")) {
            label = "[WPA2]";
        } else if (security.contains("WPA")) {
            label = "[WPA]";
        } else if (security.contains("WEP")) {
            label = "[WEP]";
        } else if (security.contains("SAE")) {
            // WPA3-Personal lists only RSN and SAE tokens.
            label = "[WPA3]";
        } else {
            // With no matched token, a string containing ESS shows [OPEN], and any other string is
            // shown as it is.
            label = security.contains("ESS") ? "[OPEN]" : security;
        }

        viewHolder.securityText.setText("Security: " + label);
        String ssid = this.networks.get(position).ssid;
        // An empty or whitespace-only SSID shows noSSID, and the BSSID is then left out.
        if (ssid != null && !ssid.trim().isEmpty()) {
            label = ssid + "[" + this.networks.get(position).bssid + "]";
        } else {
            label = "noSSID";
        }

        viewHolder.nameText.setText(label);
        viewHolder.frequencyText.setText("Frequency: " + this.networks.get(position).frequency + " Mhz");
        viewHolder.signalText.setText(this.networks.get(position).signal + " dbm");
        viewHolder.strengthText.setText(this.networks.get(position).strength + "%");

        // Throws NumberFormatException if the frequency text is not a plain integer.
        int freq = Integer.parseInt(networks.get(position).frequency);
        // Stays -1 and is shown as such when the frequency is outside both ranges.
        int channel = -1;

        // 2.4 GHz band starts at channel 1, 5 GHz band at channel 34
        if (freq >= 2412 && freq <= 2484) {
            // Example: 2437 gives (25 / 5) + 1 = 6. Integer division drops any remainder. Channel
            // 14, at 2484, is 12 MHz above channel 13 and off that spacing.
            channel = freq == 2484 ? 14 : ((freq - 2412) / 5) + 1;
        } else if (freq >= 5170 && freq <= 5825) {
            // Example: 5180 gives (10 / 5) + 34 = 36, and 5825 gives (655 / 5) + 34 = 165.
            channel = ((freq - 5170) / 5) + 34;
        }

        viewHolder.channelText.setText("Channel: " + channel);
    }

    public WifiListAdapter(Context context, ArrayList<WifiNetwork> networks) {
        super();
        this.context = context;
        this.networks = networks;
    }


    public final class WifiViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView frequencyText;
        public TextView securityText;
        public TextView signalText;
        public TextView channelText;
        public TextView strengthText;

        /**
         * Looks up the six views once per holder, so binding does not search the view tree each
         * time.
         */
        public WifiViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name);
            frequencyText = view.findViewById(R.id.frequency);
            securityText = view.findViewById(R.id.security);
            signalText = view.findViewById(R.id.signal);
            channelText = view.findViewById(R.id.channel);
            strengthText = view.findViewById(R.id.strength);
        }
    }
}
