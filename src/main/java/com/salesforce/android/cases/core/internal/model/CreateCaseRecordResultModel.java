/*
 * Carries the outcome of a case-creation request: the new id, the error messages, and separate
 * success and created flags, all copied unchanged from the HTTP response.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.CreateCaseRecordResponse;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;

import java.util.List;

/**
 * A model that represents the results of a case record creation. This class is for internal use only.
 */
public class CreateCaseRecordResultModel implements CreateCaseRecordResult {

    private String id;
    private List<String> errors;
    private boolean success;
    private boolean created;

    /**
     * Parameter order is id, success, created, errors, unlike the field order. The two booleans
     * are adjacent, so swapping them would compile silently.
     */
    CreateCaseRecordResultModel(String id, boolean success, boolean created, List<String> errors) {
        this.id = id;
        this.errors = errors;
        this.success = success;
        this.created = created;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> getErrors() {
        return errors;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean isCreated() {
        return created;
    }

    /**
     * The model keeps the errors list reference it receives without copying it.
     */
    public static CreateCaseRecordResultModel fromHttpResponse(CreateCaseRecordResponse response) {
        return new CreateCaseRecordResultModel(response.getId(), response.isSuccess(),
                response.isCreated(), response.getErrors());
    }
}
