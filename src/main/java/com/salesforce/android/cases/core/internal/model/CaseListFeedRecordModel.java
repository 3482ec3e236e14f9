/*
 * Holds one feed entry of a case list (its body text, creator id and last-modified date) as a
 * value object with no setters. fromHttpResponse copies those three fields from the HTTP record,
 * and equals and hashCode compare all three with null-safe checks, so two entries built from the
 * same data are equal.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.CaseListFeeds;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;

import java.util.Date;

/**
 * A representation of a case feed record. This class is for internal use only.
 */
public class CaseListFeedRecordModel implements CaseListFeedRecord {
    private String body;
    private String createdById;
    private Date lastModifiedDate;

    public CaseListFeedRecordModel(String body, String createdById, Date lastModifiedDate) {
        this.body = body;
        this.createdById = createdById;
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCreatedById() {
        return createdById;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never compares equal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        CaseListFeedRecordModel that = (CaseListFeedRecordModel) o;

        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (createdById != null ? !createdById.equals(that.createdById) : that.createdById != null)
            return false;
        return lastModifiedDate != null ? lastModifiedDate.equals(that.lastModifiedDate)
                : that.lastModifiedDate == null;

    }

    @Override
    public int hashCode() {
        // Folds in the same three fields that equals compares, with a null field contributing 0,
        // so equal objects always share a hash code.
        int result = body != null ? body.hashCode() : 0;
        result = 31 * result + (createdById != null ? createdById.hashCode() : 0);
        result = 31 * result + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0);
        return result;
    }

    public static CaseListFeedRecordModel fromHttpResponse(CaseListFeeds.CaseListFeedRecord
            httpRecord) {
        // httpRecord is dereferenced directly, so a null argument throws NullPointerException.
        return new CaseListFeedRecordModel(httpRecord.getBody(), httpRecord.getCreatedById(),
                httpRecord.getLastModifiedDate());
    }
}
