/*
 * Holds the parts of a complete case feed (community id, feed, detail record, layout data and
 * default values), which separate result handlers fill in as their answers arrive. Every getter
 * and setter is synchronized on the instance, so a value set on one thread is seen by a getter on
 * another. A field that is not yet set reads as null. Each setter changes one field on its own, so
 * a reader can see some parts filled while others are still null.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.DefaultValues;

/**
 * Gathers the parts of a complete case feed as the requests for them answer. This class is for
 * internal use only.
 */
public class CompleteCaseFeedModel implements CompleteCaseFeed {

    /**
     * May start as null, as it does when CompleteCaseFeedOp creates the model, and be filled in
     * later through setCommunityId.
     */
    private String communityId;
    /**
     * These four stay null until their setter runs; the getters return the current value and do
     * not wait for one to arrive.
     */
    private CaseFeed caseFeed;
    private CaseDetailRecord caseDetailRecord;
    private CaseLayoutData caseLayoutData;
    private DefaultValues defaultValues;

    public CompleteCaseFeedModel(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public synchronized String getCommunityId() {
        return communityId;
    }

    public synchronized void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public synchronized CaseFeed getCaseFeed() {
        return caseFeed;
    }

    public synchronized void setCaseFeed(CaseFeed caseFeed) {
        this.caseFeed = caseFeed;
    }

    @Override
    public synchronized CaseDetailRecord getCaseDetailRecord() {
        return caseDetailRecord;
    }

    public synchronized void setCaseDetailRecord(CaseDetailRecord caseDetailRecord) {
        this.caseDetailRecord = caseDetailRecord;
    }

    @Override
    public synchronized CaseLayoutData getCaseLayoutData() {
        return caseLayoutData;
    }

    public synchronized void setCaseLayoutData(CaseLayoutData caseLayoutData) {
        this.caseLayoutData = caseLayoutData;
    }

    @Override
    public synchronized DefaultValues getDefaultValues() {
        return defaultValues;
    }

    public synchronized void setDefaultValues(DefaultValues defaultValues) {
        this.defaultValues = defaultValues;
    }
}
