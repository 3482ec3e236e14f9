/*
 * Wraps one Async operation for a screen and caches its result or error, so the outcome can be
 * replayed when a view attaches again. The first start reports the in-progress state, creates the
 * Async through the subclass and listens to it. A later start reports the stored state instead of
 * starting the work again. Errors are sorted into network failures and all other failures before
 * they reach the subclass. destroy stops listening and clears the cache, so the next start builds
 * a fresh Async.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.io.IOException;
import java.util.Arrays;

public abstract class AbstractHandler<T> implements Async.ResultHandler<T>, Async.ErrorHandler, Async.CompletionHandler {

    private final ServiceLogger logger = ServiceLogging.getLogger(getClass());

    /**
     * Set by handleResult and replayed by start once the Async is complete.
     */
    @Nullable
    T result;
    /**
     * Set by handleError and replayed by start when the Async has failed.
     */
    @Nullable
    Throwable error;
    @Nullable
    Async<T> async;

    /**
     * Called only by start, and only while no Async is held.
     */
    protected abstract Async<T> createAsync();

    /**
     * Between a start and a destroy, the Async is created at most once.
     */
    public void start() {
        if (this.async != null) {
            if (this.async.hasFailed()) {
                handleError(this.error);
            } else if (this.async.isComplete() && this.result != null) {
                handleResult(this.result);
                handleComplete(this.async);
            } else if (this.async.isComplete()) {
                handleComplete(this.async);
            } else {
                handleInProgress();
            }
        } else {
            // The in-progress state is reported before the handler is added, so it comes before
            // any result, error or completion callback.
            handleInProgress();
            this.async = createAsync();
            this.async.addHandler(this);
        }
    }

    /**
     * Removing the handler first keeps late callbacks from the old Async away from this object.
     */
    public void destroy() {
        if (this.async != null) {
            this.async.removeHandler(this);
        }
        this.error = null;
        this.result = null;
        this.async = null;
    }

    @Override
    public void handleComplete(Async<?> handledAsync) {
    }

    @Override
    public final void handleError(Async<?> handledAsync, Throwable t) {
        this.error = t;
        handleError(t);
    }

    @Override
    public final void handleResult(Async<?> handledAsync, T result) {
        this.result = result;
        handleResult(result);
    }

    public boolean isComplete() {
        return this.async != null && this.async.isComplete();
    }

    public boolean hasFailed() {
        return this.async != null && this.async.hasFailed();
    }

    public boolean inProgress() {
        return this.async != null && this.async.inProgress();
    }

    public boolean hasStarted() {
        // Returns false before the first start and after destroy, because all three checks need a
        // held Async.
        return inProgress() || hasFailed() || isComplete();
    }

    private void handleError(Throwable t) {
        // Network and offline failures are reported separately from all other errors.
        if (t instanceof IOException || t instanceof OfflineException) {
            logger.warn("Encountered a network error:\n{}", t);
            handleNetworkError();
        } else {
            logger.error("Encountered an error:\n{}\n{}", t,
                    Arrays.toString(t.getStackTrace()).replaceAll(",", "\n"));
            handleGenericError(t);
        }
    }

    /**
     * Handles an error where the network call failed in an expected way, due to a bad network
     * connection or an offline condition.
     */
    protected abstract void handleNetworkError();

    /**
     * Handles all other errors that are not the network call failing due to network conditions.
     */
    protected abstract void handleGenericError(Throwable t);
    protected abstract void handleResult(T result);
    protected abstract void handleInProgress();
}
