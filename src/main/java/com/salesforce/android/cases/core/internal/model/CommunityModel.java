/*
 * Pairs a community id with its site URL, built directly or copied from one entry of the
 * communities-list HTTP response.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.CommunitiesListResponse;
import com.salesforce.android.cases.core.model.Community;

/**
 * A representation of a sf community settings model. This class is for internal use only.
 */
public class CommunityModel implements Community {

    private String id;
    private String siteUrl;

    public CommunityModel(String id, String siteUrl) {
        this.id = id;
        this.siteUrl = siteUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Reads both fields from the given entry, so a null entry throws NullPointerException.
     */
    public static CommunityModel fromHttpResponse(CommunitiesListResponse.Community community) {
        return new CommunityModel(community.getId(), community.getSiteUrl());
    }
}
