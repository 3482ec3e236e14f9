package com.salesforce.android.database;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data structure for encapsulating an ordered collection of database operations to be performed.
 * Each operation is performed start to finish before continuing, so the order must make sense for
 * functional sense.
 */
public class DatabaseReadJob<T> implements Job<T>, OperationCollection<DatabaseReadJob.Operation<T>> {
    private final List<Operation<T>> mOperations;
    private final DatabaseAccess mDatabaseAccess;

    public static <T> Builder<T> builder(Class<T> clazz) {
        return new Builder<>();
    }

    DatabaseReadJob(Builder<T> builder) {
        mDatabaseAccess = builder.mDatabaseAccess;
        // Copies the builder's list, so operations added later do not change this job.
        mOperations = new LinkedList<>(builder.mOperations);
    }

    @Override
    public void execute(ResultReceiver<T> resultReceiver) {
        // Runs on the job queue thread, using the access captured at submit time.
        SQLiteDatabase db = mDatabaseAccess.getDatabase();

        try {
            T result = null;
            // Operations run in order with no transaction; each result replaces the last, so only
            // the final one is delivered.
            for (Operation<T> operation : mOperations) {
                result = operation.runOn(db);
            }

            // A null final result completes the job with no result set.
            if (result != null) {
                resultReceiver.setResult(result);
            }

            resultReceiver.complete();
        } catch (Throwable throwable) {
            // Any Throwable, including Errors, goes to the receiver instead of the queue thread;
            // complete is then not called.
            resultReceiver.setError(throwable);
        } finally {
            // Closed even after a failure.
            db.close();
        }
    }

    @Override
    public List<Operation<T>> getOperations() {
        return Collections.unmodifiableList(mOperations);
    }

    /**
     * Interface to contain database interactions. Operations which may require reading the content
     * of records, or the presence of their existence, are not required to be checked in the
     * synchronous call, but rather the implementation of the {@link #runOn} method. This method
     * runs serially on the job queue by way of the provided {@link Job}.
     */
    public interface Operation<T> {

        /**
         * Called once in the execution of {@link Job} larger Job.
         * Consult the location where it is declared to know if this executes in the context of a
         * Transaction.
         *
         * @param db SQLiteDatabase instance
         * @return The result of the running this operation. Only the final operation on a collection
         * will be passed back to the original requestor.
         */
        T runOn(SQLiteDatabase db) throws Throwable;
    }

    public static class Builder<T> {
        protected final List<Operation<T>> mOperations = new LinkedList<>();
        protected DatabaseAccess mDatabaseAccess;

        public Builder<T> addOperation(Operation<T> operation) {
            mOperations.add(operation);
            return this;
        }

        Builder<T> databaseAccess(DatabaseAccess access) {
            mDatabaseAccess = access;
            return this;
        }

        DatabaseReadJob<T> build() {
            return new DatabaseReadJob<>(this);
        }

        public Async<T> submit(DatabaseService databaseService) {
            // Takes the service's current access, so a job built before a user switch still
            // follows the user current at submit.
            mDatabaseAccess = databaseService.getDatabaseAccess();
            return databaseService.read(build());
        }
    }

}
