/*
 * Walks through the screens that a session start opens, against a local LiveAgent server shared by
 * the class. The session is started with the network test off. Each dialog is built from the
 * intent Robolectric recorded when it was started. The test grants the microphone permission and
 * accepts the onboarding carousel. It then waits until the session waits for an agent and ends the
 * session.
 */
package com.salesforce.android.sos.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static SosHost host;

    @BeforeClass
    public static void startServer() throws Exception {
        host = new SosHost();
    }

    @AfterClass
    public static void stopServer() {
        host.close();
    }

    /**
     * Pops started-activity intents while waiting, discarding any intent for a different class,
     * and returns the first one whose component is the given activity; it fails after
     * SosHost.await's 10 s.
     */
    private static Intent nextStarted(Application app, Class<?> activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        SosHost.await(activity.getSimpleName(), () -> {
            started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null && activity.getName().equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }

    @Test
    public void permissionAndOnboardingScreensLeadIntoTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Network test off; the onboarding UI keeps its default setting.
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).build());

        // The dialog is built from the intent that started it, so it receives that intent's
        // extras.
        ActivityController<SosPermissionsDialog> permissions =
                Robolectric.buildActivity(SosPermissionsDialog.class, nextStarted(app, SosPermissionsDialog.class)).setup();
        TextView microphone = permissions.get().findViewById(R.id.sos_permissions_microphone);
        // Clicking the microphone row requests RECORD_AUDIO, which is the first permission of the
        // last request.
        microphone.performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(permissions.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The user allows the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        permissions.get().onRequestPermissionsResult(OnboardingModule.PERMISSION_REQUEST_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(permissions.get().isFinishing());
        // The permissions dialog is driven to destroyed before the next screen is looked up.
        permissions.pause().stop().destroy();

        ActivityController<SosOnboardingDialog> onboarding =
                Robolectric.buildActivity(SosOnboardingDialog.class, nextStarted(app, SosOnboardingDialog.class)).setup();
        ViewPager carousel = onboarding.get().findViewById(R.id.sos_onboarding_carousel);
        // The default configuration gives the carousel three pages.
        assertEquals(3, carousel.getAdapter().getCount());
        // Accepting the onboarding finishes the dialog.
        onboarding.get().findViewById(R.id.sos_onboarding_accept_button).performClick();
        assertTrue(onboarding.get().isFinishing());
        onboarding.pause().stop().destroy();

        // After both screens the session waits for an agent; ending it leaves no active session
        // for later tests.
        SosHost.await("waiting for the agent", () -> Sos.getState() == SosState.WaitingForAgent);
        host.end();
    }
}
