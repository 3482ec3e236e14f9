/*
 * Holds the session data that Gson reads from JSON, with each field bound to its JSON key by
 * SerializedName. Meta is transient, so Gson never fills it; it must be set through setMeta after
 * parsing. getState reduces the three server session states to the client's two states.
 */
package com.salesforce.android.sos.liveagent;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.SessionInfo;

public class SosSessionInfo extends SessionInfo {
    @SerializedName("sfdcSosSessionId")
    private String mSessionId;
    @SerializedName("isAnswered")
    private boolean mIsAnswered;
    @SerializedName("sessionState")
    private SessionState mSessionState;
    /**
     * The three OpenTok values are exposed only through package-private getters, so only code in
     * this package can read them.
     */
    @SerializedName("opentokSessionToken")
    private String mOpenTokSessionToken;
    @SerializedName("opentokSessionId")
    private String mOpenTokSessionId;
    @SerializedName("opentokSessionKey")
    private String mOpenTokSessionKey;
    @SerializedName("sosVersion")
    private String mSosVersion;
    @SerializedName("sosAppVersion")
    private String mSosAppVersion;
    @SerializedName("isSessionRecordingEnabled")
    private boolean mSessionRecordingEnabled;
    @SerializedName("isBackwardFacingCameraEnabled")
    private boolean mIsBackwardFacingCameraEnabled;
    @SerializedName("isCameraEnabled")
    private boolean mIsCameraEnabled;
    /**
     * The meta version is parsed from JSON on its own; the Meta object is not read from this
     * field.
     */
    @SerializedName("metaVersion")
    private int mMetaVersion;
    /**
     * Transient keeps Gson from reading or writing this field, so it stays null until setMeta is
     * called.
     */
    private transient Meta mMeta;

    @Override
    public String toString() {
        return "SosSessionInfo(" +
                "mSessionId=" + getSessionId() +
                ", mIsAnswered=" + mIsAnswered +
                ", mSessionState=" + mSessionState +
                ", mOpenTokSessionToken=" + getOpenTokSessionToken() +
                ", mOpenTokSessionId=" + getOpenTokSessionId() +
                ", mOpenTokSessionKey=" + getOpenTokSessionKey() +
                ", mSosVersion=" + mSosVersion +
                ", mSosAppVersion=" + mSosAppVersion +
                ", mSessionRecordingEnabled=" + isSessionRecordingEnabled() +
                ", mIsBackwardFacingCameraEnabled=" + mIsBackwardFacingCameraEnabled +
                ", mIsCameraEnabled=" + mIsCameraEnabled +
                ", mMetaVersion=" + getMetaVersion() +
                ", mMeta=" + getMeta() + ")";
    }

    /**
     * Gson matches each JSON string to a constant through its SerializedName; a string matching
     * none leaves the field null.
     */
    enum SessionState {
        @SerializedName("CREATED")
        CREATED,
        @SerializedName("ROUTED")
        ROUTED,
        @SerializedName("ANSWERED")
        ANSWERED;
    }

    @Override
    public String getSessionId() { return mSessionId; }

    String getOpenTokSessionToken() { return mOpenTokSessionToken; }

    String getOpenTokSessionId() { return mOpenTokSessionId; }

    String getOpenTokSessionKey() { return mOpenTokSessionKey; }

    @Override
    public boolean isSessionRecordingEnabled() { return mSessionRecordingEnabled; }

    int getMetaVersion() { return mMetaVersion; }

    public void setMeta(Meta meta) { mMeta = meta; }

    @Override
    public Meta getMeta() { return mMeta; }

    /**
     * Returns the same value as getSessionId; both read mSessionId.
     */
    @Override
    public String getInternalId() { return mSessionId; }

    @Override
    public ClientState getState() {
        // A switch on a null enum would throw NullPointerException, so null is mapped to Created
        // first. It is null when sessionState is absent, or holds an unknown value, in the JSON.
        if (mSessionState == null) {
            return ClientState.Created;
        }
        // Only ANSWERED counts as Established; ROUTED and CREATED both stay Created. For example,
        // sessionState "ROUTED" gives ClientState.Created.
        switch (mSessionState) {
            case ANSWERED:
                return ClientState.Established;
            case ROUTED:
            case CREATED:
            default:
                return ClientState.Created;
        }
    }
}
