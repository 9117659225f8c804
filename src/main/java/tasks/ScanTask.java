package tasks;

import android.os.AsyncTask;

import presenters.PortScanPresenter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Tries a TCP connection to each port of the range in turn; a port that accepts is open.
 */
public final class ScanTask extends AsyncTask<Void, Integer, Void> {

    public static final int TIMEOUT = 200;

    public final String host;
    public final int startPort;
    public final int endPort;
    public final PortScanPresenter presenter;

    public ScanTask(String host, int startPort, int endPort, PortScanPresenter presenter) {
        this.host = host;
        this.startPort = startPort;
        this.endPort = endPort;
        this.presenter = presenter;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (int port = startPort; port <= endPort && !isCancelled(); port++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), TIMEOUT);
                publishProgress(port);
            } catch (IOException e) {
                // Refused or silent: the port is closed.
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... ports) {
        presenter.onPortOpen(ports[0]);
    }

    @Override
    protected void onPostExecute(Void result) {
        presenter.onScanEnded();
    }

    @Override
    protected void onCancelled() {
        presenter.onScanEnded();
    }
}
