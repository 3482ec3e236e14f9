/*
 * Tests availability polling against a local LiveAgent server created once for the class. A
 * listener records each status change. The first poll reports agents available, and the next poll
 * is then scheduled 30 s later on the main looper. Advancing the looper clock by 29 s and then by
 * 1 s triggers exactly one more request, which reports them unavailable.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.salesforce.android.sos.SosHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SosAvailabilityTest {

    /**
     * Shared by every test in the class: opened before the first test and closed after the last.
     */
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
    public void pollingFollowsTheAgentsAvailabilityEveryThirtySeconds() throws Exception {
        final List<SosAvailability.Status> changes = new ArrayList<>();
        SosAvailability.Listener listener = changes::add;
        SosAvailability.addListener(listener);
        host.server.setAgentsAvailable(true);

        SosAvailability.startPolling(RuntimeEnvironment.getApplication(), SosHost.ORG_ID, SosHost.DEPLOYMENT_ID, host.server.pod());
        SosHost.await("the first answer", () -> SosAvailability.getStatus() == SosAvailability.Status.AVAILABLE);
        // At the first answer only one availability request has been made.
        assertEquals(1, host.server.availabilityRequests());
        // The answer's thread schedules the next poll after it reports the status.
        SosHost.await("the next poll", () -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 30000);

        host.server.setAgentsAvailable(false);
        // After 29 s of looper time the next poll is not yet due, so the count stays 1; the extra
        // second reaches the 30 s mark and the poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(1, host.server.availabilityRequests());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SosHost.await("the next answer", () -> SosAvailability.getStatus() == SosAvailability.Status.UNAVAILABLE);
        assertEquals(2, host.server.availabilityRequests());

        // Polling is stopped and the listener removed; only the first and the last recorded
        // changes are checked, not any changes in between.
        SosAvailability.stopPolling();
        assertFalse(SosAvailability.isPolling());
        SosAvailability.removeListener(listener);
        assertEquals(SosAvailability.Status.AVAILABLE, changes.get(0));
        assertEquals(SosAvailability.Status.UNAVAILABLE, changes.get(changes.size() - 1));
    }
}
