package presenters;

import android.widget.EditText;

import com.calsalio.wifianalyzer.Activity.PortScanner;

import tasks.ScanTask;

/**
 * Runs a port scan for the screen: inputs off while it runs, open ports in the output.
 */
public final class PortScanPresenter {

    public final PortScanner view;

    public PortScanPresenter(PortScanner view) {
        this.view = view;
    }

    /** Scans the screen's port range on the resolved host; an empty port field means 1 or 65535. */
    public void scan(String host) {
        view.outputView.setText("");
        view.setInputsEnabled(false);
        view.scanTask = new ScanTask(host, port(view.startPortInput, 1), port(view.endPortInput, 65535), this);
        view.scanTask.execute();
    }

    private static int port(EditText input, int empty) {
        String text = input.getText().toString().trim();
        // Digits only; a number too long for an int becomes Integer.MAX_VALUE, above every port.
        return text.isEmpty() ? empty : (int) Double.parseDouble(text);
    }

    public void onPortOpen(int port) {
        view.outputView.append("Port " + port + " is open\n");
    }

    public void onScanEnded() {
        view.setInputsEnabled(true);
        view.scanTask = null;
    }
}
