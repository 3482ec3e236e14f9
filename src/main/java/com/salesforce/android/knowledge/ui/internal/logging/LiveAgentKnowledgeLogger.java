/*
 * Logs the start and stop of a knowledge session and each activity that starts while it runs.
 * start registers the logger with the activity tracker, and stop removes it. mStarted makes both
 * calls idempotent, so repeated calls neither log twice nor register twice. Between the two,
 * onActivityStart logs each started activity's simple class name at debug level.
 */
package com.salesforce.android.knowledge.ui.internal.logging;

import android.app.Activity;
import android.content.Context;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Logs a knowledge UI session: its start and stop with the community, the data category group and
 * root category, and each activity shown in between.
 */
public class LiveAgentKnowledgeLogger implements ActivityTracker.OnStartListener {

    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentKnowledgeLogger.class);

    private final String mCommunityUrl;
    private final String mDataCategoryGroup;
    private final String mRootDataCategory;
    private final ActivityTracker mActivityTracker;
    /**
     * Guards start and stop, so the logger registers with the tracker at most once per session.
     */
    private boolean mStarted;

    LiveAgentKnowledgeLogger(String communityUrl, String dataCategoryGroup, String rootDataCategory,
                             ActivityTracker activityTracker) {
        mCommunityUrl = communityUrl;
        mDataCategoryGroup = dataCategoryGroup;
        mRootDataCategory = rootDataCategory;
        mActivityTracker = activityTracker;
    }

    public static LiveAgentKnowledgeLogger create(String communityUrl, String dataCategoryGroup,
                                                  String rootDataCategory, ActivityTracker activityTracker) {
        return new LiveAgentKnowledgeLogger(communityUrl, dataCategoryGroup, rootDataCategory, activityTracker);
    }

    public void start(Context applicationContext) {
        if (!mStarted) {
            mStarted = true;
            mActivityTracker.onStart(this);
            log.info("Knowledge session started: {} {}/{}", mCommunityUrl, mDataCategoryGroup, mRootDataCategory);
        }
    }

    public void stop() {
        if (mStarted) {
            mStarted = false;
            // Removing the listener ends the per-activity logging. Without this step, activities
            // started after stop would still be logged.
            mActivityTracker.removeOnStart(this);
            log.info("Knowledge session stopped: {}", mCommunityUrl);
        }
    }

    @Override
    public void onActivityStart(Activity activity) {
        log.debug("Knowledge activity shown: {}", activity.getClass().getSimpleName());
    }
}
