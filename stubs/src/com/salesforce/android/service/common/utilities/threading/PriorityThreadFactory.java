// Stand-in for the Salesforce Service SDK's service-common PriorityThreadFactory.
package com.salesforce.android.service.common.utilities.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Daemon threads that run at the given Android thread priority. */
public class PriorityThreadFactory implements ThreadFactory {

    private final int mPriority;

    PriorityThreadFactory(int priority) {
        mPriority = priority;
    }

    public static PriorityThreadFactory background() {
        return new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(mPriority);
                runnable.run();
            }
        });
        thread.setDaemon(true);
        return thread;
    }
}
