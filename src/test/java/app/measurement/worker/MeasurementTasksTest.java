/*
 * Checks each measurement task against a real runtime under Robolectric. The blocking task answers
 * the flag value for its runtime's app id. The release task reports its key and clears the pending
 * slot. The service-start task starts a fixed component in the app's package. The adapter forwards
 * every argument untouched.
 */
package app.measurement.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {

    final Application app = RuntimeEnvironment.getApplication();

    /** Runs the task on another thread while this one waits on the reference, as its caller does. */
    static Object awaitResult(MeasurementRuntime runtime) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // The thread starts while this thread holds the reference's monitor. The task cannot take
        // the monitor to notify until wait releases it, so the wake-up cannot come before the wait
        // begins.
        synchronized (result) {
            new Thread(new BlockingResultTask(new MeasurementComponent(runtime), result)).start();
            // If nothing wakes it within ten seconds, wait simply returns, and get answers
            // whatever the reference holds, which is null if it was never set.
            result.wait(10_000);
        }
        return result.get();
    }

    @Test
    public void blockingResultTaskWakesTheWaiterWithTheAppsFlagValue() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(app, "app-1");
        // Nothing is set yet, so app-1 falls back to the flag's default.
        assertEquals(ConfigFlags.RESULT_FLAG.defaultValue, awaitResult(runtime));

        // The value set for app-2 must not leak into app-1's answer; only the value under the
        // runtime's own app id counts.
        runtime.config.setValue("app-2", ConfigFlags.RESULT_FLAG, "other app");
        runtime.config.setValue("app-1", ConfigFlags.RESULT_FLAG, "this app");
        assertEquals("this app", awaitResult(runtime));
    }

    @Test
    public void releaseTaskReportsItsKeyAndClearsThePendingTask() {
        ServiceConnection connection = new ServiceConnection(new MeasurementRuntime(app, "app-1"));
        ReleaseTask task = new ReleaseTask(connection, 42L);
        // The task is placed in the slot before it runs, so the null afterwards shows that the run
        // cleared it.
        connection.pendingTask = task;
        task.run();
        assertEquals(Collections.singletonList(42L), connection.runtime.scheduler().timedOut);
        assertNull(connection.pendingTask);
    }

    @Test
    public void serviceStartTaskStartsTheMeasurementServiceInTheAppsPackage() {
        MeasurementService service = new MeasurementService(new MeasurementRuntime(app, "app-1"));
        new ServiceStartTask(new ServiceStarter(service)).run();
        assertEquals(new ComponentName(app.getPackageName(), "com.google.android.gms.measurement.AppMeasurementService"),
                shadowOf(app).getNextStartedService().getComponent());
    }

    @Test
    public void networkCallbackAdapterPassesTheResponseOnUnchanged() {
        Object[] received = new Object[5];
        NetworkCallbackAdapter adapter = new NetworkCallbackAdapter((url, code, error, data, headers) -> {
            received[0] = url;
            received[1] = code;
            received[2] = error;
            received[3] = data;
            received[4] = headers;
        });
        Throwable error = new Exception("timeout");
        byte[] data = {1, 2};
        Map<String, List<String>> headers = Collections.singletonMap("Content-Type", Arrays.asList("text/plain"));
        adapter.onResponse("https://collect.test/a", 503, error, data, headers);
        // List equality compares the byte arrays by identity, so this already needs the very array
        // that was passed in; assertSame states that outright.
        assertEquals(Arrays.asList("https://collect.test/a", 503, error, data, headers), Arrays.asList(received));
        assertSame(data, received[3]);
    }
}
