package listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface DeviceListener {
    void onScanStarted();

    void onScanFailed();

    void onDeviceAdded(RecyclerView.Adapter adapter);

    void onProgressUpdate(int device, int total);
}
