package app.measurement.worker;

/**
 * The runtime's extras; ServiceStartTask reads them and the tasks set none.
 */
public class RuntimeExtras {
}
