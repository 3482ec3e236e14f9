/*
 * Groups the event payloads a session client posts on the bus: session creation details, state
 * transitions, errors and metadata changes. Each holder's fields are final and set once in its
 * constructor.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;

public abstract class ClientEvent {

    /**
     * Indicates that session has been created.
     */
    public static class Created extends ClientEvent {
        private final SessionInfo mSessionInfo;
        private final OpenTokConfig mOpenTokConfig;

        public Created(SessionInfo info, OpenTokConfig config) {
            mSessionInfo = info;
            mOpenTokConfig = config;
        }

        public SessionInfo getSessionInfo() {
            return mSessionInfo;
        }

        public OpenTokConfig getOpenTokConfig() {
            return mOpenTokConfig;
        }
    }

    public static class StateChange extends ClientEvent {
        private final ClientState mOldState;
        private final ClientState mState;

        /**
         * Carrying both ends of the transition lets subscribers react to specific moves, such as
         * Creating to Created, and not only to the new state.
         */
        public StateChange(ClientState oldState, ClientState newState) {
            mOldState = oldState;
            mState = newState;
        }

        public ClientState getOldState() {
            return mOldState;
        }

        public ClientState getState() {
            return mState;
        }
    }

    public static class Error extends ClientEvent implements FatalSessionErrorEvent {
        public @interface ErrorType {}

        public final static int TYPE_UNKNOWN = 0;
        /**
         * TYPE_NETWORK is TYPE_UNKNOWN plus one, so it equals 1. Only that value makes
         * isNetworkError return true, and any other int counts as a non-network error.
         */
        public final static int TYPE_NETWORK = TYPE_UNKNOWN + 1;

        private final String mDescription;

        private final int mErrorType;

        public Error(String description, int errorType) {
            mDescription = description;
            mErrorType = errorType;
        }

        @Override
        public String getDescription() {
            return mDescription;
        }

        public boolean isNetworkError() {
            return mErrorType == Error.TYPE_NETWORK;
        }

        /**
         * The remaining FatalSessionErrorEvent accessors all return null, so only the description
         * carries information.
         */
        @Override
        public String getCode() { return null; }

        @Override
        public String getDomain() { return null; }

        @Override
        public Integer getSeverity() { return null; }

        @Override
        public String getStackTrace() { return null; }

        @Override
        public String getType() { return null; }
    }

    public static class MetaChanged extends ClientEvent {
        private final Meta mMeta;
        private final Meta mOldMeta;

        /**
         * The new and previous Meta are held side by side so subscribers can compare their fields.
         */
        public MetaChanged(Meta meta, Meta oldMeta) {
            mMeta = meta;
            mOldMeta = oldMeta;
        }

        public Meta getMeta() {
            return mMeta;
        }

        public Meta getOldMeta() {
            return mOldMeta;
        }
    }
}
