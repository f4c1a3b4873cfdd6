package app.measurement.worker;

/**
 * The config flags the tasks read, each a name with the value it has where none is set.
 */
public final class ConfigFlags {
    public static final Flag RESULT_FLAG = new Flag("measurement.result", Boolean.FALSE);

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
