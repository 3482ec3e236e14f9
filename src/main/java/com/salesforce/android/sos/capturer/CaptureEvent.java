/*
 * Defines two events as CaptureEvent subclasses: a request to switch to a given share type, and a
 * notice of a finished switch that records both the previous and the current share type.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

import lombok.AllArgsConstructor;
import lombok.Getter;

public abstract class CaptureEvent {

    @AllArgsConstructor
    @Getter
    public static class ShareTypeChangeRequest extends CaptureEvent {
        private final SosShareType mShareType;
    }

    @AllArgsConstructor
    @Getter
    public static class ShareTypeChange extends CaptureEvent {
        private final SosShareType mPreviousShareType;
        private final SosShareType mCurrentShareType;
    }
}
