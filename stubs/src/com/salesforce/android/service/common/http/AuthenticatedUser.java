// Stand-in for the Salesforce Service SDK's service-common AuthenticatedUser.
package com.salesforce.android.service.common.http;

/** The signed-in user; its id segments cached data per user. */
public interface AuthenticatedUser {
    String getUserId();
}
