/*
 * Holds the settings for case access: community URL, create-case action name, case list name,
 * cache max age, debug flag, callbacks and optional authentication objects. A Builder takes the
 * two required strings in its constructor, collects the rest through chained setters, and build()
 * passes everything to the private constructor. Authentication is opt-in through withAuthConfig,
 * which sets the token provider and the user together. Once a user is set, build() requires a
 * non-empty case list name.
 */
package com.salesforce.android.cases.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.TimeUnit;

public class CaseConfiguration {

    private final String communityUrl;
    private final String createCaseActionName;
    private final String caseListName;
    private final long maxAgeForCache;
    private final boolean debug;
    private final CaseClientCallbacks callback;

    /**
     * Null unless withAuthConfig was called on the builder; it is always set together with
     * authenticatedUser.
     */
    @Nullable
    private final AuthTokenProvider authTokenProvider;

    @Nullable
    private final AuthenticatedUser authenticatedUser;

    private CaseConfiguration(String communityUrl, String createCaseActionName, String caseListName, long maxAgeForCache, boolean debug, CaseClientCallbacks callback,
                              @Nullable AuthTokenProvider authTokenProvider, @Nullable AuthenticatedUser authenticatedUser) {
        this.communityUrl = communityUrl;
        this.createCaseActionName = createCaseActionName;
        this.caseListName = caseListName;
        this.maxAgeForCache = maxAgeForCache;
        this.debug = debug;
        this.callback = callback;
        this.authTokenProvider = authTokenProvider;
        this.authenticatedUser = authenticatedUser;
    }

    public String getCommunityUrl() {
        return communityUrl;
    }

    public String getCreateCaseActionName() {
        return createCaseActionName;
    }

    public String getCaseListName() {
        return caseListName;
    }

    public boolean isDebug() {
        return debug;
    }

    public long getMaxAgeForCache() {
        return maxAgeForCache;
    }

    /**
     * Returns null if the builder's callbacks setter was never called or was given null.
     */
    public CaseClientCallbacks getCaseClientCallbacks() {
        return callback;
    }

    @Nullable
    public AuthTokenProvider getAuthTokenProvider() {
        return authTokenProvider;
    }

    @Nullable
    public AuthenticatedUser getAuthenticatedUser() {
        return authenticatedUser;
    }

    public static class Builder {
        private final String communityUrl;
        private final String createCaseActionName;
        private String caseListName;
        /**
         * Default is one day in seconds (86400), so values passed to maxAgeForCache are read as
         * seconds.
         */
        private long maxAgeForCache = TimeUnit.DAYS.toSeconds(1);
        private boolean debug;
        private CaseClientCallbacks callback;
        private AuthTokenProvider authProvider;
        private AuthenticatedUser authUser;

        public Builder(String communityUrl, String createCaseActionName) {
            this.communityUrl = communityUrl;
            this.createCaseActionName = createCaseActionName;
        }

        public CaseConfiguration build() {
            // The check runs at build time, so caseListName may be called before or after
            // withAuthConfig. Anonymous configurations may leave the name null.
            if (authUser != null) {
                String caseListName = this.caseListName;
                // A null or empty name fails this check whenever an authenticated user is present.
                Arguments.check(caseListName != null && !caseListName.isEmpty(), "A Case List name must be specified for authenticated case access.");
            }
            return new CaseConfiguration(communityUrl, createCaseActionName, caseListName, maxAgeForCache, debug, callback, authProvider, authUser);
        }

        public Builder caseListName(String caseListName) {
            this.caseListName = caseListName;
            return this;
        }

        public Builder maxAgeForCache(long maxAgeForCache) {
            this.maxAgeForCache = maxAgeForCache;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder callbacks(@Nullable CaseClientCallbacks callback) {
            this.callback = callback;
            return this;
        }

        /**
         * All three checks run before any field is assigned. A rejected call therefore leaves
         * earlier auth values untouched. A user whose ID is null is rejected even if the user
         * object itself is non-null.
         */
        public Builder withAuthConfig(@NonNull AuthTokenProvider provider, @NonNull AuthenticatedUser user) {
            Arguments.checkNotNull(provider, "AuthTokenProvider not set");
            Arguments.checkNotNull(user, "AuthenticatedUser not set");
            Arguments.checkNotNull(user.getUserId(), "User ID is not present");
            this.authProvider = provider;
            this.authUser = user;
            return this;
        }
    }
}
