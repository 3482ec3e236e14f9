package com.salesforce.android.sos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.service.SosService;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import liveagent.LiveAgentSosServer;
import liveagent.SosAgent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for SOS tests: the LiveAgent stand-in on loopback, the service Robolectric does not run by
 * itself, and waiting while the main looper runs.
 */
public class SosHost implements AutoCloseable {

    public static final String ORG_ID = "00D000000000001";
    public static final String DEPLOYMENT_ID = "0NW000000000001";

    public final LiveAgentSosServer server;

    public SosHost() throws IOException {
        server = new LiveAgentSosServer(200);
        // The client reads this property for its scheme, so it reaches the loopback server over
        // plain HTTP.
        System.setProperty("salesforce.liveagent.scheme", "http");
    }

    public SosOptions options() {
        return new SosOptions(server.pod(), ORG_ID, DEPLOYMENT_ID);
    }

    /**
     * Starts a session from the activity. The service is created and its binder handed to bindings before the
     * session starts, then run with the intent the session started it with.
     */
    public void start(Activity activity, SosConfiguration configuration) {
        Application app = RuntimeEnvironment.getApplication();
        // The host's media player: any sound the session plays lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The service is created and its binder registered first, so the session's bind receives
        // it.
        ServiceController<SosService> service = Robolectric.buildService(SosService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SosService.class),
                service.get().onBind(null));
        Sos.session(options()).configuration(configuration).start(activity);
        // The start request was only recorded; here the service handles it with that intent and
        // start id 1.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    /** The agent accepts the session and joins its media with video; returns once the session is connected. */
    public SosAgent connect() throws InterruptedException {
        // requested() stays null until the session's request arrives.
        await("the SOS request", () -> server.requested() != null);
        LiveAgentSosServer.SosSession session = server.requested();
        // The session is accepted only after it has reached WaitingForAgent.
        await("waiting for the agent", () -> Sos.getState() == SosState.WaitingForAgent);
        server.accept(session, "Agent Smith", true);
        SosAgent agent = new SosAgent(session);
        agent.join();
        agent.publishVideo();
        await("the connected state", () -> Sos.getState() == SosState.Connected);
        return agent;
    }

    /** Ends the session at once and waits until it is gone. */
    public void end() throws InterruptedException {
        Sos.endSession(false);
        await("the end of the session", () -> !Sos.isSessionActive());
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The main looper runs between checks, and the sleep gives the server's threads time to
        // progress.
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        // Stops the loopback server; use this class in try-with-resources so every test releases
        // it.
        server.close();
    }
}
