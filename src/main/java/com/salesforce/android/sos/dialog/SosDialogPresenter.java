/*
 * Declares what a dialog presenter offers (show, update the message, dismiss one type and dismiss
 * all, each against a given Activity), plus the listener that reports the user's choice back. The
 * Type enum lists every dialog and holds the string resource ids for its title, message and
 * buttons. Both interfaces extend Serializable, so implementations must be serializable.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.content.Context;

import com.salesforce.android.sos.R;

import java.io.Serializable;

public interface SosDialogPresenter extends Serializable {

    void show(Type type, Activity activity, OnSelectionListener selectionListener);

    void setMessage(Type type, Activity activity, int messageRes);

    void dismiss(Type type, Activity activity);

    void dismissAll(Activity activity);

    interface OnSelectionListener extends Serializable {
        /**
         * affirmative is true for the positive choice; the Activity the dialog was on is passed
         * along.
         */
        void onSelectionMade(Type type, boolean affirmative, Activity activity);
    }

    enum Type {
        CONNECT_PROMPT(R.string.sos_title, R.string.sos_connect_prompt, R.string.sos_connect_positive, R.string.sos_connect_negative),
        DISCONNECT_PROMPT(R.string.sos_title, R.string.sos_disconnect_prompt, R.string.sos_disconnect_positive, R.string.sos_disconnect_negative),
        CONNECTING_STATUS(R.string.sos_title, R.string.sos_initializing_session, R.string.sos_connect_negative),
        CONTINUE_WAITING_PROMPT(R.string.sos_title, R.string.sos_continue_waiting_prompt, R.string.sos_continue_waiting_positive, R.string.sos_continue_waiting_negative),
        RECONNECT_PROMPT(R.string.sos_title, R.string.sos_waiting_for_reconnect, R.string.sos_reconnect_negative),
        NETWORK_TEST(R.string.sos_title, R.string.sos_network_test, R.string.sos_connect_negative),
        NETWORK_TEST_ERROR_PROMPT(R.string.sos_title, R.string.sos_network_test_error, R.string.sos_connect_positive, R.string.sos_connect_negative);

        /**
         * Marks a missing button; the three-argument constructor sets the positive id to this
         * value.
         */
        private static final int UNUSED = -1;

        private final int mTitleId;
        private final int mContentId;
        private final int mPositiveId;
        private final int mNegativeId;

        /**
         * Example: CONNECTING_STATUS uses this form, so it has no positive button and
         * getPositiveMessage returns null for it.
         */
        Type(int title, int message, int negative) {
            this(title, message, UNUSED, negative);
        }

        Type(int title, int message, int positive, int negative) {
            mTitleId = title;
            mContentId = message;
            mPositiveId = positive;
            mNegativeId = negative;
        }

        public String getTitle(Context context) {
            return context.getResources().getString(mTitleId);
        }

        public String getMessage(Context context) {
            return context.getResources().getString(mContentId);
        }

        public String getPositiveMessage(Context context) {
            // Returns null instead of looking up the marker value as a resource.
            return mPositiveId == UNUSED ? null
                    : context.getResources().getString(mPositiveId);
        }

        public String getNegativeMessage(Context context) {
            return mNegativeId == UNUSED ? null
                    : context.getResources().getString(mNegativeId);
        }
    }
}
