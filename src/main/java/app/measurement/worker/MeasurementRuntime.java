/*
 * Holds the state that the measurement tasks share. The context and app id come from the
 * constructor, while the config and the scheduler start empty and are filled by callers. A flag
 * value is looked up by app id, so values set under other app ids never answer for this runtime,
 * as the tests check.
 */
package app.measurement.worker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the measurement tasks share: the Android context, the config of flag values, the app's
 * info and the scheduler that is told of timeouts.
 */
public class MeasurementRuntime {
    public final Context context;
    public final Config config = new Config();
    private final AppInfo appInfo;
    private final Scheduler scheduler = new Scheduler();

    public MeasurementRuntime(Context context, String appId) {
        this.context = context;
        this.appInfo = new AppInfo(appId);
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    /**
     * Flag values set for each app id; a flag not set for an app id answers its default.
     */
    public static class Config {
        /**
         * Keyed by app id, then by Flag. Flag does not override equals, so flags match by
         * identity, and a new Flag with the same default is a different key.
         */
        private final Map<String, Map<ConfigFlags.Flag, Object>> values = new HashMap<>();

        public void setValue(String appId, ConfigFlags.Flag flag, Object value) {
            values.computeIfAbsent(appId, id -> new HashMap<>()).put(flag, value);
        }

        public Object getValue(String appId, ConfigFlags.Flag flag) {
            Map<ConfigFlags.Flag, Object> appValues = values.getOrDefault(appId, Collections.emptyMap());
            // Testing containsKey rather than null lets a flag that was set to null answer null
            // instead of its default. An unknown app id falls through the empty map to the
            // default.
            return appValues.containsKey(flag) ? appValues.get(flag) : flag.defaultValue;
        }
    }

    public static class AppInfo {
        private final String appId;

        public AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /**
     * Records, in order, each key whose task timed out.
     */
    public static class Scheduler {
        public final List<Long> timedOut = new ArrayList<>();

        public void onTimeout(long key) {
            timedOut.add(key);
        }
    }
}
