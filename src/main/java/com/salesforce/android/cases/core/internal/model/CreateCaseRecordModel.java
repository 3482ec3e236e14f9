package com.salesforce.android.cases.core.internal.model;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.cases.core.model.CreateCaseRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * A model of a Case Record meant to be used in the creation of a new Case.
 *
 * This class is for internal use only.
 */
public class CreateCaseRecordModel implements CreateCaseRecord {

    /**
     * This key is the JSON name Gson writes for the field map, so the request body looks like
     * {"record": {...}}.
     */
    private static final String RECORD_NAME = "record";

    @SerializedName(RECORD_NAME)
    private Map<String, String> record;

    CreateCaseRecordModel(Builder builder) {
        if (builder == null) {
            throw new IllegalStateException("CaseRecordModel.Builder cannot be null.");
        }
        // The builder's map itself is kept, not copied. Calling addValue after build changes this
        // record too.
        this.record = builder.recordValues;
    }

    public static class Builder {
        private Map<String, String> recordValues = new HashMap<>();

        /**
         * Add a Create Case field and value to send to POST Create Case
         *
         * @param fieldName  The identifier of the field
         * @param fieldValue The value of the field
         * @return Builder
         */
        public Builder addValue(String fieldName, String fieldValue) {
            // HashMap rules apply here: adding the same field name again replaces the earlier
            // value, and field order is not kept.
            recordValues.put(fieldName, fieldValue);
            return this;
        }

        /**
         * Build the record model that can be used to create a Case
         *
         * @return CreateCaseRecordModel
         */
        public CreateCaseRecordModel build() {
            return new CreateCaseRecordModel(this);
        }
    }

    @Override
    public Map<String, String> getRecord() {
        return record;
    }
}
