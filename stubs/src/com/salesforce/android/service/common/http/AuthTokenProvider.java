// Stand-in for the Salesforce Service SDK's service-common AuthTokenProvider.
package com.salesforce.android.service.common.http;

/** The host's source of the bearer token sent with authenticated requests. */
public interface AuthTokenProvider {
    String getAuthToken();
}
