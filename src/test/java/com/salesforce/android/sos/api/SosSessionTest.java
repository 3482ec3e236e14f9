/*
 * Robolectric tests that drive a screen-sharing session through the static Sos API against SosHost
 * and its test server and agents. They cover connecting and ending, controls seen in the console's
 * session metadata, holds and metadata changes from the agent's side, and the end-session timeout.
 * They also cover a dialog's message and the reasons and toasts for sessions the service ends. One
 * SosHost serves all tests: it is created in @BeforeClass and closed in @AfterClass, so it and the
 * static Sos state carry over between tests. Listeners are added through Sos and removed at the
 * end. Waits poll through SosHost.await with a description of what is awaited.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.dialog.SosSimpleDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import liveagent.LiveAgentSosServer;
import liveagent.SosAgent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SosSessionTest {

    /**
     * Static, so one host and its server serve every test in the class.
     */
    private static SosHost host;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        host = new SosHost();
    }

    @AfterClass
    public static void stopServer() {
        host.close();
    }

    @Before
    public void setUp() {
        // Granted on the application before each test, so any permission check during a session
        // finds audio and camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // setup() takes the activity through create, start and resume, so it is in the foreground
        // when a session starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static SosConfiguration configuration() {
        // Shared by most tests; the timeout test builds its own configuration with
        // endSessionTimeout set.
        return SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build();
    }

    @Test
    public void sessionConnectsToTheAgentAndEnds() throws Exception {
        final List<SosState> states = new ArrayList<>();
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
                // Each change's previous state must equal the last current state recorded, so the
                // listener sees an unbroken chain of states.
                if (!states.isEmpty()) {
                    assertEquals(states.get(states.size() - 1), previous);
                }
                states.add(current);
            }
        };
        Sos.addListener(listener);

        host.start(activity, configuration());
        SosAgent agent = host.connect();
        // The session request the server received, holding what the client sent.
        LiveAgentSosServer.SosSession session = host.server.requested();
        assertEquals(SosHost.ORG_ID, session.request.get("organizationId").getAsString());
        // The agent sees exactly one stream from the device.
        assertEquals(1, agent.deviceStreams.size());

        host.end();
        Sos.removeListener(listener);
        // A session ended from the client is reported as Local, the server's copy of the session
        // is deleted, and the last state is Disconnected.
        assertEquals(SosEndReason.Local, ends.get(0));
        assertTrue(session.deleted);
        assertEquals(SosState.Disconnected, states.get(states.size() - 1));
    }

    @Test
    public void controlsReachTheAgentConsole() throws Exception {
        final List<SosHoldState> holds = new ArrayList<>();
        final List<Boolean> localAudio = new ArrayList<>();
        // Records each new hold state and ignores the previous one.
        SosHoldListener holdListener = (previous, current) -> holds.add(current);
        SosAVListener avListener = new SosAVListener() {
            @Override
            public void onAudioLevel(float decibels) {
            }

            @Override
            public void onAgentAudioToggled(boolean enabled) {
            }

            @Override
            public void onLocalAudioToggled(boolean enabled) {
                localAudio.add(enabled);
            }

            @Override
            public void onVideoToggled(boolean enabled) {
            }
        };
        Sos.addHoldListener(holdListener);
        Sos.addAVListener(avListener);
        host.start(activity, configuration());
        host.connect();
        LiveAgentSosServer.SosSession session = host.server.requested();

        Sos.setSessionPaused(true);
        // Pausing from the client moves the state to Paused and the hold to HoldUser, both in Sos
        // and through the hold listener.
        SosHost.await("the user's hold", () -> Sos.getState() == SosState.Paused);
        assertEquals(SosHoldState.HoldUser, Sos.getHoldState());
        assertEquals(SosHoldState.HoldUser, holds.get(holds.size() - 1));
        // The console sees the user's hold as deviceHold=true in the session's metadata; the key
        // may be missing until the hold arrives.
        SosHost.await("the hold in the console", () -> host.server.meta(session).has("deviceHold")
                && host.server.meta(session).get("deviceHold").getAsBoolean());

        Sos.setSessionPaused(false);
        SosHost.await("the session back on", () -> Sos.getState() == SosState.Connected);

        Sos.setAudioEnabled(false);
        // Muting is confirmed by the AV listener receiving a local-audio callback with false.
        SosHost.await("the local audio muted", () -> localAudio.contains(false));

        // Sharing is turned off and then on again, and each step is confirmed from the console's
        // screenSharing metadata.
        Sos.setScreenSharingEnabled(false);
        SosHost.await("sharing off in the console", () -> !screenSharing(session));
        Sos.setScreenSharingEnabled(true);
        SosHost.await("sharing on in the console", () -> screenSharing(session));

        Sos.setPosition(100, 200);
        // A position change reaches the server as a patch carrying an agentVideo entry.
        SosHost.await("the container position in the console",
                () -> host.server.patches(session).stream().anyMatch(patch -> patch.has("agentVideo")));

        JsonObject hold = new JsonObject();
        hold.addProperty("agentHold", true);
        // This time the hold comes from the agent's side, through a metadata change, and Sos
        // reports it as HoldAgent.
        host.server.changeMeta(session, hold);
        SosHost.await("the agent's hold", () -> Sos.getHoldState() == SosHoldState.HoldAgent);

        host.end();
        Sos.removeHoldListener(holdListener);
        Sos.removeAVListener(avListener);
        // With the session ended, no session is left active for the next test.
        assertFalse(Sos.isSessionActive());
    }

    @Test
    public void aMetaChangeWithoutTheAgentsVideoStateKeepsTheSession() throws Exception {
        host.start(activity, configuration());
        host.connect();
        LiveAgentSosServer.SosSession session = host.server.requested();

        JsonObject change = new JsonObject();
        // The change sets agentStreamActive to JSON null rather than a boolean.
        change.add("agentStreamActive", JsonNull.INSTANCE);
        host.server.changeMeta(session, change);
        JsonObject hold = new JsonObject();
        hold.addProperty("agentHold", true);
        // A later change must still be handled, so reaching HoldAgent shows that the null value
        // did not end the session.
        host.server.changeMeta(session, hold);
        SosHost.await("the agent's hold", () -> Sos.getHoldState() == SosHoldState.HoldAgent);
        host.end();
    }

    @Test
    public void theAgentBackAfterTheEndSessionTimeoutIsNotReportedAsReconnecting() throws Exception {
        final List<SosState> states = new ArrayList<>();
        SosListener listener = new SosListener() {
            @Override
            public void onSessionCreated() {
            }

            @Override
            public void onSessionEnded(SosEndReason reason) {
            }

            @Override
            public void onSessionStateChange(SosState previous, SosState current) {
                states.add(current);
            }
        };
        // The session may end five seconds after the agent leaves.
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false)
                .onboardingUi(false).endSessionTimeout(5000).build());
        SosAgent agent = host.connect();
        LiveAgentSosServer.SosSession session = host.server.requested();

        // The agent leaving puts the session in PendingDisconnect, not Disconnected.
        agent.leave();
        SosHost.await("the agent gone", () -> Sos.getState() == SosState.PendingDisconnect);
        // Added only now, so only the states after PendingDisconnect are recorded.
        Sos.addListener(listener);
        // The service is held from deleting the session, so the agent's media comes back after the
        // timeout while the session is still closing.
        synchronized (host.server) {
            // Virtual time moves 5001 ms, one millisecond past the 5000 ms timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5001));
            // A new agent joins the same session after the timeout has passed.
            new SosAgent(session).join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        SosHost.await("the end of the session", () -> !Sos.isSessionActive());
        Sos.removeListener(listener);
        // Only Disconnected follows, so the returning agent brings back neither a reconnecting nor
        // a connected state.
        assertEquals(Collections.singletonList(SosState.Disconnected), states);
    }

    @Test
    public void aDialogShowsAMessageSetBeforeItIsCreated() {
        SosSimpleDialogFragment prompt = SosSimpleDialogFragment.newInstance(SosDialogPresenter.Type.CONNECT_PROMPT,
                (type, affirmative, from) -> { });
        // The message is set before show, while the dialog does not yet exist.
        prompt.setMessage("Share your screen with Agent Smith?");
        prompt.show(activity.getFragmentManager(), "prompt");
        // Runs the show transaction now, so the dialog exists before it is read.
        activity.getFragmentManager().executePendingTransactions();

        // Robolectric keeps a record of the last dialog shown, which here is an AlertDialog.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Share your screen with Agent Smith?", shadowOf(shown).getMessage().toString());
    }

    private static boolean screenSharing(LiveAgentSosServer.SosSession session) {
        JsonObject meta = host.server.meta(session);
        // Returns false while the console has no screenSharing entry.
        return meta.has("screenSharing") && meta.getAsJsonObject("screenSharing").get("active").getAsBoolean();
    }

    private static List<SosEndReason> endReasons() {
        // The list is filled by a listener that removes itself after the first end, so each call
        // records only one session's reason.
        final List<SosEndReason> ends = new ArrayList<>();
        Sos.addListener(new SosListener() {
            @Override
            public void onSessionCreated() {
            }

            @Override
            public void onSessionEnded(SosEndReason reason) {
                ends.add(reason);
                Sos.removeListener(this);
            }

            @Override
            public void onSessionStateChange(SosState previous, SosState current) {
            }
        });
        return ends;
    }

    @Test
    public void sessionsEndedByTheServiceReportAndToastWhy() throws Exception {
        // With no agents available, the session ends on its own with NoAgent and its toast.
        host.server.setAgentsAvailable(false);
        List<SosEndReason> noAgent = endReasons();
        host.start(activity, configuration());
        SosHost.await("no agent", () -> !noAgent.isEmpty());
        assertEquals(SosEndReason.NoAgent, noAgent.get(0));
        // The toast text is compared with the string resource, polling until that text is the
        // latest toast.
        SosHost.await("the no-agent toast", () -> activity.getString(R.string.sos_end_session_no_agent)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Sos.isSessionActive());

        // Agents are made available again for the second part and for later tests.
        host.server.setAgentsAvailable(true);
        List<SosEndReason> remote = endReasons();
        host.start(activity, configuration());
        host.connect();
        // The server ends the connected session, which is reported as Remote with its own toast.
        host.server.end(host.server.requested());
        SosHost.await("the agent's end", () -> !remote.isEmpty());
        assertEquals(SosEndReason.Remote, remote.get(0));
        SosHost.await("the agent's-end toast", () -> activity.getString(R.string.sos_end_session_remote)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Sos.isSessionActive());
    }
}
