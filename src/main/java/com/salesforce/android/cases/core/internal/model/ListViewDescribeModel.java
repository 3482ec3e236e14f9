package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.ListViewDescribeResponse;
import com.salesforce.android.cases.core.model.ListViewDescribe;

import java.util.Locale;

/**
 * The scope and filter condition of a list view. This class is for internal use only.
 */
public class ListViewDescribeModel implements ListViewDescribe {

    private final String scope;
    private final String filterCondition;

    public ListViewDescribeModel(String scope, String filterCondition) {
        this.scope = scope;
        this.filterCondition = filterCondition;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public String getFilterCondition() {
        return filterCondition;
    }

    /**
     * The filter condition is the WHERE clause of the list view's query, without any ORDER BY;
     * null when the query has none.
     */
    public static ListViewDescribeModel fromHttpResponse(ListViewDescribeResponse response) {
        String query = response.getQuery();
        String filter = null;
        if (query != null) {
            // Keywords are matched case-insensitively on an uppercased copy. Locale.US keeps that
            // independent of the device locale.
            String upper = query.toUpperCase(Locale.US);
            int where = upper.indexOf(" WHERE ");
            if (where >= 0) {
                // Only an ORDER BY after the WHERE ends the filter. "SELECT Id FROM Case WHERE
                // Status = 'New' ORDER BY Name" gives "Status = 'New'". Both keywords need a space
                // on each side to be found.
                int orderBy = upper.indexOf(" ORDER BY ", where);
                filter = query.substring(where + " WHERE ".length(), orderBy >= 0 ? orderBy : query.length()).trim();
            }
        }
        return new ListViewDescribeModel(response.getScope(), filter);
    }
}
