/*
 * Asks MeasurementService to handle a fixed service component, as a deferred Runnable.
 */
package app.measurement.worker;

import android.content.ComponentName;

public final class ServiceStartTask implements Runnable {
    public final ServiceStarter owner;

    @Override
    public final void run() {
        MeasurementService service = this.owner.service;
        // The ComponentName joins the runtime context's package with a fixed class name.
        // handleServiceComponent is static and is given the service explicitly.
        MeasurementService.handleServiceComponent(service, new ComponentName(service.runtime.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    public ServiceStartTask(ServiceStarter serviceStarter) {
        this.owner = serviceStarter;
    }
}
