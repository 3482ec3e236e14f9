/*
 * Knowledge-specific OfflineException, created either without a message or with one passed to the
 * parent constructor.
 */
package com.salesforce.android.knowledge.core.exceptions;

import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;

public class KnowledgeOfflineException extends OfflineException {
    public KnowledgeOfflineException() {
    }

    public KnowledgeOfflineException(String message) {
        super(message);
    }
}
