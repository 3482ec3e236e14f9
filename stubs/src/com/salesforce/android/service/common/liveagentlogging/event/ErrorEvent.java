// Stand-in for the Salesforce Service SDK's service-common logging ErrorEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "errorEvents")
public class ErrorEvent extends BaseEvent {

    @SerializedName("description")
    private final String mDescription;
    @SerializedName("severity")
    private final Integer mSeverity;
    @SerializedName("stackTrace")
    private final String mStackTrace;
    @SerializedName("type")
    private final String mType;
    @SerializedName("domain")
    private final String mDomain;
    @SerializedName("code")
    private final String mCode;

    public ErrorEvent(String sdk, String correlationId, String description, Integer severity, String stackTrace) {
        this(sdk, correlationId, description, severity, stackTrace, null, null, null);
    }

    public ErrorEvent(String sdk, String correlationId, String description, Integer severity, String stackTrace,
                      String type, String domain, String code) {
        super(sdk, correlationId);
        mDescription = description;
        mSeverity = severity;
        mStackTrace = stackTrace;
        mType = type;
        mDomain = domain;
        mCode = code;
    }
}
