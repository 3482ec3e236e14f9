/*
 * Robolectric tests for two masking widgets. The first test runs a full screen-sharing session
 * against the shared test host. It checks that focusing a masked EditText unmasks it, reports the
 * exposure to a SosMaskingListener, pauses sharing as the server sees it and shows a toast. Moving
 * focus away reverses each of these. The second test needs no session: it checks that the masked
 * MultiAutoCompleteTextView decides whether to filter from the token under the cursor, not from
 * the whole text.
 */
package com.salesforce.android.sos.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.SosHost;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosMaskingListener;
import com.salesforce.android.sos.maskview.EditText;
import com.salesforce.android.sos.maskview.MultiAutoCompleteTextView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FieldMaskingTest {

    /**
     * Created once for the class and closed after the last test, so a test that uses it must end
     * its own session to leave it clean.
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

    /**
     * Reads the session's metadata from the server, so this is what the console sees. A session
     * with no screenSharing entry counts as not sharing, which looks the same as a pause.
     */
    private static boolean sharing(LiveAgentSosServer.SosSession session) {
        JsonObject meta = host.server.meta(session);
        return meta.has("screenSharing") && meta.getAsJsonObject("screenSharing").get("active").getAsBoolean();
    }

    @Test
    public void aFocusedMaskedFieldPausesScreenSharingUntilItLosesFocus() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        android.widget.EditText other = new android.widget.EditText(activity);
        EditText secret = new EditText(activity);
        content.addView(other);
        content.addView(secret);
        activity.setContentView(content);
        // The plain field takes focus first, so the masked field starts unfocused. Focusing it
        // later is the one event that exposes it.
        other.requestFocus();
        // One entry per listener callback, in order: true for exposed, false for hidden.
        final List<Boolean> exposed = new ArrayList<>();
        SosMaskingListener listener = new SosMaskingListener() {
            @Override
            public void onMaskedFieldsExposed() {
                exposed.add(true);
            }

            @Override
            public void onMaskedFieldsHidden() {
                exposed.add(false);
            }
        };
        // Registered before the session starts, so callbacks fired while connecting are recorded
        // too.
        Sos.addMaskingListener(listener);
        host.start(activity, SosConfiguration.builder().loggingEnabled(false).networkTestEnabled(false).onboardingUi(false).build());
        host.connect();
        final LiveAgentSosServer.SosSession session = host.server.requested();
        // Some sessions report an initial hidden event and some report none. Accepting either
        // keeps the wait from depending on that. Clearing afterwards makes the later counts start
        // at zero.
        SosHost.await("the fields masked once connected", () -> secret.isMasked()
                && (exposed.isEmpty() || exposed.get(exposed.size() - 1) == Boolean.FALSE));
        exposed.clear();

        secret.requestFocus();
        SosHost.await("the field exposed", () -> exposed.contains(true));
        assertFalse(secret.isMasked());
        SosHost.await("sharing paused in the console", () -> !sharing(session));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sos_masking_sharing_paused), ShadowToast.getTextOfLatestToast());

        other.requestFocus();
        // Only the last entry is checked here. The exact count is asserted at the end.
        SosHost.await("the field masked again", () -> exposed.get(exposed.size() - 1) == Boolean.FALSE);
        assertTrue(secret.isMasked());
        SosHost.await("sharing back in the console", () -> sharing(session));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sos_masking_sharing_resumed), ShadowToast.getTextOfLatestToast());

        // Exactly two entries, true then false: one focus round trip gives one exposure and one
        // hide, with no repeats.
        assertEquals(Boolean.TRUE, exposed.get(0));
        assertEquals(2, exposed.size());
        host.end();
        Sos.removeMaskingListener(listener);
    }

    @Test
    public void aMaskedMultiAutoCompleteFieldFiltersOnItsLastToken() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiAutoCompleteTextView fruits = new MultiAutoCompleteTextView(activity);
        fruits.setTokenizer(new android.widget.MultiAutoCompleteTextView.CommaTokenizer());
        // A threshold of 2 with the comma tokenizer means the typed token after the last comma
        // needs at least two characters.
        fruits.setThreshold(2);

        fruits.setText("apple, b");
        // The platform's enoughToFilter finds the token that ends at the selection, so the cursor
        // must sit at the end. "b" is one character, below the threshold; "ba" reaches it.
        fruits.setSelection(fruits.length());
        assertFalse(fruits.enoughToFilter());

        fruits.setText("apple, ba");
        fruits.setSelection(fruits.length());
        assertTrue(fruits.enoughToFilter());
    }
}
