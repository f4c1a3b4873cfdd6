package app.measurement.worker;

public final class ReleaseTask implements Runnable {
    public final ServiceConnection owner;
    public final long key;

    ReleaseTask(ServiceConnection serviceConnection, long j) {
        this.owner = serviceConnection;
        this.key = j;
    }

    @Override
    public final void run() {
        // Reports the timeout for this key, then clears the owner's pending task.
        this.owner.runtime.scheduler().onTimeout(this.key);
        this.owner.pendingTask = null;
    }
}
