/*
 * Starts a session with the network test on and the onboarding UI off, against a local LiveAgent
 * server shared by the class. A listener records the network test callbacks. After the test
 * starts, the main looper clock is advanced until the test ends. The test then checks the callback
 * order and the marquee flag, waits for the session to reach the waiting-for-agent state, and ends
 * it.
 */
package com.salesforce.android.sos.networkcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosNetworkTestListener;
import com.salesforce.android.sos.api.SosState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    private static SosHost host;

    @BeforeClass
    public static void startServer() throws Exception {
        host = new SosHost();
    }

    @AfterClass
    public static void stopServer() {
        host.close();
    }

    @Test
    public void theNetworkTestMeasuresTheLoopedBackStreamBeforeWaiting() throws Exception {
        // Microphone and camera permissions are granted before the session starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous listener write the result; it holds the
        // showMarquee flag, not the success flag.
        final boolean[] passed = new boolean[1];
        SosNetworkTestListener listener = new SosNetworkTestListener() {
            @Override
            public void onNetworkTestStarted() {
                events.add("started");
            }

            @Override
            public void onNetworkTestProgress(int progress, int total) {
                events.add("progress");
            }

            @Override
            public void onNetworkTestEnded(boolean success, boolean showMarquee) {
                events.add("ended");
                passed[0] = showMarquee;
            }
        };
        Sos.addNetworkTestListener(listener);
        // Logging off, network test on and onboarding UI off for this session.
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(true).onboardingUi(false).build());

        // Waits in real time for the test to start before the looper clock is advanced.
        SosHost.await("the network test", () -> events.contains("started"));
        // The test samples four times a second while frames loop back through the media session.
        for (int step = 0; step < 600 && !events.contains("ended"); step++) {
            // Each step advances the looper clock by 100 ms, so the loop gives the test at most
            // 600 steps, or 60 s of looper time, and stops as soon as it has ended.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Sos.removeNetworkTestListener(listener);
        assertEquals("started", events.get(0));
        assertTrue(events.contains("ended"));
        assertTrue(passed[0]);
        // Once the network test is over, the session goes on to wait for an agent; ending it
        // leaves no active session for later tests.
        SosHost.await("waiting for the agent", () -> Sos.getState() == SosState.WaitingForAgent);
        host.end();
    }
}
