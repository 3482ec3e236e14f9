// Stand-in for the Salesforce Service SDK's service-common logging OrientationEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

@BatchedEvent(groupId = "orientationEvents")
public class OrientationEvent extends BaseEvent {

    @SerializedName("orientation")
    private final String mOrientation;

    public OrientationEvent(String sdk, String correlationId, Orientation orientation) {
        super(sdk, correlationId);
        mOrientation = orientation == null ? null : orientation.name();
    }
}
