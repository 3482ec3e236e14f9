/*
 * Checks the agent's floating view during a session in Robolectric: the name in its status, the
 * agent's video inside the ring-shaped halo, and the halo buttons that pause and resume the
 * session and answer the end prompt. Tests start a session on a shared SosHost, connect an agent
 * console, take the view from Agent.getAgent() and send it single-colour video frames. Buttons are
 * pressed through tap, which turns a button's angle into a touch point on the ring. Results are
 * polled with SosHost.await because they arrive asynchronously.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosEndReason;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.api.SosListener;
import com.salesforce.android.sos.api.SosState;

import java.util.ArrayList;
import java.util.List;

import liveagent.SosAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HaloTest {

    private static SosHost host;

    @BeforeClass
    public static void startServer() throws Exception {
        host = new SosHost();
    }

    @AfterClass
    public static void stopServer() {
        host.close();
    }

    /** Taps the halo's button with the given id, in the middle of its ring. */
    private static boolean tap(Halo halo, int buttonId) {
        HaloButtonLayout layout = halo.mButtonLayout;
        for (int i = 0; i < layout.mButtons.length; i++) {
            if (layout.mButtons[i].getId() == buttonId) {
                // Aims 10 degrees past the button's starting angle in mAngles, at 40% of the width
                // from the centre, and returns what handleTouch returns for that point. For a
                // button at 80 degrees on a 200 by 200 halo, the angle is 90 degrees, the radius
                // 80 and the point (100, 180).
                double angle = Math.toRadians(layout.mAngles[i] + 10);
                float radius = halo.getWidth() * 0.4f;
                return halo.handleTouch(halo.getWidth() / 2f + (float) Math.cos(angle) * radius,
                        halo.getHeight() / 2f + (float) Math.sin(angle) * radius);
            }
        }
        // Reached only when no button in the layout has this id.
        throw new AssertionError("No such button");
    }

    @Test
    public void haloShowsTheAgentAndItsButtonsPauseTheSessionAndAnswerTheEndPrompt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<SosEndReason> ends = new ArrayList<>();
        SosListener listener = new SosListener() {
            @Override
            public void onSessionCreated() {
            }

            @Override
            public void onSessionEnded(SosEndReason reason) {
                ends.add(reason);
            }

            @Override
            public void onSessionStateChange(SosState previous, SosState current) {
            }
        };
        Sos.addListener(listener);
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build());
        SosAgent agentConsole = host.connect();
        final Agent agent = Agent.getAgent();
        assertTrue(agent.getParent() != null);
        assertEquals("Agent Smith", agent.getStatus().getText().toString());
        // The point tap computes depends on the width, so besides the state reaching 2 the wait
        // also needs the halo laid out.
        SosHost.await("the session controls", () -> agent.getSessionControlHalo().getCurrentState() == 2
                && agent.getSessionControlHalo().getWidth() > 0);

        // The agent's video shows in the middle of the halo.
        agentConsole.sendFrame(16, 16, Color.RED);
        SosHost.await("the agent's video", () -> agent.getAgentVideoHolder().getChildCount() == 1
                && ((ImageView) agent.getAgentVideoHolder().getChildAt(0)).getDrawable() != null);
        Bitmap frame = ((BitmapDrawable) ((ImageView) agent.getAgentVideoHolder().getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(Color.RED, frame.getPixel(8, 8));

        // One pause button both holds and resumes: on the control halo it gives HoldUser, and on
        // the paused halo it brings the session back to Connected.
        assertTrue(tap(agent.getSessionControlHalo(), R.id.sos_halo_pause));
        SosHost.await("the user's hold", () -> Sos.getHoldState() == SosHoldState.HoldUser);
        assertEquals(2, agent.getPausedSessionHalo().getCurrentState());
        assertTrue(tap(agent.getPausedSessionHalo(), R.id.sos_halo_pause));
        SosHost.await("the session back on", () -> Sos.getState() == SosState.Connected);

        // Ending with a prompt does not end the session yet; the end is reported, as Local, only
        // after yes is tapped on the decision halo.
        Sos.endSession(true);
        SosHost.await("the end prompt", () -> agent.getDecisionHalo().getCurrentState() == 2);
        assertTrue(tap(agent.getDecisionHalo(), R.id.sos_halo_response_yes));
        SosHost.await("the end of the session", () -> !ends.isEmpty());
        // Removed after the end so the static Sos does not keep this listener for later tests.
        Sos.removeListener(listener);
        assertEquals(SosEndReason.Local, ends.get(0));
    }

    @Test
    public void aLaterStreamOfTheAgentIsShownInTheHalo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build());
        SosAgent agentConsole = host.connect();
        final Agent agent = Agent.getAgent();
        agentConsole.sendFrame(16, 16, Color.RED);
        SosHost.await("the agent's video", () -> agentVideoPixel(agent) == Color.RED);

        // The agent's console publishes its video again, as a new stream.
        agentConsole.publishVideo();
        // Each poll sends another blue frame, so the check passes as soon as frames of the new
        // stream reach the holder, whenever the view switches to it.
        SosHost.await("the agent's new stream", () -> {
            agentConsole.sendFrame(16, 16, Color.BLUE);
            return agentVideoPixel(agent) == Color.BLUE;
        });
        host.end();
    }

    /**
     * Colour at (8, 8) of the holder's single image, or 0 while it has no image. 0 matches neither
     * Color.RED nor Color.BLUE, since both have full alpha.
     */
    private static int agentVideoPixel(Agent agent) {
        if (agent.getAgentVideoHolder().getChildCount() != 1
                || ((ImageView) agent.getAgentVideoHolder().getChildAt(0)).getDrawable() == null) {
            return 0;
        }
        return ((BitmapDrawable) ((ImageView) agent.getAgentVideoHolder().getChildAt(0)).getDrawable()).getBitmap().getPixel(8, 8);
    }
}
