package com.salesforce.android.sos.onboarding;

/**
 * Outcomes of the onboarding and permission screens.
 */
public abstract class OnboardingEvent {

    /**
     * The subclasses carry no data and are told apart only by type.
     */
    public static class Complete extends OnboardingEvent {
    }

    public static class Cancelled extends OnboardingEvent {
    }

    public static class PermissionsGranted extends OnboardingEvent {
    }
}
