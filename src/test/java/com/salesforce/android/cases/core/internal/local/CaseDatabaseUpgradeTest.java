package com.salesforce.android.cases.core.internal.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.salesforce.android.cases.core.internal.model.CaseListRecordModel;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.database.DatabaseHelper;
import com.salesforce.android.database.DatabaseService;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CaseDatabaseUpgradeTest {

    static <T> T await(Async<T> async) throws Exception {
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        async.onResult((a, value) -> result.set(value))
                .onError((a, e) -> {
                    error.set(e);
                    done.countDown();
                })
                .onComplete(a -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    /** The user's cache file as an older release left it: version 1, another case table, no list views. */
    static class OlderCaseCache implements DatabaseHelper {
        @Override
        public String getSdkIdentifier() {
            return "CASE";
        }

        @Override
        public int getDatabaseVersion() {
            return 1;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE CaseRecord (id TEXT PRIMARY KEY, case_number TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db) {
        }

        @Override
        public void onClear(SQLiteDatabase db) {
        }
    }

    @Test
    public void cacheOfAnOlderVersionTakesTheCurrentSchema() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseService older = DatabaseService.builder().with(context).forUser("upgrading")
                .databaseHelper(new OlderCaseCache()).build();
        await(new DatabaseWriteJob.Builder()
                .addOperation(db -> db.execSQL("INSERT INTO CaseRecord (id, case_number) VALUES ('500', '00000500')"))
                .submit(older));

        AuthenticatedUser user = () -> "upgrading";
        CaseDatabase cache = new CaseDatabase.Builder().with(context).forUser(user).build();
        CaseListRequest request = new CaseListRequest.CaseListRequestBuilder(null).build();
        CaseListRecord record = new CaseListRecordModel("Subject", "501", "00000501", new Date(), new Date(), false, false, null);
        await(cache.setCaseList(request, Collections.singletonList(record)));
        List<CaseListRecord> cached = await(cache.getCaseList(request));
        assertEquals(1, cached.size());
        assertEquals("00000501", cached.get(0).getCaseNumber());

        ListViewRequest listView = new ListViewRequest.ListViewRequestBuilder("MyOpenCases").build();
        await(cache.storeListViewId(listView, "00B1"));
        assertEquals("00B1", await(cache.getListViewId(listView)));
    }
}
