package com.salesforce.android.knowledge.core.offline;

import android.content.Context;
import android.os.Looper;

import com.salesforce.android.knowledge.core.KnowledgeConfiguration;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.http.HttpUrl;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import okio.BufferedSource;

/**
 * OfflineResourceCacher makes network service calls to fetch a remote offline resource and adds the
 * result to the OfflineResourceCache. It uses the HttpService to fetch the resource and the
 * OfflineResourceCache to store the result.
 */
public class OfflineResourceCacher {

    protected static ServiceLogger log = ServiceLogging.getLogger(OfflineResourceCacher.class);

    protected final HttpService mHttpService;
    protected final JobQueue mJobQueue;
    protected final OfflineResourceCache mCache;
    protected final Looper mLooper;
    protected final ArticleParser mArticleParser;
    private final OfflineResourceConfig mConfig;

    OfflineResourceCacher(Builder builder) {
        mConfig = builder.mKnowledgeConfiguration.getOfflineResourceConfig();
        mCache = builder.mCache;
        mJobQueue = builder.mJobQueue;
        mHttpService = builder.mHttpService;
        mArticleParser = builder.mArticleParser;
        mLooper = builder.mLooper;
    }

    /**
     * Call this method to download the given resource and add it to the OfflineResourceCache.
     *
     * @param url URL of the remote resource
     * @return <code>Async</code> for the resource fetch.
     */
    public Async<Void> downloadAndCacheResource(String url) {
        // When caching is disabled no job is queued and the returned Async is already finished, so
        // callers can chain on it either way.
        if (!mConfig.enabled()) {
            return BasicAsync.immediate();
        } else {
            return mJobQueue.add(fetchAndCacheByUrl(url), mLooper);
        }
    }

