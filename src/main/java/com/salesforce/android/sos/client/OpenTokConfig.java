package com.salesforce.android.sos.client;

/**
 * What the media session needs to connect: api key, session id and token.
 */
public class OpenTokConfig {

    private final String mApiKey;
    private final String mSessionId;
    private final String mToken;

    /**
     * Values are stored as given and are not checked.
     */
    public OpenTokConfig(String apiKey, String sessionId, String token) {
        mApiKey = apiKey;
        mSessionId = sessionId;
        mToken = token;
    }

    /**
     * Identifies the project the media session belongs to.
     */
    public String getApiKey() {
        return mApiKey;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getToken() {
        return mToken;
    }
}
