/*
 * Helpers for the knowledge tests. They make sure the shared knowledge server exists and build
 * configurations for a fixed community URL, with or without auth. They also create clients, switch
 * Robolectric's connectivity on or off, and run the main looper until an Async finishes or a
 * condition holds. await registers handlers on the Async that collect its results and error into
 * an Outcome, then idles until the Async is complete or has failed.
 */
package com.salesforce.android.knowledge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.KnowledgeConfiguration;
import com.salesforce.android.knowledge.core.KnowledgeCore;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;

import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import knowledgeserver.KnowledgeServer;

/** Shared helpers of the knowledge tests: the stand-in server, clients, and waiting on Asyncs. */
final class KnowledgeTestSupport {

    static final String GIVEN_COMMUNITY_URL = "https://example.my.site.com/";

    private KnowledgeTestSupport() {
    }

    static KnowledgeServer server() {
        return KnowledgeServer.Companion.getShared();
    }

    static KnowledgeConfiguration.Builder configuration() {
        // server() is called only so the shared instance exists before any client is built from
        // this configuration; its return value is dropped.
        server();
        return KnowledgeConfiguration.builder(GIVEN_COMMUNITY_URL);
    }

    /**
     * Every such configuration uses the same token; only the user id varies.
     */
    static KnowledgeConfiguration.Builder configurationFor(final String userId) {
        return configuration().withAuthConfig(new AuthTokenProvider() {
            @Override
            public String getAuthToken() {
                return "guest-token-1";
            }
        }, user(userId));
    }

    static AuthenticatedUser user(final String userId) {
        return new AuthenticatedUser() {
            @Override
            public String getUserId() {
                return userId;
            }
        };
    }

    static KnowledgeClient client(KnowledgeConfiguration configuration, Context context) {
        // Takes the first delivered result; if client creation fails, results is empty and get(0)
        // throws IndexOutOfBoundsException.
        return await(KnowledgeCore.configure(configuration).createClient(context)).results.get(0);
    }

    /**
     * Online installs a connected Wi-Fi network as the active network; offline clears it, so the
     * manager reports no active network.
     */
    static void setOnline(Context context, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    /**
     * results keeps every value the Async delivered, in order, because an Async can deliver more
     * than one; error stays null unless the Async failed.
     */
    static final class Outcome<T> {
        final List<T> results = new ArrayList<>();
        Throwable error;
    }

    /** Runs the main looper until the Async completes or fails. */
    static <T> Outcome<T> await(Async<T> async) {
        final Outcome<T> outcome = new Outcome<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        async.onResult(new Async.ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> a, T result) {
                // Results are added under the outcome's lock in case the handler runs off the test
                // thread.
                synchronized (outcome) {
                    outcome.results.add(result);
                }
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> a, Throwable e) {
                error.set(e);
            }
        });
        idleUntil(async);
        // The error is copied into the outcome only after idling, once the Async has settled.
        outcome.error = error.get();
        return outcome;
    }

    /**
     * Loops until the Async completes or fails, failing after 15 s. One more idle pass then runs
     * anything posted to the main looper as the Async finished.
     */
    static void idleUntil(Async<?> async) {
        long end = System.currentTimeMillis() + 15000;
        while (!async.isComplete() && !async.hasFailed()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
        idle();
    }

    /**
     * Runs queued main-looper tasks, sleeps 5 ms so background threads can post more work, then
     * runs the looper again; an interrupt becomes an AssertionError so callers need not declare
     * it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Same 15 s limit as the Async variant, but without the final extra idle pass.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }
}
