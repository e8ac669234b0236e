/*
 * Holds the Play services Feature for client telemetry at version 1, both on its own and as a
 * one-element array.
 */
package app.telemetry;

public abstract class TelemetryTypes {
    public static final com.google.android.gms.common.Feature TELEMETRY_TYPE = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);

    public static final com.google.android.gms.common.Feature[] TELEMETRY_TYPES = {TELEMETRY_TYPE};
}
