package com.salesforce.android.knowledge.core;

import com.salesforce.android.knowledge.core.offline.OfflineResourceConfig;
import com.salesforce.android.knowledge.core.util.LanguageManager;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Locale;

/**
 * Immutable settings for a knowledge client, built only through the Builder so that defaults are
 * applied in one place.
 */
public class KnowledgeConfiguration {

    /**
     * Shortcut for a configuration with only a community URL: offline caching disabled, no
     * authentication, and locales taken from the builder defaults.
     */
    public static KnowledgeConfiguration create(String communityUrl) {
        return builder(communityUrl).build();
    }

    public static Builder builder(String communityUrl) {
        return new Builder(communityUrl);
    }

    private final String mCommunityUrl;
    private final String mInitialLocale;
    private final String mFallbackLocale;
    private final OfflineResourceConfig mOfflineResourceConfig;
    private final AuthTokenProvider mAuthTokenProvider;
    private final AuthenticatedUser mAuthenticatedUser;

    /**
     * Copies every builder field; the builder has already filled in the offline config, so
     * mOfflineResourceConfig is never null here.
     */
    KnowledgeConfiguration(Builder builder) {
        mCommunityUrl = builder.mCommunityUrl;
        mOfflineResourceConfig = builder.mOfflineResourceConfig;
        mFallbackLocale = builder.mFallbackLocale;
        mInitialLocale = builder.mInitialLocale;
        mAuthTokenProvider = builder.mAuthTokenProvider;
        mAuthenticatedUser = builder.mAuthenticatedUser;
    }

    /**
     * @return The community URL configured during construction.
     */
    public String getCommunityUrl() {
        return mCommunityUrl;
    }

    /**
     * @return The {@link OfflineResourceConfig} that was configured to cache article resources.
     */
    public OfflineResourceConfig getOfflineResourceConfig() {
        return mOfflineResourceConfig;
    }

    /**
     *
     * @return The locale to fallback to as default.
     */
    public String getFallbackLocale() {
        return mFallbackLocale;
    }

    /**
     *
     * @return The initial locale to retrieve from the server
     */
    public String getInitialLocale() {
        return mInitialLocale;
    }

    /**
     *
     * @return The auth token provider holding the authentication information
     */
    public AuthTokenProvider getAuthTokenProvider() {
        return mAuthTokenProvider;
    }

    /**
     * @return The {@link AuthenticatedUser} used for segmenting cached data.
     */
    public AuthenticatedUser getAuthenticatedUser() {
        return mAuthenticatedUser;
    }

    /**
     * A chained builder for configuring an {@link KnowledgeClient}.
     */
    public static class Builder {
        final String mCommunityUrl;
        OfflineResourceConfig mOfflineResourceConfig;
        AuthTokenProvider mAuthTokenProvider;
        AuthenticatedUser mAuthenticatedUser;
        String mInitialLocale;
        /**
         * Fallback defaults to US English, so a fallback locale is always present even when no
         * setter is called.
         */
        String mFallbackLocale = LanguageManager.createSfdcLocaleString(Locale.US);

        /**
         * The community URL is stored as given, unless the system property knowledge.community.url
         * points the SDK at another community (e.g. a stand-in on this machine); it is neither
         * checked for null nor validated.
         */
        Builder(String communityUrl) {
            mCommunityUrl = System.getProperty("knowledge.community.url", communityUrl);
            // The device locale is used only when it is a supported locale, otherwise the fallback
            // is used. The fallback is read here before any setter can change it, so a later call
            // to fallbackLocale does not update this initial locale.
            mInitialLocale = LanguageManager.isValidSfdcLocale(Locale.getDefault()) ? LanguageManager.createSfdcLocaleString(Locale.getDefault()) : mFallbackLocale;
        }

        /**
         * Configure the offline resource configuration.
         * <p>
         * Disabled by default if not provided.
         *
         * @param offlineResourceConfig An {@link OfflineResourceConfig} controlling resource caching for offline access.
         * @return This builder
         */
        public Builder offlineResourceConfig(OfflineResourceConfig offlineResourceConfig) {
            mOfflineResourceConfig = offlineResourceConfig;
            return this;
        }

        /**
         * Locale that will be used as the fallback locale when requesting articles and
         * metadata from the server. Defaults to {@link Locale#US}.
         * @param locale The fallback locale to use
         * @return This builder
         * @throws IllegalArgumentException if the locale is not supported.
         */
        public Builder fallbackLocale(Locale locale) {
            // An unsupported locale throws instead of silently keeping the old value, so a bad
            // argument leaves the builder unchanged.
            if (LanguageManager.isValidSfdcLocale(locale)) {
                mFallbackLocale = LanguageManager.createSfdcLocaleString(locale);
            } else {
                throw new IllegalArgumentException("Unsupported Language Type:" + locale.toString());
            }
            return this;
        }

        /**
         * Locale that will be used as the initial locale when requesting articles from the
         * server. Defaults to the device locale if supported, otherwise to the fallback locale.
         *
         * @param locale The locale to use
         * @return This builder
         * @throws IllegalArgumentException if the locale is not supported.
         */
        public Builder initialLocale(Locale locale) {
            // Same validation as the fallback locale, and the same throw on an unsupported locale.
            if (LanguageManager.isValidSfdcLocale(locale)) {
                mInitialLocale = LanguageManager.createSfdcLocaleString(locale);
            } else {
                throw new IllegalArgumentException("Unsupported Language Type:" + locale.toString());
            }
            return this;
        }

        /**
         * Provide the {@link AuthenticatedUser} and an {@link AuthTokenProvider} used to
         * authenticate network requests.
         * <p>
         * The user ID allows the KnowledgeClient to segment offline storage and metadata by user account.
         *
         * @param authenticationTokenProvider The provider of authentication tokens.
         * @param authenticatedUser A {@link AuthenticatedUser} used for segmenting offline data.
         * @return This builder
         */
        public Builder withAuthConfig(AuthTokenProvider authenticationTokenProvider, AuthenticatedUser authenticatedUser) {
            // All three checks run before either field is assigned, so a failed call leaves the
            // previous auth settings in place. The user ID must be present because offline storage
            // is segmented by it.
            Arguments.checkNotNull(authenticationTokenProvider, "AuthTokenProvider not set");
            Arguments.checkNotNull(authenticatedUser, "AuthenticatedUser not set");
            Arguments.checkNotNull(authenticatedUser.getUserId(), "User ID is not present");
            mAuthTokenProvider = authenticationTokenProvider;
            mAuthenticatedUser = authenticatedUser;
            return this;
        }

        /**
         * Without withAuthConfig the auth provider and the user stay null, and the client is built
         * unauthenticated.
         */
        public KnowledgeConfiguration build() {

            // Fallback to explicitly disabled
            if (mOfflineResourceConfig == null) {
                // An explicit disabled config replaces null, so consumers never need a null check.
                mOfflineResourceConfig = OfflineResourceConfig.disabled();
            }

            return new KnowledgeConfiguration(this);
        }
    }
}
