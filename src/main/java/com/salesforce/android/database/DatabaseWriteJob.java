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
 * functional sense. This data structure is also akin to a transaction, where all operations will
 * all happen together, or none will happen at all, to ensure database integrity.
 */
public class DatabaseWriteJob implements Job<Void>, OperationCollection<DatabaseWriteJob.Operation> {
    private final List<Operation> mOperations;
    private final DatabaseAccess mDatabaseAccess;

    public static Builder builder() {
        return new Builder();
    }

    DatabaseWriteJob(Builder builder) {
        mOperations = new LinkedList<>(builder.mOperations);
        mDatabaseAccess = builder.mDatabaseAccess;
    }

    @Override
    public void execute(ResultReceiver<Void> resultReceiver) {
        // Runs on the job queue thread, using the access captured at submit time.
        SQLiteDatabase db = mDatabaseAccess.getDatabase();

        try {
            // Group all of the operations into a single transaction.
            db.beginTransaction();

            for (Operation operation : mOperations) {
                operation.runOn(db);
            }

            // Reached only if every operation succeeded; otherwise endTransaction rolls back all
            // of them.
            db.setTransactionSuccessful();
            resultReceiver.complete();
        } catch (Throwable throwable) {
            resultReceiver.setError(throwable);
        } finally {
            // Ends before close; without setTransactionSuccessful this rolls back all changes.
            db.endTransaction();
            db.close();
        }
    }

    @Override
    public List<Operation> getOperations() {
        return Collections.unmodifiableList(mOperations);
    }

    /**
     * Interface to contain database interactions. Operations which may require reading the content
     * of records, or the presence of their existence, are not required to be checked in the
     * synchronous call, but rather the implementation of the {@link #runOn} method. This method
     * runs serially on the job queue by way of the provided {@link Job}.
     */
    public interface Operation {

        /**
         * Called once in the execution of {@link Job} larger Job.
         * Consult the location where it is declared to know if this executes in the context of a
         * Transaction.
         *
         * @param db SQLiteDatabase instance
         */
        void runOn(SQLiteDatabase db);
    }

    public static class Builder {

        /**
         * Kept in insertion order; execute runs them in that order.
         */
        protected final List<Operation> mOperations = new LinkedList<>();
        protected DatabaseAccess mDatabaseAccess;

        public Builder addOperation(Operation operation) {
            mOperations.add(operation);
            return this;
        }

        Builder databaseAccess(DatabaseAccess databaseAccess) {
            mDatabaseAccess = databaseAccess;
            return this;
        }

        DatabaseWriteJob build() {
            return new DatabaseWriteJob(this);
        }

        public Async<Void> submit(DatabaseService databaseService) {
            mDatabaseAccess = databaseService.getDatabaseAccess();
            return databaseService.write(build());
        }
    }
}
