/*
 * Runs the knowledge UI the way a host app would. A plain host activity configures the UI for the
 * Support group at its All root, creates a UI client and calls launchHome. The test then starts
 * KnowledgeActivity from the intent the host was asked to start. Scenes are checked through the
 * client's Navigator, and rows through the adapters of RecyclerViews, with the window laid out at
 * a fixed 1080 by 800 so rows get view holders. Results arrive in the background, so tests poll
 * with idleUntil and waitForRows rather than asserting right after a click.
 */
package com.salesforce.android.knowledge;

import static com.salesforce.android.knowledge.KnowledgeTestSupport.await;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.configuration;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.idle;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.idleUntil;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.ui.KnowledgeScene;
import com.salesforce.android.knowledge.ui.KnowledgeUI;
import com.salesforce.android.knowledge.ui.KnowledgeUIClient;
import com.salesforce.android.knowledge.ui.KnowledgeUIConfiguration;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The knowledge UI as a host launches it (the README example), against the stand-in community.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeUITest {

    /**
     * The plain activity acting as host; the UI's activity is started from the intents it records.
     */
    private Activity mHost;
    /**
     * Gives access to the Navigator and the minimize control the tests inspect.
     */
    private KnowledgeUIClient mUIClient;
    /**
     * The UI activity now shown; it is replaced when the UI is launched again after minimizing.
     */
    private KnowledgeActivity mActivity;

    @Before
    public void launchHome() throws Exception {
        // setup brings the host activity to the resumed state so it can launch the UI.
        mHost = Robolectric.buildActivity(Activity.class).setup().get();

        // The host's part.
        mUIClient = await(KnowledgeUI.configure(KnowledgeUIConfiguration.create(configuration().build(), "Support", "All"))
                .createClient(mHost.getApplicationContext())).results.get(0);
        // Only records a request to start an activity; nothing runs until startKnowledgeActivity
        // builds it from that intent.
        mUIClient.launchHome(mHost);

        mActivity = startKnowledgeActivity();
        // setUp returns only once the three root categories have loaded, so every test starts from
        // a populated home.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowCount(R.id.knowledge_category_list) == 3;
            }
        });
    }

    @Test
    public void homeShowsTheRootsCategoriesAndExpandsOneToItsTopArticles() throws Exception {
        assertEquals(View.VISIBLE, view(R.id.knowledge_category_list).getVisibility());
        assertEquals("[Billing, Account, Devices]", texts(R.id.knowledge_category_list, R.id.knowledge_category_header_label).toString());

        expandBilling();
        // Billing's header, its three most viewed articles and "show more", then the other headers.
        assertEquals(7, rowCount(R.id.knowledge_category_list));
        assertEquals("[How to read your invoice, How refunds work, Change your payment method]",
                texts(R.id.knowledge_category_list, R.id.knowledge_article_item_title).toString());

        // Clicking the expanded header again collapses it back to the three headers.
        row(R.id.knowledge_category_list, 0).performClick();
        idle();
        assertEquals(3, rowCount(R.id.knowledge_category_list));
    }

    @Test
    public void showMoreOfACategoryWithChildrenOpensItsDetailThenItsPagedArticleList() throws Exception {
        expandBilling();
        // Row 4 is Billing's "show more" row, after its header at 0 and its three articles at 1 to
        // 3.
        row(R.id.knowledge_category_list, 4).performClick();
        waitForRows(R.id.knowledge_category_detail_body, 7);
        assertEquals(KnowledgeScene.SCENE_CATEGORY_DETAIL, navigator().getCurrentScene());
        // Three articles, "show more", the sub categories' header and the two sub categories.
        assertEquals("[Invoices, Refunds]", texts(R.id.knowledge_category_detail_body, R.id.knowledge_category_category_label).toString());

        // Row 3 is the "show more" row after the detail's three articles; it opens the paged
        // article list.
        row(R.id.knowledge_category_detail_body, 3).performClick();
        // Ten articles and the loading row.
        waitForRows(R.id.knowledge_article_list_body, 11);
        assertEquals(KnowledgeScene.SCENE_ARTICLE_LIST, navigator().getCurrentScene());

        RecyclerView list = layout(R.id.knowledge_article_list_body);
        // Scrolling far past the end brings the loading row into view, which asks for the next
        // page.
        list.scrollBy(0, 10000);
        // The second page holds the last five and no loading row follows.
        waitForRows(R.id.knowledge_article_list_body, 15);
        // A final idle confirms that no loading row is added after the count first reaches 15.
        idle();
        assertEquals(15, rowCount(R.id.knowledge_article_list_body));

        // Back pops one scene, from the article list to the category detail.
        mActivity.onBackPressed();
        idle();
        assertEquals(KnowledgeScene.SCENE_CATEGORY_DETAIL, navigator().getCurrentScene());
    }

    @Test
    public void searchShowsResultsAndTheHelpForAnInvalidTerm() throws Exception {
        view(R.id.knowledge_home_search).performClick();
        idle();
        assertEquals(KnowledgeScene.SCENE_SEARCH, navigator().getCurrentScene());
        EditText input = (EditText) view(R.id.knowledge_search_input);

        input.setText("r");
        // A one-character term shows the help, not the spinner.
        assertNotEquals(View.VISIBLE, view(R.id.knowledge_indeterminate_progress).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.knowledge_search_help).getVisibility());

        // The term becomes "refund", which the search answers with two articles.
        input.append("efund");
        waitForRows(R.id.knowledge_search_list, 2);
        idle();
        // The server has no more pages, so no loading row follows the results.
        assertEquals(2, rowCount(R.id.knowledge_search_list));
        assertEquals(View.VISIBLE, view(R.id.knowledge_search_list).getVisibility());
    }

    @Test
    public void anArticleIsRenderedFromItsFieldsAndFollowsItsLinks() throws Exception {
        expandBilling();
        // Row 1 is Billing's first article, so the click opens its detail scene.
        row(R.id.knowledge_category_list, 1).performClick();
        assertEquals(KnowledgeScene.SCENE_ARTICLE_DETAIL, navigator().getCurrentScene());
        final WebView webView = (WebView) view(R.id.knowledge_article_detail_web_view);
        // The page is built from the article's fields and loaded as data with the community URL as
        // base, so relative links resolve against the community.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(webView).getLastLoadDataWithBaseURL() != null;
            }
        });
        assertEquals(server().getCommunityUrl(), shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(">How to read your invoice</h1>"));
        assertTrue(html.contains("<p>Every invoice lists your plan, the period and the total.</p>"));
        assertEquals("How to read your invoice", ((Toolbar) view(R.id.knowledge_article_detail_toolbar)).getTitle());

        // The host's part: the web view loads nothing here, so hand its client the links the page would follow.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An external link goes to another app through an ACTION_VIEW intent instead of loading in
        // the web view.
        client.shouldOverrideUrlLoading(webView, request("https://help.example.com/cards"));
        Intent external = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://help.example.com/cards", external.getDataString());

        // A link to another community article opens it inside the UI; its title shows once its
        // details load.
        client.shouldOverrideUrlLoading(webView, request(server().getCommunityUrl() + "articles/ka0000000000002"));
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Toolbar toolbar = (Toolbar) view(R.id.knowledge_article_detail_toolbar);
                return "How refunds work".equals(String.valueOf(toolbar.getTitle()));
            }
        });
        // Back returns to the first article's detail.
        mActivity.onBackPressed();
        idle();
        assertEquals("How to read your invoice", String.valueOf(((Toolbar) view(R.id.knowledge_article_detail_toolbar)).getTitle()));
    }

    @Test
    public void anArticleLinkThatNoAppOpensLeavesTheArticleShown() throws Exception {
        expandBilling();
        row(R.id.knowledge_category_list, 1).performClick();
        final WebView webView = (WebView) view(R.id.knowledge_article_detail_web_view);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(webView).getLastLoadDataWithBaseURL() != null;
            }
        });
        // With checkActivities(true), starting an activity that no app resolves throws, so the
        // tel: link has nowhere to go.
        shadowOf(mActivity.getApplication()).checkActivities(true);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("tel:5551234"));
        idle();
        // The failed launch is handled, and the article scene stays current.
        assertEquals(KnowledgeScene.SCENE_ARTICLE_DETAIL, navigator().getCurrentScene());
    }

    @Test
    public void theUIMinimizesMaximizesToTheSameSceneAndCloses() throws Exception {
        view(R.id.knowledge_home_search).performClick();
        idle();
        KnowledgeUIClientImpl impl = (KnowledgeUIClientImpl) mUIClient;

        // Minimizing finishes the activity, but the navigator keeps the search scene.
        impl.getMinimizeControl().minimize();
        assertTrue(mActivity.isFinishing());
        assertTrue(impl.getMinimizeControl().isMinimized());

        // Launching again clears the minimized state and starts a new activity that restores the
        // search scene.
        mUIClient.launchHome(mHost);
        assertFalse(impl.getMinimizeControl().isMinimized());
        mActivity = startKnowledgeActivity();
        idle();
        assertEquals(KnowledgeScene.SCENE_SEARCH, navigator().getCurrentScene());
        assertNotNull(mActivity.findViewById(R.id.knowledge_search_input));

        final AtomicBoolean closed = new AtomicBoolean();
        mUIClient.addOnCloseListener(new KnowledgeUIClient.OnCloseListener() {
            @Override
            public void onClose() {
                closed.set(true);
            }
        });
        // Back from search returns home. Closing from home then notifies the listener, finishes
        // the activity and empties the navigator.
        mActivity.onBackPressed();
        idle();
        assertEquals(KnowledgeScene.SCENE_HOME, navigator().getCurrentScene());
        view(R.id.knowledge_home_close).performClick();
        assertTrue(closed.get());
        assertTrue(mActivity.isFinishing());
        assertTrue(navigator().isEmpty());
    }

    /** Expands Billing once its top articles have arrived (a category expanded earlier shows none). */
    private void expandBilling() throws Exception {
        // Each try clicks the header and looks for 7 rows. Without them, a second click collapses
        // the header again, so the next try starts from the three headers.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                row(R.id.knowledge_category_list, 0).performClick();
                idle();
                if (rowCount(R.id.knowledge_category_list) == 7) {
                    return true;
                }
                row(R.id.knowledge_category_list, 0).performClick();
                return false;
            }
        });
    }

    /**
     * Takes the intent the host was last asked to start, checks that it targets KnowledgeActivity,
     * and runs that activity through setup with it.
     */
    private KnowledgeActivity startKnowledgeActivity() {
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        assertEquals(KnowledgeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<KnowledgeActivity> controller = Robolectric.buildActivity(KnowledgeActivity.class, intent).setup();
        return controller.get();
    }

    private Navigator navigator() {
        return ((KnowledgeUIClientImpl) mUIClient).getNavigator();
    }

    /**
     * Fails the test, instead of returning null, when the current activity lacks the view.
     */
    private View view(int id) {
        View view = mActivity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /**
     * Forces a measure and layout pass at a fixed 1080 by 800, so the list binds and places its
     * visible children before they are read.
     */
    private RecyclerView layout(int listId) {
        View root = mActivity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 800);
        return (RecyclerView) view(listId);
    }

    /**
     * Gives -1 when the list is not shown or has no adapter yet. That never matches the positive
     * counts pollers wait for, so they keep waiting.
     */
    private int rowCount(int listId) {
        RecyclerView list = (RecyclerView) mActivity.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Lays out again after scrolling because the scroll takes effect only on the next layout; a
     * position still without a holder fails the assertion.
     */
    private View row(int listId, int position) {
        RecyclerView list = layout(listId);
        list.scrollToPosition(position);
        list = layout(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Reads only attached children, so rows outside the 800-pixel height are missed. Rows without
     * the given text view, such as headers among articles, are skipped.
     */
    private List<String> texts(int listId, int textId) {
        RecyclerView list = layout(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(String.valueOf(text.getText()));
            }
        }
        return texts;
    }

    private void waitForRows(final int listId, final int rows) throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowCount(listId) == rows;
            }
        });
    }

    private static WebResourceRequest request(String url) {
        return new Request(url);
    }

    /** A GET of the URL, as the web view would ask its client. */
    static final class Request implements WebResourceRequest {
        private final String mUrl;

        Request(String url) {
            mUrl = url;
        }

        @Override
        public Uri getUrl() {
            // Parsed from the stored string on each call.
            return Uri.parse(mUrl);
        }

        @Override
        public boolean isForMainFrame() {
            // Reported as a user-initiated main-frame GET with no headers, like a tapped link.
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return true;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return java.util.Collections.emptyMap();
        }
    }
}
