/*
 * Carries the MeasurementService that a service-start task starts.
 */
package app.measurement.worker;

public class ServiceStarter {
    public final MeasurementService service;

    public ServiceStarter(MeasurementService service) {
        this.service = service;
    }
}
