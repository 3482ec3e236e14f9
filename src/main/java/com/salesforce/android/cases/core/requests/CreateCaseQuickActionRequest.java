/*
 * Immutable request for the layout of a named create-case quick action; the name is fixed by the
 * builder's constructor and copied into each request that build() makes.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Describes the create-case quick action's layout.
 */
public class CreateCaseQuickActionRequest extends FetchSaveRequest {
    /**
     * DefaultValuesRequest takes the same kind of quick action name, so the layout and defaults
     * can be fetched for one action.
     */
    private final String quickActionName;

    CreateCaseQuickActionRequest(CreateCaseQuickActionRequestBuilder builder) {
        super(builder);
        this.quickActionName = builder.quickActionName;
    }

    public String getQuickActionName() {
        return quickActionName;
    }

    public static class CreateCaseQuickActionRequestBuilder extends FetchSaveRequestBuilder<CreateCaseQuickActionRequestBuilder> {
        final String quickActionName;

        public CreateCaseQuickActionRequestBuilder(String quickActionName) {
            this.quickActionName = quickActionName;
        }

        /**
         * Self-type hook for the generic base builder.
         */
        @Override
        protected CreateCaseQuickActionRequestBuilder getThis() {
            return this;
        }

        public CreateCaseQuickActionRequest build() {
            return new CreateCaseQuickActionRequest(this);
        }
    }
}
