package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Manages field masking interactions within the SOSdk
 */
@Singleton
public class FieldMaskingManager implements Component, FieldMasking {
    private static final ServiceLogger log = ServiceLogging.getLogger(FieldMaskingManager.class);
    /**
     * Set in setup and cleared in teardown, so getInstance returns null outside that window.
     */
    private static FieldMaskingManager sFieldMaskingManager;
    @Inject @Named("uiThreadHandler") Handler mHandler;
    @Inject EventBus mBus;
    @Inject ShareType mShareType;

    // Last evaluated state; events are only sent when it changes.
    private boolean mAllFieldsMasked = true;

    /**
     * True between a view change and the posted evaluation, so isExposed errs toward reporting
     * exposure.
     */
    private boolean mPendingEvaluation = false;

    // Masked state keyed by view hash code
    @Inject SparseBooleanArray mMaskedFields;

    public static FieldMaskingManager getInstance() {
        return sFieldMaskingManager;
    }

    @Inject
    FieldMaskingManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        sFieldMaskingManager = this;
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        sFieldMaskingManager = null;
    }

    public void removeView(View view) {
        // Views are keyed by hashCode, so two views with equal hash codes share one entry.
        mMaskedFields.delete(view.hashCode());
        updateMaskedState();
    }

    public void setViewMasked(View view, boolean masked) {
        mMaskedFields.put(view.hashCode(), masked);
        updateMaskedState();
    }

    /**
     * A share type change alters whether exposure matters, so the event is re-sent while any field
     * is unmasked.
     */
    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // if it's no longer masked and watching for state change
        if (!mAllFieldsMasked) {
            sendEvent();
        }
    }

    /**
     * Evaluation is deferred to the handler, so several view changes in a row are settled after
     * they have all been applied.
     */
    private void updateMaskedState() {
        mPendingEvaluation = true;
        mHandler.post(getDelayStateEvaluationRunnable());
    }

    @Override
    public boolean isExposed() {
        // While an evaluation is pending the state is reported as exposed, even if every field
        // turns out to be masked.
        return !mAllFieldsMasked || mPendingEvaluation;
    }

    private Runnable getDelayStateEvaluationRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // if there are fields present AND there is at least one field not masked
                // the fields are exposed.
                boolean allFieldsMasked = mMaskedFields.size() == 0
                        || mMaskedFields.indexOfValue(false) < 0;

                // Flip the evaluation var before posting the event.
                mPendingEvaluation = false;

                // if allFieldsMasked has not changed, no event is sent
                if (allFieldsMasked == mAllFieldsMasked) {
                    return;
                }
                mAllFieldsMasked = allFieldsMasked;
                sendEvent();
            }
        };
    }

    /**
     * The posted flag is true only while fields are unmasked and the current share type is screen
     * sharing.
     */
    private void sendEvent() {
        if (mBus != null) {
            log.trace("Salesforce SOS: Fields are {}", mAllFieldsMasked ? "masked" : "EXPOSED!!");
            mBus.post(new FieldMaskingEvent(!mAllFieldsMasked &&
                                 mShareType.getCurrentShareType() == SosShareType.ScreenSharing));
        }
    }
}
