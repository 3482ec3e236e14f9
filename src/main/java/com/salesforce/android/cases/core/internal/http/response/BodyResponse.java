/*
 * Gson target for a message body; a missing isRichText key reads as false, and a missing text key
 * as null.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * The text of a feed element or comment.
 */
public class BodyResponse {
    @SerializedName("text")
    private String mText;
    @SerializedName("isRichText")
    private boolean mRichText;

    public String getText() {
        return mText;
    }

    public boolean isRichText() {
        return mRichText;
    }
}
