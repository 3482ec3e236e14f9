/*
 * Robolectric tests that run an SOS session against one SosHost and check the camera screen it
 * opens and the share types it switches between. The host is created once before all tests and
 * closed after them. Each test grants the camera and audio permissions, registers a back camera,
 * and starts its own session with host.start. It then calls host.connect and polls with
 * SosHost.await until the expected state shows. Both tests record callbacks from a listener on the
 * static Sos API into a list and remove that listener before they finish.
 */
package com.salesforce.android.sos.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosEndReason;
import com.salesforce.android.sos.api.SosListener;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosShareTypeListener;
import com.salesforce.android.sos.api.SosState;

import java.util.ArrayList;
import java.util.List;

import liveagent.LiveAgentSosServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FieldServicesTest {

    private static SosHost host;

    @BeforeClass
    public static void startServer() throws Exception {
        host = new SosHost();
    }

    @AfterClass
    public static void stopServer() {
        // Runs after every test in the class, so both tests share this host's server.
        host.close();
    }

    /** The device's back camera, as both camera APIs see it. */
    private static void addBackCamera(Application app) {
        // Registers the camera through the camera2 API, with the lens facing back under camera id
        // "0".
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        // The same camera for the older Camera API at index 0, so both APIs describe one back
        // camera with its sensor turned 90 degrees.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Test
    public void theCameraScreenShowsTheSessionAndItsEndPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the session starts, so the session code finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        addBackCamera(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Effectively final so the anonymous listener can append to it; onSessionEnded adds one
        // reason for each end it reports.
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
        // Logging, the network test and the onboarding UI are off, and field services are on; the
        // wait below expects the camera screen to be started.
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false)
                .onboardingUi(false).fieldServices(true).build());

        // A one-element array lets the lambda hand out the intent it found, since a lambda can
        // capture only effectively final locals.
        final Intent[] started = new Intent[1];
        SosHost.await("the camera screen", () -> {
            // Each call consumes one recorded intent, so intents for other activities are skipped
            // until one for VideoActivity turns up.
            started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null && VideoActivity.class.getName().equals(started[0].getComponent().getClassName());
        });
        // Robolectric records started activities without launching them, so the test builds
        // VideoActivity from the captured intent to give it the same extras.
        ActivityController<VideoActivity> camera = Robolectric.buildActivity(VideoActivity.class, started[0]).setup();
        final TextView status = camera.get().findViewById(R.id.sos_video_status_message);
        // Before host.connect, the status line must show the waiting-for-agent string.
        SosHost.await("waiting for the agent", () -> status.getText().toString()
                .equals(app.getString(R.string.sos_waiting_for_agent)));

        host.connect();
        SosHost.await("the dock", () -> camera.get().findViewById(R.id.sos_video_dock).isShown());

        // With true, ending goes through a prompt first, which is what the next wait expects.
        Sos.endSession(true);
        SosHost.await("the end prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.sos_disconnect_prompt), shadowOf(prompt).getMessage().toString());
        // Confirming the prompt is what ends the session; the listener then receives
        // SosEndReason.Local.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SosHost.await("the end of the session", () -> !ends.isEmpty());
        // Removed before the asserts, so a failing assert does not leave it on the static Sos API
        // for the next test.
        Sos.removeListener(listener);
        assertEquals(SosEndReason.Local, ends.get(0));
        // Ending the session also closes the camera screen.
        assertTrue(camera.get().isFinishing());
    }

    @Test
    public void twoWayVideoSwitchesTheShareToTheCameraAndBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        addBackCamera(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<SosShareType> shares = new ArrayList<>();
        SosShareTypeListener listener = new SosShareTypeListener() {
            @Override
            public void onShareTypeChange(SosShareType shareType) {
                shares.add(shareType);
            }

            @Override
            public void onScreenSharingToggled(boolean enabled) {
            }
        };
        Sos.addShareTypeListener(listener);
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false)
                .onboardingUi(false).twoWayVideo(true).build());
        host.connect();
        // The server's record of the session requested through the host, used below to read the
        // console's share type.
        final LiveAgentSosServer.SosSession session = host.server.requested();

        Sos.setTwoWayVideoEnabled(true);
        // Only a back camera exists, so turning two-way video on must report BackFacingCamera
        // among the share changes.
        SosHost.await("the camera shared", () -> shares.contains(SosShareType.BackFacingCamera));
        // The console may report either camera code, so both "bfc" and "ffc" count as the camera
        // being shared.
        SosHost.await("the camera in the console", () -> "bfc".equals(shareTypeInConsole(session))
                || "ffc".equals(shareTypeInConsole(session)));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Drains recorded intents until a VideoActivity one appears; started stays null if none
        // was recorded.
        while (started != null && !VideoActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(started != null);

        Sos.setTwoWayVideoEnabled(false);
        // Only the latest change is checked, since the list keeps every change in order, for
        // example BackFacingCamera then ScreenSharing.
        SosHost.await("the screen shared again", () -> shares.get(shares.size() - 1) == SosShareType.ScreenSharing);
        SosHost.await("the screen in the console", () -> "ss".equals(shareTypeInConsole(session)));
        Sos.removeShareTypeListener(listener);
        // Ends this session on the host; this test has no end listener, so nothing waits for the
        // end.
        host.end();
    }

    private static String shareTypeInConsole(LiveAgentSosServer.SosSession session) {
        JsonObject meta = host.server.meta(session);
        // Returns null while the metadata lacks shareType, so the awaits above keep polling
        // instead of throwing.
        return meta.has("shareType") ? meta.get("shareType").getAsString() : null;
    }
}
