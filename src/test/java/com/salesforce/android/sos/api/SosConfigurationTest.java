/*
 * Checks that starting a session throws IllegalArgumentException for each of three inconsistent
 * configurations, and that none of these attempts leaves a session active.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.salesforce.android.sos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SosConfigurationTest {

    private static final SosOptions OPTIONS = new SosOptions("127.0.0.1:1", "00D000000000001", "0NW000000000001");

    @Test
    public void sessionsStartOnlyWithAConsistentConfiguration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first case has a back-facing camera as the default share type on an otherwise
        // default builder.
        assertThrows(IllegalArgumentException.class, () -> Sos.session(OPTIONS).configuration(SosConfiguration.builder()
                .defaultShareType(SosShareType.BackFacingCamera).build()).start(activity));
        // The second case has two-way video with both the front and the back camera turned off.
        assertThrows(IllegalArgumentException.class, () -> Sos.session(OPTIONS).configuration(SosConfiguration.builder()
                .twoWayVideo(true).frontFacingCamera(false).backFacingCamera(false).build()).start(activity));
        // The third case passes seven onboarding cards, using the same layout for all of them.
        int card = R.layout.sos_onboarding_carousel_intro;
        assertThrows(IllegalArgumentException.class, () -> Sos.session(OPTIONS).configuration(SosConfiguration.builder()
                .onboardingCardLayouts(card, card, card, card, card, card, card).build()).start(activity));
        // None of the rejected starts leaves a session active.
        assertFalse(Sos.isSessionActive());
    }
}
