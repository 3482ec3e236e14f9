/*
 * Declares three singleton bindings for HTTP work: a client built with default HttpFactory
 * settings, a plain Gson named httpGson, and a JobQueue named httpQueue.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.Module;
import dagger2.Provides;

import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class HttpModule {
    @Provides @Singleton
    HttpClient provideHttpClient() {
        return HttpFactory.client()
                .build();
    }

    @Provides @Named("httpGson") @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides @Named("httpQueue")
    @Singleton
    JobQueue provideJobQueue() {
        // A cached pool creates threads as needed and reuses idle ones, so queued jobs are not
        // held to a fixed thread count.
        return new JobQueue(Executors.newCachedThreadPool());
    }
}
