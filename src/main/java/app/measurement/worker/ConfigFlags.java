/*
 * Declares the config flags; each is a Flag whose defaultValue is what a config lookup answers
 * when the flag was never set for an app id.
 */
package app.measurement.worker;

/**
 * The config flags the tasks read, each with the value it has where none is set.
 */
public final class ConfigFlags {
    public static final Flag RESULT_FLAG = new Flag(Boolean.FALSE);

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
