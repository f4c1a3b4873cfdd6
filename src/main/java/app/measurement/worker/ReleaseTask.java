/*
 * Reports a timeout for one key to the runtime scheduler, then empties the connection's pending
 * task slot.
 */
package app.measurement.worker;

public final class ReleaseTask implements Runnable {
    public final ServiceConnection owner;
    public final long key;

    ReleaseTask(ServiceConnection serviceConnection, long key) {
        this.owner = serviceConnection;
        this.key = key;
    }

    @Override
    public final void run() {
        this.owner.runtime.scheduler().onTimeout(this.key);
        // Runs after the timeout call, so the slot is only cleared once the scheduler has been
        // told.
        this.owner.pendingTask = null;
    }
}
