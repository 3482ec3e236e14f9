// Stand-in for the Salesforce Service SDK's service-common SalesforceNotificationManager.
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.content.Context;

/** The SDK's notification manager over the system's. */
public class SalesforceNotificationManager implements NotificationManager {

    private final android.app.NotificationManager mSystemManager;

    private SalesforceNotificationManager(android.app.NotificationManager systemManager) {
        mSystemManager = systemManager;
    }

    public static NotificationManager from(Context context) {
        return new SalesforceNotificationManager(
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
