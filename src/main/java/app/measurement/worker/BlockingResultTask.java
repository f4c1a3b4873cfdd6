/*
 * Looks up a config value for the current app and hands it to a waiting thread. The shared
 * AtomicReference carries the result and also serves as the lock the waiter sleeps on.
 */
package app.measurement.worker;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final MeasurementComponent owner;
    public final AtomicReference resultRef;

    @Override
    public final void run() {
        // notify() needs this monitor, so the waiting thread must lock this same reference object.
        synchronized (this.resultRef) {
            try {
                // The lookup uses the app's own id with the result flag. If it throws, finally
                // still notifies, and the reference keeps its old value.
                this.resultRef.set(this.owner.runtime.config.getValue(this.owner.runtime.appInfo().getAppId(), ConfigFlags.RESULT_FLAG));
            } finally {
                // Wakes the thread waiting on the reference for the result.
                this.resultRef.notify();
            }
        }
    }

    public BlockingResultTask(MeasurementComponent measurementComponent, AtomicReference atomicReference) {
        this.owner = measurementComponent;
        this.resultRef = atomicReference;
    }
}
