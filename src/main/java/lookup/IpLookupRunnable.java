package lookup;

public final class IpLookupRunnable implements Runnable {
    public final IpLookupTask task;

    public IpLookupRunnable(IpLookupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
