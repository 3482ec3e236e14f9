/*
 * Immutable request that stores a last-read date for one case; the builder takes the case id and
 * the date, and build() copies both into the request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import java.util.Date;

/**
 * Records when the user last read a case.
 */
public class SetCaseLastReadDateRequest extends FetchSaveRequest {
    private final String caseId;
    /**
     * Date is mutable and only the reference is kept, so changing the caller's Date after build()
     * changes what getLastReadDate returns.
     */
    private final Date lastReadDate;

    SetCaseLastReadDateRequest(SetCaseLastReadDateRequestBuilder builder) {
        super(builder);
        this.caseId = builder.caseId;
        this.lastReadDate = builder.lastReadDate;
    }

    public String getCaseId() {
        return caseId;
    }

    public Date getLastReadDate() {
        return lastReadDate;
    }

    public static class SetCaseLastReadDateRequestBuilder extends FetchSaveRequestBuilder<SetCaseLastReadDateRequestBuilder> {
        final String caseId;
        final Date lastReadDate;

        /**
         * There is no null check, so a null date is stored and returned unchanged.
         */
        public SetCaseLastReadDateRequestBuilder(String caseId, Date lastReadDate) {
            this.caseId = caseId;
            this.lastReadDate = lastReadDate;
        }

        @Override
        protected SetCaseLastReadDateRequestBuilder getThis() {
            return this;
        }

        public SetCaseLastReadDateRequest build() {
            return new SetCaseLastReadDateRequest(this);
        }
    }
}
