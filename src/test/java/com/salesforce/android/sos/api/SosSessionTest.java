package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.salesforce.android.sos.service.SosService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import liveagent.LiveAgentSosServer;
import liveagent.SosAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SosSessionTest {

    private static LiveAgentSosServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LiveAgentSosServer(200);
        System.setProperty("salesforce.liveagent.scheme", "http");
        // The host's media player: any sound the session plays lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Plays the host's part: Robolectric runs no services, so the service is created and its binder handed to
     * bindings before a session starts; start() then runs it with the intent the session started it with.
     */
    static ServiceController<SosService> prepareService(Application app) {
        ServiceController<SosService> service = Robolectric.buildService(SosService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SosService.class),
                service.get().onBind(null));
        return service;
    }

    static SosService start(Application app, ServiceController<SosService> service) {
        return service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1).get();
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void sessionConnectsToTheAgentAndEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<SosState> states = new ArrayList<>();
        final List<SosEndReason> ends = new ArrayList<>();
        Sos.addListener(new SosListener() {
            @Override
            public void onSessionCreated() {
            }

            @Override
            public void onSessionEnded(SosEndReason reason) {
                ends.add(reason);
            }

            @Override
            public void onSessionStateChange(SosState previous, SosState current) {
                if (!states.isEmpty()) {
                    assertEquals(states.get(states.size() - 1), previous);
                }
                states.add(current);
            }
        });

        SosOptions options = new SosOptions(server.pod(), "00D000000000001", "0NW000000000001");
        SosConfiguration configuration = SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false)
                .onboardingUi(false).build();
        ServiceController<SosService> service = prepareService(app);
        Sos.session(options).configuration(configuration).start(activity);
        start(app, service);

        await("the SOS request", () -> server.requested() != null);
        LiveAgentSosServer.SosSession session = server.requested();
        assertEquals("00D000000000001", session.request.get("organizationId").getAsString());
        await("waiting for the agent", () -> Sos.getState() == SosState.WaitingForAgent);

        server.accept(session, "Agent Smith", true);
        SosAgent agent = new SosAgent(session);
        agent.join();
        agent.publishVideo();
        await("the connected state", () -> Sos.getState() == SosState.Connected);
        assertTrue(agent.deviceStreams.size() == 1);

        Sos.endSession(false);
        await("the end", () -> !ends.isEmpty());
        assertEquals(SosEndReason.Local, ends.get(0));
        assertTrue(session.deleted);
        assertEquals(SosState.Disconnected, states.get(states.size() - 1));
    }
}
