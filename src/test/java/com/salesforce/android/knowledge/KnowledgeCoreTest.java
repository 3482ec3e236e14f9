/*
 * Robolectric tests that run a KnowledgeClient against the test server from KnowledgeTestSupport.
 * They cover data category groups and categories, article lists and paging, details, a rejected
 * search, image caching for offline reading, and caches kept per user. Most tests build a client
 * from configuration() or configurationFor(user), submit requests, and block on them with await,
 * which yields either a results list or an error. Some turn the network off through setOnline to
 * force answers from the cache; the @After hook turns it back on so each test starts online.
 */
package com.salesforce.android.knowledge;

import static com.salesforce.android.knowledge.KnowledgeTestSupport.await;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.client;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.configuration;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.configurationFor;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.server;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.setOnline;
import static com.salesforce.android.knowledge.KnowledgeTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.KnowledgeCore;
import com.salesforce.android.knowledge.core.internal.http.response.ErrorResponse;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;
import com.salesforce.android.knowledge.core.offline.OfflineResourceConfig;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.knowledge.ui.internal.articlewebview.ArticleDetailWebClient;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeCoreTest {

    /**
     * The application context is shared by the clients, the network switch and the web view.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @After
    public void online() {
        // Several tests switch the network off; restoring it after each test keeps the next one
        // online.
        setOnline(mContext, true);
    }

    @Test
    public void coreClientFetchesGroupCategoriesArticlesAndDetailsFromTheCommunity() {
        KnowledgeClient client = client(configuration().build(), mContext);
        // The client reports the community URL it was configured with, which is the test server's.
        assertEquals(server().getCommunityUrl(), client.getCommunityUrl());

        // Takes the first group result; its first tree is rooted at the All category.
        DataCategoryGroup group = await(DataCategoryGroupRequest.builder("Support").submit(client)).results.get(0);
        DataCategoryTree all = group.getDataCategoryTrees().get(0);
        assertEquals("All", all.getDataCategory().getName());
        assertEquals(3, all.getChildDataCategories().size());

        // Categories are read from what the group request cached.
        DataCategoryList children = await(DataCategoriesRequest.builder("Support", "All").submit(client)).results.get(0);
        // Each entry is a label and a subcategory count, so "Billing:2" means Billing has two
        // subcategories; the order is the order the client returns.
        List<String> labels = new ArrayList<>();
        for (DataCategorySummary summary : children.getDataCategories()) {
            labels.add(summary.getLabel() + ":" + summary.getNumSubCategories());
        }
        assertEquals("[Billing:2, Account:0, Devices:0]", labels.toString());

        // queryMethod(1) maps to BELOW in HttpService's QUERY_METHODS, so articles in Billing's
        // subcategories count too; pageSize 3 caps the list at three.
        ArticleList top = await(ArticleListRequest.builder().dataCategory("Support", "Billing").queryMethod(1)
                .pageSize(3).submit(client)).results.get(0);
        assertEquals("How to read your invoice", top.getArticles().get(0).getTitle());
        assertEquals(3, top.getArticles().size());

        // The details request is built straight from the article summary.
        ArticleDetails details = await(ArticleDetailRequest.builder(top.getArticles().get(0)).submit(client)).results.get(0);
        assertEquals("Ada", details.getCreatedBy().getFirstName());
        // The second field is the rich-text body, typed as TYPE_RICH_TEXT.
        assertEquals("Body", details.getFields().get(1).getLabel());
        assertEquals(ArticleDetails.Field.TYPE_RICH_TEXT, details.getFields().get(1).getType());
    }

    @Test
    public void articleDatesAreReadInUtcOnADeviceInAnotherZone() {
        // Saved so the finally block can restore the real default; otherwise other tests would run
        // in the changed zone.
        TimeZone deviceZone = TimeZone.getDefault();
        // A zone away from UTC means that any parsing in the device's zone would shift the time
        // and fail the check.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"));
        try {
            KnowledgeClient client = client(configuration().build(), mContext);
            ArticleList top = await(ArticleListRequest.builder().dataCategory("Support", "Billing").queryMethod(1)
                    .pageSize(1).submit(client)).results.get(0);
            ArticleDetails details = await(ArticleDetailRequest.builder(top.getArticles().get(0)).submit(client)).results.get(0);
            // 2019-01-02T09:00:00Z
            assertEquals(1546419600000L, details.getCreatedDate().getTime());
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void articleListsArePagedUntilTheServerHasNoMore() {
        KnowledgeClient client = client(configuration().build(), mContext);
        List<String> ids = new ArrayList<>();
        boolean[] more = new boolean[2];
        // Two pages of ten: the first ends with more remote results, the second does not.
        for (int page = 1; page <= 2; page++) {
            ArticleList list = await(ArticleListRequest.builder().dataCategory("Support", "Billing").queryMethod(1)
                    .pageSize(10).pageNumber(page).submit(client)).results.get(0);
            // The returned page number matches the one requested.
            assertEquals(page, list.getPageNumber());
            more[page - 1] = list.hasMoreRemotely();
            for (ArticleSummary article : list.getArticles()) {
                ids.add(article.getArticleId());
            }
        }
        assertTrue(more[0]);
        assertFalse(more[1]);
        // Billing with its sub categories holds 15 articles, none repeated across pages.
        assertEquals(15, ids.size());
        // Fifteen distinct ids among fifteen entries means no article repeats; with ten on page
        // one, page two held five.
        assertEquals(15, new java.util.HashSet<>(ids).size());

        // Articles only at Billing itself are fewer than those below it.
        ArticleList at = await(ArticleListRequest.builder().dataCategory("Support", "Billing").queryMethod(0)
                .pageSize(50).submit(client)).results.get(0);
        // queryMethod(0) maps to AT, and pageSize 50 leaves room for every match in a single page.
        assertEquals(7, at.getArticles().size());
    }

    @Test
    public void searchFindsArticlesAndRejectsAOneCharacterTerm() {
        KnowledgeClient client = client(configuration().build(), mContext);
        // queryMethod(2) is set, but with no category HttpService sends no queryMethod parameter,
        // so only the term filters the results.
        ArticleList found = await(ArticleListRequest.builder().searchTerm("refund").queryMethod(2).pageSize(20)
                .submit(client)).results.get(0);
        // Titles, summaries and field values are searched; the invoice article links to the refunds one.
        assertEquals(2, found.getArticles().size());
        // In the server's order, the refunds article comes second.
        assertEquals("How refunds work", found.getArticles().get(1).getTitle());

        // A one-letter term comes back as an error, read from error rather than from results.
        Throwable error = await(ArticleListRequest.builder().searchTerm("r").queryMethod(2).pageSize(20)
                .submit(client)).error;
        assertTrue(error instanceof ResponseException);
        // The exception carries the HTTP status and the raw body; the body is a JSON array whose
        // first entry flags the invalid search.
        assertEquals(400, ((ResponseException) error).getErrorCode());
        ErrorResponse[] body = new Gson().fromJson(((ResponseException) error).getResponseBody(), ErrorResponse[].class);
        assertTrue(body[0].isInvalidSearch());
    }

    @Test
    public void articleImagesAreCachedForOfflineReading() throws Exception {
        // With the default offline resource config, fetching details also stores the article's
        // images in this client's cache.
        KnowledgeClient client = client(configuration().offlineResourceConfig(OfflineResourceConfig.defaults()).build(), mContext);
        await(ArticleDetailRequest.builder("ka0000000000001").submit(client));

        String base = server().getCommunityUrl();
        // A relative image path is fetched from the community's own host and port.
        InputStream image = client.getResourceCacher().getCache().getResource(base + "img/invoice-sample.png");
        assertNotNull(image);
        // Reading a byte shows that the cache returns stored image data, not just an entry.
        assertEquals(0x89, image.read());
        // The rich text image needs a session on services/data; as a guest it is fetched again from its public URL.
        assertNotNull(client.getResourceCacher().getCache().getResource(
                base + "servlet/rtaImage?eid=ka0000000000001&feoid=00N000000000001&refid=0EM000000000001"));

        // The article's web view is served the cached image instead of loading it.
        WebResourceResponse served = ArticleDetailWebClient.create(client.getResourceCacher().getCache())
                .shouldInterceptRequest(new WebView(mContext), new KnowledgeUITest.Request(base + "img/invoice-sample.png"));
        // The web client is asked for the image URL as a WebView would ask; a non-null response
        // with an image type means the view is served from the cache.
        assertEquals("image/png", served.getMimeType());
        // The served stream starts with the same byte as the cached stream.
        assertEquals(0x89, served.getData().read());
    }

    @Test
    public void articleImagesAreCachedByAClientCreatedOffTheMainThread() throws Exception {
        // The core is configured on the test thread; only createClient runs on the worker thread,
        // which has no Looper of its own.
        final KnowledgeCore core = KnowledgeCore.configure(configuration().offlineResourceConfig(OfflineResourceConfig.defaults()).build());
        final List<Async<KnowledgeClient>> created = new ArrayList<>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is filled from the worker thread; join below makes its contents visible
                // to the test thread.
                created.add(core.createClient(mContext));
            }
        });
        thread.start();
        thread.join();
        // The client is awaited on the test thread after the worker has ended.
        KnowledgeClient client = await(created.get(0)).results.get(0);
        await(ArticleDetailRequest.builder("ka0000000000001").submit(client));
        // Images still reach the cache when the client was created on a thread without a Looper.
        assertNotNull(client.getResourceCacher().getCache().getResource(server().getCommunityUrl() + "img/invoice-sample.png"));
    }

    @Test
    public void cachesAreKeptPerUserAndClearedPerUser() {
        // Two users share the same context, each with a cache of their own.
        KnowledgeClient alice = client(configurationFor("alice").build(), mContext);
        KnowledgeClient bob = client(configurationFor("bob").build(), mContext);
        // Only the first user fetches while online, so only that user's cache holds the article.
        await(ArticleDetailRequest.builder("ka0000000000016").submit(alice));

        setOnline(mContext, false);
        // With the network off, the article comes from the first user's cache.
        assertEquals("Reset your password", await(ArticleDetailRequest.builder("ka0000000000016").submit(alice))
                .results.get(0).getTitle());
        // The second user's cache holds nothing, so the offline request yields an empty result
        // list.
        assertTrue(await(ArticleDetailRequest.builder("ka0000000000016").submit(bob)).results.isEmpty());

        // Clears only that user's cache, through the static API.
        KnowledgeCore.clearCacheForUser(mContext, user("alice"));
        // The check runs after KnowledgeTestSupport.idle; from then on the cleared user also gets
        // no results offline.
        KnowledgeTestSupport.idle();
        assertTrue(await(ArticleDetailRequest.builder("ka0000000000016").submit(alice)).results.isEmpty());
    }

    @Test
    public void offlineListsComeFromTheCacheUntilTheCacheIsDeleted() {
        KnowledgeClient client = client(configurationFor("carol").build(), mContext);
        // Fetched online so that the list of Account articles is cached.
        await(ArticleListRequest.builder().dataCategory("Support", "Account").queryMethod(1).pageSize(10).submit(client));

        setOnline(mContext, false);
        // With returnCachedResults(true) and the network off, the list comes from the cache: two
        // articles, with none beyond them cached.
        ArticleList cached = await(ArticleListRequest.builder().dataCategory("Support", "Account").queryMethod(1)
                .pageSize(10).returnCachedResults(true).submit(client)).results.get(0);
        assertEquals("Reset your password", cached.getArticles().get(0).getTitle());
        assertEquals(2, cached.getArticles().size());
        assertFalse(cached.hasMoreCached());

        // Deletes the cache for every user, not just this client's.
        KnowledgeCore.deleteCache(mContext);
        KnowledgeTestSupport.idle();
        // This passes only when no list at all is returned, since first gives null just for an
        // empty results list.
        assertNull(first(await(ArticleListRequest.builder().dataCategory("Support", "Account").queryMethod(1)
                .pageSize(10).returnCachedResults(true).submit(client)).results));
    }

    /**
     * Returns null on an empty list, so assertNull can check that no result came back.
     */
    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
