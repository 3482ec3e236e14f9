/*
 * Immutable request that submits a CreateCaseRecord, a map of field names to values, to create a
 * case; the builder takes the record, and build() copies its reference.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.cases.core.model.CreateCaseRecord;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Creates a case through the create-case quick action.
 */
public class CreateCaseRecordRequest extends FetchSaveRequest {
    /**
     * The reference is stored, not a copy, so the request shares the record object with the
     * caller.
     */
    private final CreateCaseRecord record;

    CreateCaseRecordRequest(CreateCaseRecordRequestBuilder builder) {
        super(builder);
        this.record = builder.record;
    }

    public CreateCaseRecord getRecord() {
        return record;
    }

    public static class CreateCaseRecordRequestBuilder extends FetchSaveRequestBuilder<CreateCaseRecordRequestBuilder> {
        final CreateCaseRecord record;

        public CreateCaseRecordRequestBuilder(CreateCaseRecord record) {
            this.record = record;
        }

        @Override
        protected CreateCaseRecordRequestBuilder getThis() {
            return this;
        }

        /**
         * Each call yields a new request around the same record.
         */
        public CreateCaseRecordRequest build() {
            return new CreateCaseRecordRequest(this);
        }
    }
}
