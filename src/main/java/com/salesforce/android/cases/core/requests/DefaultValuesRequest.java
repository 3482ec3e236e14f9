/*
 * Immutable request for the default field values of a named create-case quick action; the builder
 * fixes the name, and build() copies it into a new request.
 */
package com.salesforce.android.cases.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Reads the create-case quick action's default field values.
 */
public class DefaultValuesRequest extends FetchSaveRequest {
    /**
     * The name is not checked, so an empty or null name reaches the getter as is.
     */
    private final String quickActionName;

    DefaultValuesRequest(DefaultValuesRequestBuilder builder) {
        super(builder);
        this.quickActionName = builder.quickActionName;
    }

    public String getQuickActionName() {
        return quickActionName;
    }

    public static class DefaultValuesRequestBuilder extends FetchSaveRequestBuilder<DefaultValuesRequestBuilder> {
        final String quickActionName;

        public DefaultValuesRequestBuilder(String quickActionName) {
            this.quickActionName = quickActionName;
        }

        /**
         * Self-type hook for the generic base builder.
         */
        @Override
        protected DefaultValuesRequestBuilder getThis() {
            return this;
        }

        public DefaultValuesRequest build() {
            return new DefaultValuesRequest(this);
        }
    }
}
