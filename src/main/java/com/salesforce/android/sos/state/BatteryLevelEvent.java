package com.salesforce.android.sos.state;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Lombok generates the getter and a constructor taking the percentage.
 */
@Getter
@RequiredArgsConstructor
public class BatteryLevelEvent {
    /**
     * Battery level expressed as percentage
     */
    private final int mPercentage;
}
