/*
 * Holds a connection's runtime and pending task; the release task reports its key through this
 * runtime and clears pendingTask.
 */
package app.measurement.worker;

/**
 * A connection to the measurement service; pendingTask is the task waiting to run on it, if any.
 */
public class ServiceConnection {
    public final MeasurementRuntime runtime;
    public Runnable pendingTask;

    public ServiceConnection(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
