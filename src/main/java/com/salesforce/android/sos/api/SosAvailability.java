package com.salesforce.android.sos.api;

import android.content.Context;

import com.salesforce.android.sos.availability.AvailabilityPoller;

/**
 * Static wrapper over the shared AvailabilityPoller; every method delegates to the same singleton
 * instance.
 */
public abstract class SosAvailability {

    /**
     * State of SOS Availability
     */
    public enum Status {
        /**
         * Its place among the values suggests the status before any poll reply, but that is set by
         * the poller.
         */
        UNKNOWN,
        AVAILABLE,
        UNAVAILABLE,
    }

    /**
     * Interface to be implemented by classes who wish to subscribe for updates
     */
    public interface Listener {
        /**
         * Called when an availability status has been found
         * @param status of availability
         */
        void onSosAvailabilityChange(Status status);
    }

    /**
     * Call this to begin polling Salesforce servers to retrieve availability data about SOS
     *
     * @param context to be used to query application information
     * @param organizationId of the current Salesforce organization
     * @param deploymentId of the current Salesforce deployment
     * @param buttonId of the SOS button
     */
    public static void startPolling(Context context, String organizationId, String deploymentId,String buttonId) {
        // Polling is separate from Sos sessions and can run whether or not a session is active.
        AvailabilityPoller.getInstance().startPolling(context, organizationId, deploymentId, buttonId);
    }

    /**
     * Call this to stop polling Salesforce servers.
     */
    public static void stopPolling() {
        AvailabilityPoller.getInstance().stopPolling();
    }

    /**
     * Listeners are held by the poller, so they must be removed through removeListener to stop
     * updates.
     */
    public static void addListener(Listener listener) {
        AvailabilityPoller.getInstance().addListener(listener);
    }

    public static void removeListener(Listener listener) {
        AvailabilityPoller.getInstance().removeListener(listener);
    }

    public static boolean isPolling() {
        return AvailabilityPoller.getInstance().isPolling();
    }

    /**
     * Returns the poller's last known status and does not trigger a new poll.
     */
    public static Status getStatus() {
        return AvailabilityPoller.getInstance().getStatus();
    }
}
