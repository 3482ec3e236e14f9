package com.salesforce.android.knowledge.ui.internal.minimize;

import android.app.Activity;

import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;

/**
 * Minimizing closes the knowledge activity but keeps the UI's state (its navigation stack and
 * presenters); maximizing opens the activity again on the same scene.
 */
public class MinimizeControl {

    private final KnowledgeUIClientImpl mUIClient;
    private boolean mIsMinimized;

    public MinimizeControl(KnowledgeUIClientImpl uiClient) {
        mUIClient = uiClient;
    }

    public boolean isMinimized() {
        return mIsMinimized;
    }

    public void minimize() {
        // A second minimize does nothing, so the activity is finished only once.
        if (!mIsMinimized) {
            mIsMinimized = true;
            mUIClient.finishActivity();
        }
    }

    public void maximize(Activity activity) {
        // Starts an activity only when minimized, so maximizing an open UI does not open a second
        // one.
        if (mIsMinimized) {
            mIsMinimized = false;
            mUIClient.startActivity(activity);
        }
    }

    /**
     * Only clears the flag; no activity is finished or started.
     */
    public void destroy() {
        mIsMinimized = false;
    }
}
