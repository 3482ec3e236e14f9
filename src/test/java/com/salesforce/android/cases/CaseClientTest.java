/*
 * Exercises the case client end to end. All three tests share one CommunityServer, started before
 * the first test and closed after the last. Each test builds its own client with the user token
 * and id that decide whose cases it sees. await turns a client call's callbacks into a blocking
 * list of results that fails after ten seconds, and last takes the final result. The tests then
 * check both what the client returns and, through community.feed and community.caseRecord, what
 * the server stored. The last test covers UpdatedCaseNotifier's attach and detach on the main
 * looper.
 */
package com.salesforce.android.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.CaseClientCallbacks;
import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.core.CaseCore;
import com.salesforce.android.cases.core.internal.model.CreateCaseRecordModel;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.cases.ui.internal.features.shared.UpdatedCaseNotifier;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;

import community.CommunityServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The cases library's jobs through CaseCore against the community stand-in, as the README's host
 * part runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseClientTest {

    /**
     * Static so the setup and teardown hooks and every test use the same server and its stored
     * cases.
     */
    static CommunityServer community;

    @BeforeClass
    public static void startCommunity() throws Exception {
        community = new CommunityServer();
    }

    @AfterClass
    public static void stopCommunity() {
        community.close();
    }

    /**
     * The returned client is configured for the server's url, the quick action name NewCase and
     * the list name MyOpenCases. hiddenFields may be null, as the first test passes it.
     */
    private static CaseClient client(final String token, final String userId, final Map<String, String> hiddenFields) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CaseConfiguration configuration = new CaseConfiguration.Builder(community.url(), "NewCase")
                .caseListName("MyOpenCases")
                .callbacks(new CaseClientCallbacks() {
                    @Override
                    public Map<String, String> getHiddenFields() {
                        return hiddenFields;
                    }
                })
                .withAuthConfig(new AuthTokenProvider() {
                    @Override
                    public String getAuthToken() {
                        return token;
                    }
                }, new AuthenticatedUser() {
                    @Override
                    public String getUserId() {
                        return userId;
                    }
                })
                .build();
        // createClient reports asynchronously, so the client is the first result that await
        // collected.
        return await(CaseCore.configure(configuration).createClient(context)).get(0);
    }

    /** Every result the Async gave, once it completed; its error is thrown. */
    static <T> List<T> await(Async<T> async) throws Exception {
        // Synchronized because the result handler may run on another thread than the one that
        // reads the list.
        final List<T> results = Collections.synchronizedList(new ArrayList<T>());
        final AtomicReference<Throwable> error = new AtomicReference<>();
        // A count of one is enough because either the error handler or the completion handler
        // releases the wait.
        final CountDownLatch done = new CountDownLatch(1);
        async.onResult(new Async.ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> a, T result) {
                results.add(result);
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> a, Throwable e) {
                error.set(e);
                done.countDown();
            }
        }).onComplete(new Async.CompletionHandler() {
            @Override
            public void handleComplete(Async<?> a) {
                done.countDown();
            }
        });
        // A call that neither completes nor fails within ten seconds fails the test instead of
        // hanging it.
        assertTrue("request did not finish", done.await(10, TimeUnit.SECONDS));
        if (error.get() != null) {
            // The stored error is rethrown as an Exception, which lets tests catch typed failures
            // such as ResponseException.
            throw (Exception) error.get();
        }
        return results;
    }

    /**
     * Throws IndexOutOfBoundsException when the call completed without any result.
     */
    static <T> T last(List<T> results) {
        return results.get(results.size() - 1);
    }

    @Test
    public void listMyCasesThroughTheListView() throws Exception {
        CaseClient client = client("token-alice", "alice", null);
        // The list view id is found by name, then its describe supplies the scope and filter that
        // the case list query is built from.
        String listViewId = last(await(client.getListViewId(new ListViewRequest.ListViewRequestBuilder("MyOpenCases").build())));
        ListViewDescribe describe = last(await(client.getListViewDescribe(
                new ListViewDescribeRequest.ListViewDescribeRequestBuilder(listViewId).build())));
        assertEquals("mine", describe.getScope());
        assertEquals("Status != 'Closed'", describe.getFilterCondition());

        // The same request is reused later, so the second fetch reads the same list view as the
        // first.
        CaseListRequest request = new CaseListRequest.CaseListRequestBuilder(describe).build();
        List<CaseListRecord> cases = last(await(client.getCaseList(request)));
        // Alice's open case only: the closed one and Bob's are filtered by the query.
        assertEquals(1, cases.size());
        CaseListRecord card = cases.get(0);
        assertEquals("Card not accepted", card.getSubject());
        // The card's latest feed record is expected to carry the text of the last post in the
        // server's feed for that case.
        List<com.google.gson.JsonObject> feed = community.feed(card.getId());
        assertEquals(feed.get(feed.size() - 1).getAsJsonObject("body").get("text").getAsString(),
                card.getLatestFeedRecord().getBody());
        assertTrue(card.isUnread());
        assertFalse(card.isHidden());

        // Marking the case read now and hiding it should flip both flags on the next fetch, which
        // the assertions below check.
        await(client.setCaseLastReadDate(new SetCaseLastReadDateRequest.SetCaseLastReadDateRequestBuilder(card.getId(), new Date()).build()));
        await(client.setCaseHidden(new SetCaseHiddenRequest.SetCaseHiddenRequestBuilder(card.getId(), true).build()));
        // Only one case matched before, so index 0 is the same case.
        CaseListRecord again = last(await(client.getCaseList(request))).get(0);
        assertFalse(again.isUnread());
        assertTrue(again.isHidden());

        // Offline, the list comes from the user's cache.
        CaseListRequest cached = new CaseListRequest.CaseListRequestBuilder(describe).returnCachedResults(true).build();
        // The cached request must still return the same case subject seen online.
        assertEquals("Card not accepted", last(await(client.getCaseList(cached))).get(0).getSubject());
    }

    @Test
    public void createCaseFromTheQuickActionLayoutWithDefaults() throws Exception {
        // The hidden fields map supplies Origin, which the record built below never sets itself.
        CaseClient client = client("token-bob", "bob", Collections.singletonMap("Origin", "Mobile"));
        CaseLayoutData layout = last(await(client.getCreateCaseLayoutData(
                new CreateCaseQuickActionRequest.CreateCaseQuickActionRequestBuilder("NewCase").build())));
        DefaultValues defaults = last(await(client.getDefaultValues(
                new DefaultValuesRequest.DefaultValuesRequestBuilder("NewCase").build())));
        CreateCaseRecordModel.Builder record = new CreateCaseRecordModel.Builder();
        // Each layout field takes its server default unless it is a text field, which gets fixed
        // text. Fields with neither a default nor text type stay null and are left out of the
        // record.
        for (CaseField field : layout.getFields()) {
            String value = defaults.getFields().get(field.getName());
            if (field.getType() == CaseFieldType.TEXT) {
                value = "Lost my card";
            }
            if (value != null) {
                record.addValue(field.getName(), value);
            }
        }
        // The fourth layout field is expected to be a pick list whose value is preset to Medium.
        assertEquals(CaseFieldType.PICK_LIST, layout.getFields().get(3).getType());
        assertEquals("Medium", layout.getFields().get(3).getValue());

        CreateCaseRecordResult result = last(await(client.createCase(
                new CreateCaseRecordRequest.CreateCaseRecordRequestBuilder(record.build()).build())));
        assertTrue(result.isSuccess());
        // The server copy of the new case holds the text written into the text field as its
        // Subject, and Origin comes from the hidden fields.
        assertEquals("Lost my card", community.caseRecord(result.getId()).get("Subject").getAsString());
        assertEquals("Mobile", community.caseRecord(result.getId()).get("Origin").getAsString());

        // A record with only a Description lacks the required fields, so the server should reject
        // it with status 400, which await rethrows as a ResponseException.
        try {
            await(client.createCase(new CreateCaseRecordRequest.CreateCaseRecordRequestBuilder(
                    new CreateCaseRecordModel.Builder().addValue("Description", "no subject").build()).build()));
            // fail throws an AssertionError, which the catch below does not take, so a created
            // case fails the test.
            fail("a case without its required fields was created");
        } catch (ResponseException e) {
            assertEquals(400, e.getErrorCode());
        }
    }

    @Test
    public void updatedCaseNotifierHandsOnTheCaseId() {
        final List<String> updated = new ArrayList<>();
        UpdatedCaseNotifier notifier = new UpdatedCaseNotifier() {
            @Override
            public void handle(String caseId) {
                updated.add(caseId);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        // Until attach is called, notifications for this context do not reach handle.
        notifier.attach(context);
        UpdatedCaseNotifier.notify(context, "500000000000001");
        // Delivery runs on the main looper, so it has to be drained before the list can show the
        // first id.
        ShadowLooper.idleMainLooper();
        notifier.detach(context);
        UpdatedCaseNotifier.notify(context, "500000000000002");
        // Draining again after detach means a wrongly delivered second id would already be in the
        // list, so the assertion truly tests detach.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("500000000000001"), updated);
    }
}
