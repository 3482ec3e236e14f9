package com.salesforce.android.sos.features;

import java.util.EnumSet;

/**
 * List of features that SOSSDK should gate
 */
public enum Feature {
    /**
     * Placeholder value so the enum is not empty. It is not enabled unless
     * {@link #enable(Feature)} is called for it.
     */
    PLACEHOLDER_FEATURE;


    /**
     * Shared across the whole process and starts empty, so every feature is off until enabled;
     * EnumSet is not thread-safe.
     */
    private static final EnumSet<Feature> sEnabledFeatures = EnumSet.noneOf(Feature.class);

    /**
     * Enable a {@link Feature}
     * @param feature {@link Feature}
     */
    public static void enable(Feature feature) {
        // Enabling a feature that is already on changes nothing.
        sEnabledFeatures.add(feature);
    }

    /**
     * Disable a {@link Feature}
     * @param feature {@link Feature}
     */
    public static void disable(Feature feature) {
        // Disabling a feature that is already off changes nothing.
        sEnabledFeatures.remove(feature);
    }

    /**
     * Check if a {@link Feature} is enabled
     * @param feature {@link Feature}
     * @return true if enabled
     */
    public static boolean isEnabled(Feature feature) {
        return sEnabledFeatures.contains(feature);
    }
}
