// Stand-in for the Salesforce Service SDK's service-common Job.
package com.salesforce.android.service.common.utilities.threading;

import com.salesforce.android.service.common.utilities.control.ResultReceiver;

/** Work run by a {@link JobQueue}; it reports through the receiver. */
public interface Job<T> {
    void execute(ResultReceiver<T> resultReceiver);
}
