/*
 * Drives the case conversation screen end to end under Robolectric against a local community
 * server. Before each test, setUp points CaseUI at that server with a fixed token and user id, and
 * tearDown closes the server afterwards. The test gets a UI client from CaseUI and takes the feed
 * presenter from the client's presenter manager. It then binds that presenter to a new view with a
 * case id and starts it. It runs the main looper until the feed has loaded, sends a comment
 * through the send button, and checks that the comment reaches the server and that the manager
 * hands back the same presenter.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;

import community.CommunityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The case conversation screen's view and presenter, joined through CaseUI as a cases activity
 * joins them, against the community stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseFeedViewTest {

    private CommunityServer community;

    @Before
    public void setUp() throws Exception {
        community = new CommunityServer();
        // CaseUI is configured globally here, so the configuration is in place before the test
        // asks CaseUI for a client; the base URL comes from the server opened on the previous
        // line.
        CaseUI.configure(new CaseConfiguration.Builder(community.url(), "NewCase")
                .caseListName("MyOpenCases")
                .withAuthConfig(new AuthTokenProvider() {
                    @Override
                    public String getAuthToken() {
                        return "token-alice";
                    }
                }, new AuthenticatedUser() {
                    @Override
                    public String getUserId() {
                        return "alice-feed";
                    }
                })
                .build());
    }

    @After
    public void tearDown() {
        // Each test gets its own server, so it is closed after each test.
        community.close();
    }

    /**
     * Polls the condition and, while it is false, runs queued main-looper tasks and sleeps 20 ms
     * so background work can post its results; the deadline is only checked after a false answer,
     * so it fails with "timed out" once 10000 ms have passed.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void conversationLoadsAndSendsAComment() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        final AtomicReference<CaseUIClient> uiClient = new AtomicReference<>();
        // The line after this reads the reference straight away, so the test relies on the handler
        // having run by the time onResult returns; otherwise get() yields null.
        CaseUI.with(context).uiClient().onResult(new Async.ResultHandler<CaseUIClient>() {
            @Override
            public void handleResult(Async<?> async, CaseUIClient result) {
                uiClient.set(result);
            }
        });
        // The cast to the implementation class gives access to getPresenterManager, which the
        // public client type does not offer.
        CaseUIClientImpl client = (CaseUIClientImpl) uiClient.get();
        CaseFeedContract.Presenter presenter = client.getPresenterManager().getPresenter(client, CaseFeedContract.Presenter.class);

        // The view gets its presenter and case id before presenter.start runs, so the presenter
        // starts against a view that already knows which case to load.
        final CaseFeedView view = new CaseFeedView(context);
        view.setPresenter(presenter);
        view.setCaseId("500000000000001");
        presenter.start(view);
        // One feed item plus an enabled input means the conversation has loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.messageFeedAdapter.getItemCount() == 1 && view.messageEditText.isEnabled();
            }
        });
        // The toolbar shows the title the server holds for this case, and the feed container is
        // visible once loading finishes.
        assertEquals("Card not accepted", view.toolbar.getTitleText().toString());
        assertEquals(View.VISIBLE, view.caseFeedContainer.getVisibility());

        // Typing text is what enables the send button checked on the next line.
        view.messageEditText.setText("Still declined today");
        assertTrue(view.sendButton.isEnabled());
        view.sendButton.performClick();
        // The sent comment appears as a second feed item once the server has answered.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.messageFeedAdapter.getItemCount() == 2;
            }
        });
        // After a send, the input is cleared, and the server's feed for the case holds the text as
        // its second entry under body.text.
        assertEquals("", view.messageEditText.getText().toString());
        assertEquals("Still declined today",
                community.feed("500000000000001").get(1).getAsJsonObject("body").get("text").getAsString());
        // The presenter outlives the screen until the activity finishes.
        assertTrue(presenter == client.getPresenterManager().getPresenter(client, CaseFeedContract.Presenter.class));
    }
}
