// Stand-in for the Salesforce Chat SDK's queue listener.
package com.salesforce.android.chat.core;

public interface QueueListener {
    void onQueuePositionUpdate(int position);

    void onQueueEstimatedWaitTimeUpdate(int ewtSeconds, int position);
}
