package com.salesforce.android.knowledge.core.requests;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * <p>
 * Base class for the fetch save requests submitted to the
 * {@link com.salesforce.android.knowledge.core.KnowledgeClient}.
 * </p>
 */
public abstract class KnowledgeRequest extends FetchSaveRequest {

    /**
     * The self-referencing type parameter lets inherited setters return the concrete builder,
     * which each subclass supplies through getThis().
     */
    public static abstract class KnowledgeRequestBuilder<T extends KnowledgeRequestBuilder<T>>
            extends FetchSaveRequestBuilder<T> {

    }

    /**
     * All request settings come from the builder passed in here.
     */
    protected KnowledgeRequest(KnowledgeRequestBuilder builder) {
        super(builder);
    }
}
