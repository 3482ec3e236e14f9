/*
 * Holds one case in a case list, built either field by field through the public constructor or
 * from the HTTP record through fromHttpModel. When mapping, the first entry of the record's feed
 * list becomes latestFeedRecord. If that entry carries a date, that date replaces the record's own
 * last-modified date. The unread and hidden flags are the only state that can change after
 * construction, and they take part in equals and hashCode like every other field.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.CaseListFeedRecord;
import com.salesforce.android.cases.core.model.CaseListRecord;

import java.util.Date;

/**
 * A representation of a case record for the case lists. This class is for internal use only.
 */
public class CaseListRecordModel implements CaseListRecord {
    private String subject;
    private String id;
    private String caseNumber;
    private Date createdDate;
    private Date lastModifiedDate;
    private boolean unread;
    private boolean hidden;
    private CaseListFeedRecord latestFeedRecord;

    public CaseListRecordModel(String subject, String id, String caseNumber, Date createdDate,
            Date lastModifiedDate, boolean unread, boolean hidden,
            CaseListFeedRecord latestFeedRecord) {
        this.subject = subject;
        this.id = id;
        this.caseNumber = caseNumber;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.unread = unread;
        this.hidden = hidden;
        this.latestFeedRecord = latestFeedRecord;
    }

    /**
     * This package-private mapping constructor rejects a null record with IllegalArgumentException
     * and never sets unread or hidden, so both start false.
     */
    CaseListRecordModel(com.salesforce.android.cases.core.internal.http.response.CaseListRecord record) {
        if (record == null) {
            throw new IllegalArgumentException("CaseListResponse.CaseListRecord cannot be null");
        }
        this.subject = record.getSubject();
        this.id = record.getId();
        this.caseNumber = record.getCaseNumber();
        this.createdDate = record.getCreatedDate();
        // A null feed container or an empty list leaves latestFeedRecord null; otherwise only the
        // element at index 0 is converted.
        if (record.getFeeds() != null && record.getFeeds().getRecords().size() > 0) {
            latestFeedRecord = CaseListFeedRecordModel.fromHttpResponse(
                    record.getFeeds().getRecords().get(0));
        }
        // For example, a record modified on day 1 whose first feed entry is dated day 5 reports
        // day 5. If that entry has no date, or there is no entry, the record's own date is kept.
        if (latestFeedRecord != null && latestFeedRecord.getLastModifiedDate() != null) {
            this.lastModifiedDate = latestFeedRecord.getLastModifiedDate();
        } else {
            this.lastModifiedDate = record.getLastModifiedDate();
        }
    }

    /**
     * Delegates to the mapping constructor, so a null argument throws the same
     * IllegalArgumentException.
     */
    public static CaseListRecordModel fromHttpModel(
            com.salesforce.android.cases.core.internal.http.response.CaseListRecord httpModel) {
        return new CaseListRecordModel(httpModel);
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCaseNumber() {
        return caseNumber;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Override
    public boolean isUnread() {
        return unread;
    }

    @Override
    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public CaseListFeedRecord getLatestFeedRecord() {
        return latestFeedRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CaseListRecordModel that = (CaseListRecordModel) o;

        // The primitive flags are compared first, then each object field with a null-safe check in
        // which two nulls count as equal.
        if (unread != that.unread) return false;
        if (hidden != that.hidden) return false;
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (caseNumber != null ? !caseNumber.equals(that.caseNumber) : that.caseNumber != null)
            return false;
        if (createdDate != null ? !createdDate.equals(that.createdDate) : that.createdDate != null)
            return false;
        if (lastModifiedDate != null ? !lastModifiedDate.equals(that.lastModifiedDate)
                : that.lastModifiedDate != null)
            return false;
        return latestFeedRecord != null ? latestFeedRecord.equals(that.latestFeedRecord)
                : that.latestFeedRecord == null;

    }

    @Override
    public int hashCode() {
        int result = subject != null ? subject.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (caseNumber != null ? caseNumber.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0);
        // Booleans contribute 1 or 0. Because unread and hidden are settable, calling setUnread or
        // setHidden changes this result and the outcome of equals.
        result = 31 * result + (unread ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (latestFeedRecord != null ? latestFeedRecord.hashCode() : 0);
        return result;
    }
}