    /**
     * Call this method to parse and fetch all the resources contained in an article and add them to
     * the OfflineResourceCache for offline use.
     *
     * @param details <code>ArticleDetails</code> the deserialized RTA article to cache and fetch
     *                all resources for
     * @return <code>Async</code> for all subsequent resource fetching and caching.
     */
    public Async<Void> downloadAndCacheAllResources(final ArticleDetails details) {
        if (!mConfig.enabled()) {
            return BasicAsync.immediate();
        }

        // The outer job's own Async is not returned directly; its completion and error are
        // forwarded into rootAsync, and the caller gets the aggregate of that list.
        final BasicAsync<Void> rootAsync = BasicAsync.create();
        List<Async<Void>> asyncList = new LinkedList<>();
        asyncList.add(rootAsync);
        // The queued job only finishes once every resource fetch and queued cache write in the
        // article has finished, so rootAsync completes after all of them.
        mJobQueue.add(fetchAndCacheByArticleDetails(details), mLooper)
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> async) {
                        rootAsync.complete();
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable error) {
                        rootAsync.setError(error);
                    }
                });
        return BasicAsync.all(asyncList);
    }

    /**
     * @return The internal <code>OfflineResourceCache</code> used for offline resources.
     */
    public OfflineResourceCache getCache() {
        return mCache;
    }

    /**
     * @param url <code>String</code> for another resource off the internet passed in by the user.
     * @return <code>Job</code> for fetching a single resource and then saving it to the cache
     */
    Job<Void> fetchAndCacheByUrl(final String url) {
        return new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                // parseUrl turns the raw string into the target URL; the key stored in the cache
                // is that URL's string form.
                ResourceTarget target = new ResourceTarget(mArticleParser.parseUrl(url));
                fetchResource(target).chain(save()).pipe(receiver);
            }
        };
    }

    /**
     * @param articleDetails Parse the {@code ArticleDetails} and retrieve/cache the images.
     * @return <code>Job</code> that completes when all resources have been fetched and cached.
     */
    Job<Void> fetchAndCacheByArticleDetails(final ArticleDetails articleDetails) {
        return new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                // An article with no resources gives an empty list, and the job's result then
                // depends only on how BasicAsync.all treats an empty list.
                List<ResourceTarget> targets = mArticleParser.parseResources(articleDetails);
                List<Async<Void>> resourceAsyncs = new LinkedList<>();
                for (ResourceTarget target : targets) {
                    log.trace("Fetching {}", target);
                    // Each fetch is chained to a cache write queued on the same JobQueue, so
                    // downloads and disk writes share the configured concurrency limit.
                    resourceAsyncs.add(fetchResource(target).chain(save()));
                }
                BasicAsync.all(resourceAsyncs).pipe(receiver);
            }
        };
    }

    /**
     * @param resource to be added to the cache
     * @return <code>Job</code> that adds a resource to the cache.
     */
    Job<Void> writeToCache(final Resource resource) {
        return new Job<Void>() {
            @Override
            public void execute(final ResultReceiver<Void> receiver) {
                // A failed fetch gives a Resource with a null source; it is logged and skipped so
                // one missing image does not fail the whole article.
                if (resource.getBufferedSource() == null) {
                    log.warn("Unable to cache {}", resource.getKey());
                    receiver.complete();
                    return;
                }

                try {
                    mCache.putResource(resource.getKey(), resource.getBufferedSource());
                } catch (Throwable t) {
                    // The error is set first and complete() still runs afterwards, so the receiver
                    // is always finished whether or not the write threw.
                    receiver.setError(t);
                }
                receiver.complete();
            }
        };
    }

    /**
     * @param target <code>ResourceTarget</code> to use for the fetch.
     * @return <code>Async</code> that is set with a <code>Resource</code> when the fetching is
     * complete.
     */
    Async<Resource> fetchResource(final ResourceTarget target) {
        final BasicAsync<Resource> async = BasicAsync.create();

        // An RTA image target is fetched from its access-controlled URL first, until the retry
        // path marks it as probably public.
        HttpUrl urlToFetch = getResourceUrl(target);
        mHttpService.fetch(urlToFetch, mLooper)
                // Convert http response to a BufferedSource
                .map(obtainImageBuffer())
                // Convert BufferedSource to Resource
                .map(compileResource(target))
                .onResult(new Async.ResultHandler<Resource>() {
                    @Override
                    public void handleResult(Async<?> async1, Resource result) {
                        async.setResult(result);
                    }
                })
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> async1) {
                        async.complete();
                    }
                })
                .onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async1, Throwable error) {
                        // Retry once with the public URL; a second failure falls through
                        if (isRtaImageProbablyPubliclyAccessible(error, target)
                                && !((RtaImageResourceTarget) target).isProbablyPubliclyAccessible()) {
                            ((RtaImageResourceTarget) target).setProbablyPubliclyAccessible(true);
                            // The retry changes the target object itself, so any later fetch of
                            // this same target also uses the public URL.
                            fetchResource(target).pipe(async);
                        } else {
                            // Don't propagate exceptions for image resource fetches.
                            async.setResult(new Resource(target, null));
                            async.complete();
                        }
                    }
                });
        return async;
    }

    /**
     * @param target ResourceTarget the http response was extracted from
     * @return <code>Function</code> to convert BufferedSource to Resource.
     */
    Function<BufferedSource, Resource> compileResource(final ResourceTarget target) {
        return new Function<BufferedSource, Resource>() {
            @Override
            public Resource apply(BufferedSource result) {
                return new Resource(target, result);
            }
        };
    }

    /**
     * @return Function to convert HttpResponse to a BufferedSource.
     */
    Function<HttpResponse, BufferedSource> obtainImageBuffer() {
        return new Function<HttpResponse, BufferedSource>() {
            @Override
            public BufferedSource apply(HttpResponse result) {
                // The body stream is left open and handed on; the cache write reads it later on
                // the job queue.
                return result.body().source();
            }
        };
    }

    /**
     * @return <code>Function</code> to save a resource once it has been fetched, returning the
     * <code>Async</code> of the queued cache write.
     */
    Function<Resource, Async<Void>> save() {
        return new Function<Resource, Async<Void>>() {
            @Override
            public Async<Void> apply(Resource resource) {
                // Saving is queued as a separate job, so the Async returned by chain(save()) ends
                // only when the disk write ends.
                return mJobQueue.add(writeToCache(resource));
            }
        };
    }

    /**
     * A plain target, or an RTA image already marked as public, is fetched from its main URL.
     */
    protected static HttpUrl getResourceUrl(ResourceTarget target) {
        HttpUrl urlToFetch = target.getUrl();
        if (target instanceof RtaImageResourceTarget) {
            RtaImageResourceTarget imgTarget = (RtaImageResourceTarget) target;
            if (!imgTarget.isProbablyPubliclyAccessible()) {
                return imgTarget.getAccessControlledUrl();
            }
        }
        return urlToFetch;
    }

    /**
     * @param error  thrown from the fetch.
     * @param target to check.
     * @return True if the resource target is for an rta-image and the error indicates the
     * resource is publicly accessible.
     */
    protected static boolean isRtaImageProbablyPubliclyAccessible(Throwable error, ResourceTarget target) {
        if (!(error instanceof ResponseException)) {
            return false;
        }
        int errorCode = ((ResponseException) error).getErrorCode();
        // Only 401 and 503 on an RTA image start the public-URL retry; non-HTTP errors and other
        // status codes never do.
        return (target instanceof RtaImageResourceTarget) && (errorCode == 401 || errorCode == 503);
    }

    /**
     * Builder for OfflineResourceCacher
     */
    public static class Builder {
        protected Context mContext;
        protected KnowledgeConfiguration mKnowledgeConfiguration;
        protected AuthenticatedUser mAuthenticatedUser;
        protected HttpService mHttpService;
        protected OfflineResourceCache mCache;
        protected JobQueue mJobQueue;
        protected ArticleParser mArticleParser;
        protected Looper mLooper;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder withConfig(KnowledgeConfiguration config) {
            mKnowledgeConfiguration = config;
            return this;
        }

        public Builder forUser(AuthenticatedUser authenticatedUser) {
            mAuthenticatedUser = authenticatedUser;
            return this;
        }

        public Builder httpService(HttpService httpService) {
            mHttpService = httpService;
            return this;
        }

        Builder cache(OfflineResourceCache cache) {
            mCache = cache;
            return this;
        }

        Builder articleParser(ArticleParser articleParser) {
            mArticleParser = articleParser;
            return this;
        }

        Builder jobQueue(JobQueue jobQueue) {
            mJobQueue = jobQueue;
            return this;
        }

        Builder looper(Looper looper) {
            mLooper = looper;
            return this;
        }

        public OfflineResourceCacher build() {
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mKnowledgeConfiguration);
            Arguments.checkNotNull(mHttpService);
            if (mJobQueue == null) {
                // The default pool size comes from concurrentRequests(), which the config Builder
                // only accepts as positive; the disabled config uses 1, so the pool size is always
                // at least one.
                mJobQueue = new JobQueue(Executors.newFixedThreadPool(
                        mKnowledgeConfiguration.getOfflineResourceConfig().concurrentRequests(),
                        PriorityThreadFactory.background()));
            }
            if (mCache == null) {
                // A default cache shares this job queue, so its work counts toward the same thread
                // limit.
                mCache = new OfflineResourceCache.Builder().with(mContext)
                        .withConfig(mKnowledgeConfiguration.getOfflineResourceConfig())
                        .forUser(mAuthenticatedUser)
                        .jobQueue(mJobQueue)
                        .build();
            }

            if (mArticleParser == null) {
                mArticleParser = new ArticleParser(mKnowledgeConfiguration.getCommunityUrl());
            }

            if (mLooper == null) {
                // Without a caller-supplied looper, the building thread's looper is used, or the
                // main looper if the thread has none. Async callbacks are then delivered to that
                // looper.
                mLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            }

            return new OfflineResourceCacher(this);
        }
    }
}
