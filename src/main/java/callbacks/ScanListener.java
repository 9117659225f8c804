package callbacks;

/**
 * The screen a port scan reports to: its inputs are disabled while a scan runs.
 */
public interface ScanListener {
    void setInputsEnabled(boolean enabled);
}
