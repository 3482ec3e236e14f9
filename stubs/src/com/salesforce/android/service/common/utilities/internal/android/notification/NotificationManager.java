// Stand-in for the Salesforce Service SDK's service-common NotificationManager.
package com.salesforce.android.service.common.utilities.internal.android.notification;

/** Posts and cancels the SDK's notifications. */
public interface NotificationManager {
}
