/*
 * Checks how an agent's drawing signals appear in a session and how the user clears them, in
 * Robolectric against a shared SosHost. Each test starts a session and connects a SosAgent. It
 * then finds the SosDrawView in the Activity's window, sends signals whose payloads are JSON text
 * and polls the view's touch points. One test touches the drawing and expects it erased and a
 * clear signal sent back to the agent. The other sends a curve missing a point and expects the
 * signal after it still to be shown.
 */
package com.salesforce.android.sos.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.SosConfiguration;

import liveagent.SosAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentDrawingTest {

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
     * Depth-first search: the view itself is checked before its children, the children in index
     * order, and null comes back when no SosDrawView is in the tree.
     */
    private static SosDrawView findDrawView(View view) {
        if (view instanceof SosDrawView) {
            return (SosDrawView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SosDrawView found = findDrawView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void agentDrawingsAreShownAndTheUsersTouchClearsThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build());
        SosAgent agent = host.connect();
        final SosDrawView drawView = findDrawView(activity.getWindow().getDecorView());

        agent.signal("last", "{\"x\":10,\"y\":20}");
        agent.signal("draw", "{\"x\":30,\"y\":40}");
        agent.signal("curve", "{\"s\":{\"x\":1.5,\"y\":2.5},\"l\":[{\"a\":{\"x\":3,\"y\":4},\"b\":{\"x\":5,\"y\":6},\"p\":{\"x\":7,\"y\":8}}]}");
        // Polled because signals arrive asynchronously; exactly one touch point is expected after
        // the three signals.
        SosHost.await("the agent's point", () -> drawView.getTouchPoints().size() == 1);
        assertTrue(drawView.isPaintedOn());

        // The user touches the drawing: it is erased and the agent told.
        drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Erased at once by the touch, so there is no polling here; the clear signal to the agent
        // is polled because it travels back through the session.
        assertTrue(drawView.getTouchPoints().isEmpty());
        SosHost.await("the agent told of the clearing", () -> agent.signals.stream().anyMatch(signal -> signal.type.equals("clear")));
        host.end();
    }

    @Test
    public void aCurveWithAMissingPointIsSkipped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build());
        SosAgent agent = host.connect();
        final SosDrawView drawView = findDrawView(activity.getWindow().getDecorView());

        // The curve's only segment has a and b but no p. The last signal sent after it must still
        // produce its point, so the bad curve does not stop the signals behind it.
        agent.signal("curve", "{\"s\":{\"x\":1.5,\"y\":2.5},\"l\":[{\"a\":{\"x\":3,\"y\":4},\"b\":{\"x\":5,\"y\":6}}]}");
        agent.signal("last", "{\"x\":10,\"y\":20}");
        SosHost.await("the agent's point", () -> drawView.getTouchPoints().size() == 1);
        host.end();
    }
}
