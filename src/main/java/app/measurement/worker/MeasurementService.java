/*
 * Gives a measurement service access to its runtime. It starts a given component as an Android
 * service through that runtime's context, using an intent whose only content is the component.
 */
package app.measurement.worker;

import android.content.ComponentName;
import android.content.Intent;

public class MeasurementService {
    public final MeasurementRuntime runtime;

    public MeasurementService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    /**
     * Starts the given service component through the service's runtime context.
     */
    public static void handleServiceComponent(MeasurementService service, ComponentName component) {
        service.runtime.context.startService(new Intent().setComponent(component));
    }
}
