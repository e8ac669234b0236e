package app.telemetry;

public abstract class TelemetryTypes {
    public static final H6.b_2 TELEMETRY_TYPE = new H6.b_2("CLIENT_TELEMETRY", 1L);

    /**
     * A single-element array that holds only TELEMETRY_TYPE.
     */
    public static final H6.b_2[] TELEMETRY_TYPES = {TELEMETRY_TYPE};
}
