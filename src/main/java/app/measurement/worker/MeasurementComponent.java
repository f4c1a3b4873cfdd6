/*
 * Wraps a MeasurementRuntime so that a task built from this component can reach that runtime's
 * config and app info.
 */
package app.measurement.worker;

/**
 * A part of the measurement runtime; BlockingResultTask reads its runtime's config.
 */
public class MeasurementComponent {
    public final MeasurementRuntime runtime;

    public MeasurementComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
