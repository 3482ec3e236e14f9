/*
 * Robolectric tests that drive DatabaseService end to end: NotesHelper supplies a one-table
 * schema, writes and reads go in as DatabaseWriteJob and DatabaseReadJob, and assertions cover
 * what each user's database holds. Each test builds a service for one user, writes through save
 * and reads back with readAll. Results come through await, which blocks until an Async finishes
 * and then returns its value or throws an AssertionError within five seconds. Later steps switch
 * users, clear, delete or make the key store fail. They then check both the rows a read sees and
 * whether database files exist under the app's database path.
 */
package com.salesforce.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.salesforce.android.encryption.SalesforceEncryption;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.hashing.Hash;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DatabaseServiceTest {

    /** The part an SDK hands in: its schema. */
    static class NotesHelper implements DatabaseHelper {
        @Override
        public String getSdkIdentifier() {
            // Part of each database's file name: the naming test expects the name to be the SHA-1
            // of "notes" followed by the user identifier.
            return "notes";
        }

        @Override
        public int getDatabaseVersion() {
            return 1;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The single table that every test writes and reads; it holds one text column.
            db.execSQL("CREATE TABLE note (body TEXT)");
        }

        /**
         * Left empty because the schema only exists at version 1.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db) {
        }

        @Override
        public void onClear(SQLiteDatabase db) {
            // Empties the rows; the clearing test expects a read after clearCacheForCurrentUser to
            // find none.
            DatabaseUtil.emptyTable(db, "note");
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Submits the write without waiting for it; the tests see its effect only through a later
     * readAll.
     */
    private static void save(DatabaseService service, final String body) {
        DatabaseWriteJob.builder().addOperation(new DatabaseWriteJob.Operation() {
            @Override
            public void runOn(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("body", body);
                db.insert("note", null, values);
            }
        }).submit(service);
    }

    /** Submitted right after the write, so it also shows the queue keeps jobs in order. */
    private static String readAll(DatabaseService service) throws InterruptedException {
        Async<String> read = DatabaseReadJob.builder(String.class).addOperation(new DatabaseReadJob.Operation<String>() {
            @Override
            public String runOn(SQLiteDatabase db) {
                StringBuilder all = new StringBuilder();
                // try-with-resources closes the cursor even if reading a row throws.
                try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT body FROM note")) {
                    while (cursor.moveToNext()) {
                        all.append(DatabaseUtil.getString(cursor, "body"));
                    }
                }
                // Rows are joined with no separator, so "first" then "second" gives "firstsecond".
                // An empty table gives null rather than "", which lets tests use assertNull.
                return all.length() == 0 ? null : all.toString();
            }
        }).submit(service);
        return await(read);
    }

    /**
     * Blocks the test thread until the Async completes or fails. It then returns the last result,
     * or rethrows the error as the cause of an AssertionError.
     */
    static <T> T await(Async<T> async) throws InterruptedException {
        // One count is enough because either the error handler or the completion handler ends the
        // wait.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        async.onResult(new Async.ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> a, T value) {
                // This handler only records the value; the wait ends on completion, so a job that
                // sets a result but never completes runs into the timeout.
                result.set(value);
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> a, Throwable e) {
                error.set(e);
                done.countDown();
            }
        }).onComplete(new Async.CompletionHandler() {
            @Override
            public void handleComplete(Async<?> a) {
                done.countDown();
            }
        });
        // Five seconds without completion or error fails the test instead of letting it hang.
        if (!done.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("job did not finish");
        }
        if (error.get() != null) {
            // The original error is kept as the cause, so tests can check its type through
            // getCause.
            throw new AssertionError(error.get());
        }
        // This is null when the job completed without setting a result.
        return result.get();
    }

    @Test
    public void writeThenReadThroughTheJobQueue() throws Exception {
        DatabaseService service = DatabaseService.builder().with(context).forUser("alice")
                .databaseHelper(new NotesHelper()).build();
        // Neither write is awaited, so reading "firstsecond" shows that both ran before the read
        // and in the order they were submitted.
        save(service, "first");
        save(service, "second");
        assertEquals("firstsecond", readAll(service));
    }

    @Test
    public void eachUserGetsOwnDatabaseFileAndKey() throws Exception {
        DatabaseService service = DatabaseService.builder().with(context).forUser("alice")
                .databaseHelper(new NotesHelper()).build();
        // Kept before the switch, so the first user's file name can still be compared after the
        // service moves to another user.
        DatabaseAccess alice = service.getDatabaseAccess();
        save(service, "alice's note");
        assertEquals("alice's note", readAll(service));

        // Switches the service's current database; later saves and reads go to the new user's
        // file.
        service.createDatabaseForUser("bob");
        DatabaseAccess bob = service.getDatabaseAccess();
        assertNotEquals(alice.mDatabaseName, bob.mDatabaseName);
        assertEquals(Hash.sha1("notes" + bob.mUserIdentifier), bob.mDatabaseName);
        // Bob's database is a new file: none of alice's rows.
        assertNull(readAll(service));

        // The unauthenticated database also gets a name of its own.
        service.createUnauthenticatedDatabase();
        assertNotEquals(bob.mDatabaseName, service.getDatabaseAccess().mDatabaseName);

        // The password of each database is an HMAC under that database's own key.
        SalesforceEncryption encryption = new SalesforceEncryption(context);
        // Hashing the same value under each database name as the key alias gives different
        // results, so the two databases do not share a password.
        assertNotEquals(encryption.hashStringWithHmac(alice.mDatabaseName, alice.mUserIdentifier),
                encryption.hashStringWithHmac(bob.mDatabaseName, alice.mUserIdentifier));
    }

    @Test
    public void withoutItsKeyedPasswordNoDatabaseIsOpened() throws Exception {
        // Every HMAC attempt fails as though the key store were unavailable, so no password can be
        // derived.
        SalesforceEncryption keyStoreDown = new SalesforceEncryption(context) {
            @Override
            public String hashStringWithHmac(String alias, String value) throws GeneralSecurityException {
                throw new KeyStoreException("key store unavailable");
            }
        };
        // The failing encryption reaches the service through this access builder.
        DatabaseService service = DatabaseService.builder().with(context).forUser("erin")
                .databaseHelper(new NotesHelper())
                .databaseAccessBuilder(new DatabaseAccess.Builder().with(context).databaseHelper(new NotesHelper())
                        .encryption(keyStoreDown))
                .build();
        // The write is submitted without waiting, so its failure is not observed here.
        save(service, "erin's note");
        try {
            // The AssertionError from fail is also caught below, but it has no cause, so the
            // instanceof check still fails the test in that case.
            readAll(service);
            fail("the database was opened with the user id as its password");
        } catch (AssertionError expected) {
            // await wraps the job's error, here an IllegalStateException, as the cause of its
            // AssertionError.
            assertTrue(expected.getCause() instanceof IllegalStateException);
        }
        // No database file may exist, showing the database was never created without its derived
        // password.
        assertFalse(context.getDatabasePath(service.getDatabaseAccess().mDatabaseName).exists());
    }

    @Test
    public void clearEmptiesAndDeleteAllRemovesEveryDatabase() throws Exception {
        DatabaseService service = DatabaseService.builder().with(context).forUser("carol")
                .databaseHelper(new NotesHelper()).build();
        save(service, "kept until cleared");
        // Removes the rows, but the service stays usable: the save and read below work on the same
        // user.
        service.clearCacheForCurrentUser();
        assertNull(readAll(service));

        save(service, "x");
        // File names are captured before each switch, since getDatabaseAccess then points to the
        // next user's database.
        String carolFile = service.getDatabaseAccess().mDatabaseName;
        service.createDatabaseForUser("dave");
        save(service, "y");
        String daveFile = service.getDatabaseAccess().mDatabaseName;
        assertEquals("y", readAll(service));
        // The files may still exist when the call returns, so they are polled every 20 ms for up
        // to five seconds before the final checks.
        service.deleteCacheForAllUsers();
        long deadline = System.currentTimeMillis() + 5000;
        while ((context.getDatabasePath(carolFile).exists() || context.getDatabasePath(daveFile).exists())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(context.getDatabasePath(carolFile).exists());
        assertFalse(context.getDatabasePath(daveFile).exists());
    }

    @Test
    public void deleteRemovesTheDatabaseOfTheUserCurrentWhenAsked() throws Exception {
        DatabaseService service = DatabaseService.builder().with(context).forUser("erin")
                .databaseHelper(new NotesHelper()).build();
        save(service, "erin's note");
        String erinFile = service.getDatabaseAccess().mDatabaseName;
        // Released only after the sign-out, so the test controls when the queued delete runs.
        final CountDownLatch hold = new CountDownLatch(1);
        // Holds the queue, so the delete still waits in it when the user signs out.
        DatabaseReadJob.builder(String.class).addOperation(new DatabaseReadJob.Operation<String>() {
            @Override
            public String runOn(SQLiteDatabase db) {
                try {
                    hold.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return null;
            }
        }).submit(service);
        // The delete is queued behind the held read while the first user is still current.
        service.deleteCacheForCurrentUser();
        // Switches user before the delete can run, so the test checks which database the delete
        // targets.
        service.createUnauthenticatedDatabase();
        hold.countDown();
        // The new unauthenticated database is empty and usable once the queue drains.
        assertNull(readAll(service));
        // The removed file belongs to the user who was current when the delete was requested, not
        // to the new one.
        assertFalse(context.getDatabasePath(erinFile).exists());
    }
}
