/*
 * Keeps a local copy of cases in an SQLCipher database through small read and write jobs, each
 * running its work against the database passed to runOn. Every job that stores case columns goes
 * through upsertCase, which updates the row with that case id or inserts one. This lets the list,
 * detail, last-read and hidden writes each set only their own columns and leave the rest. Rows
 * inserted only for a last-read date or hidden flag get an empty case number, and the list and
 * detail reads skip them. Feeds are keyed by case and community and replaced whole on each write,
 * while actors are written with replace and stay when a feed is replaced.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.CaseDetailRecordModel;
import com.salesforce.android.cases.core.internal.model.CaseFeedModel;
import com.salesforce.android.cases.core.internal.model.CaseListFeedRecordModel;
import com.salesforce.android.cases.core.internal.model.CaseListRecordModel;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.cases.core.model.Photo;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cached cases: the case list, case records with their custom fields, case feeds with their
 * actors, and the user's last-read dates and hidden flags. Dates are stored as epoch
 * milliseconds. Reads throw NoCachedResultsException when nothing is cached.
 */
class CaseOperation {
    /**
     * Creates the case, custom field, actor, feed and feed element tables in that order; their
     * definitions live in DbContract.
     */
    static void createTables(SQLiteDatabase db) {
        db.execSQL(DbContract.Case.CREATE_TABLE);
        db.execSQL(DbContract.CaseCustomField.CREATE_TABLE);
        db.execSQL(DbContract.Actor.CREATE_TABLE);
        db.execSQL(DbContract.CaseFeed.CREATE_TABLE);
        db.execSQL(DbContract.CaseFeedElement.CREATE_TABLE);
    }

    /**
     * Clears every table this class uses in the reverse of createTables, from feed elements down
     * to the case table, so rows that hold a case or feed key are removed before the rows they
     * refer to.
     */
    static void emptyTables(SQLiteDatabase db) {
        DatabaseUtil.emptyTable(db, DbContract.CaseFeedElement.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.CaseFeed.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.Actor.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.CaseCustomField.TABLE_NAME);
        DatabaseUtil.emptyTable(db, DbContract.Case.TABLE_NAME);
    }

    /**
     * Selection on the case id column that takes one argument, the case id; upsertCase and
     * ReadCaseDetail share it.
     */
    private static final String CASE_BY_ID = DatabaseStatement.equalsSelection(DbContract.Case.COLUMN_ID);

    /**
     * Converts a date to epoch milliseconds for storage; a null date stays null, so ContentValues
     * stores SQL NULL and not 0.
     */
    private static Long time(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Reverses time by reading epoch milliseconds back into a Date. The isNull check turns a NULL
     * column into null, so a missing date never becomes a real one. Throws when the column is not
     * in the cursor.
     */
    private static Date date(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    /**
     * Reads a boolean that ContentValues stored as an integer; any nonzero value is true and 0 is
     * false.
     */
    private static boolean flag(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    /**
     * Updates the case row, or inserts it; a row made only for a flag has an empty case number
     * until the case itself is cached.
     */
    private static void upsertCase(SQLiteDatabase db, String caseId, ContentValues cv) {
        // The id is also put into the caller's values so that an insert gets it; on an update this
        // rewrites the id with the same value.
        cv.put(DbContract.Case.COLUMN_ID, caseId);
        // update returns the number of rows changed and touches only the columns in cv, so zero
        // means no row is cached for this id yet. Example: WriteCaseHiddenStatus("X", true) with
        // no row X updates nothing, so a row X is inserted with hidden set to 1 and case number
        // "". A later WriteCaseList then sets X's case number through the update path, and the
        // hidden flag stays.
        if (db.update(DbContract.Case.TABLE_NAME, cv, CASE_BY_ID, new String[]{caseId}) == 0) {
            // The default applies only when the caller did not set a case number at all. A case
            // number put as null stays null, and because NULL != '' is not true in SQL, that row
            // is also left out of the list and detail reads.
            if (!cv.containsKey(DbContract.Case.COLUMN_CASE_NUMBER)) {
                cv.put(DbContract.Case.COLUMN_CASE_NUMBER, "");
            }
            db.insert(DbContract.Case.TABLE_NAME, null, cv);
        }
    }

    /**
     * Stores the cases of the list with their latest post; their read dates and hidden flags stay.
     */
    static class WriteCaseList implements DatabaseWriteJob.Operation {
        /**
         * The list records to store, each upserted on its own in list order.
         */
        private final List<CaseListRecord> records;

        WriteCaseList(List<CaseListRecord> records) {
            this.records = records;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // A record that appears twice in the list ends up with the values of its last
            // occurrence.
            for (CaseListRecord record : records) {
                ContentValues cv = new ContentValues();
                cv.put(DbContract.Case.COLUMN_CASE_NUMBER, record.getCaseNumber());
                cv.put(DbContract.Case.COLUMN_SUBJECT, record.getSubject());
                cv.put(DbContract.Case.COLUMN_CREATED_ON, time(record.getCreatedDate()));
                cv.put(DbContract.Case.COLUMN_LAST_MODIFIED_ON, time(record.getLastModifiedDate()));
                // Without a latest post, the body and last-modified-by columns are not put, so an
                // update keeps whatever they held and an insert leaves them NULL.
                if (record.getLatestFeedRecord() != null) {
                    cv.put(DbContract.Case.COLUMN_BODY, record.getLatestFeedRecord().getBody());
                    cv.put(DbContract.Case.COLUMN_LAST_MODIFIED_BY, record.getLatestFeedRecord().getCreatedById());
                }
                upsertCase(db, record.getId(), cv);
            }
        }
    }

    /**
     * The cached cases, newest change first. A case is unread when it changed after it was last
     * read (or was never read).
     */
    static class ReadCaseList implements DatabaseReadJob.Operation<List<CaseListRecord>> {
        @Override
        public List<CaseListRecord> runOn(SQLiteDatabase db) {
            List<CaseListRecord> records = new ArrayList<>();
            // Rows with an empty case number exist only to hold a flag and are skipped. In
            // SQLite's descending order, rows with a NULL last modified date come last.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.Case.TABLE_NAME +
                    " WHERE " + DbContract.Case.COLUMN_CASE_NUMBER + " != ''" +
                    " ORDER BY " + DbContract.Case.COLUMN_LAST_MODIFIED_ON + " DESC")) {
                while (cursor.moveToNext()) {
                    Date lastModified = date(cursor, DbContract.Case.COLUMN_LAST_MODIFIED_ON);
                    Date lastRead = date(cursor, DbContract.Case.COLUMN_LAST_READ_ON);
                    // The stored body stands in for the latest post; when it is NULL no post is
                    // built. When it is present, the post is built from the stored
                    // last-modified-by id and the case's own last-modified date.
                    String body = DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_BODY);
                    // Hidden cases are returned with their flag set rather than filtered out.
                    // Unread means never read, or modified strictly after the read date. Example:
                    // modified at 2000 ms and read at 1500 ms is unread, while a read at 2000 or
                    // 2500 ms is read. A case with no modified date but a read date counts as
                    // read.
                    records.add(new CaseListRecordModel(
                            DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_SUBJECT),
                            DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_ID),
                            DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_CASE_NUMBER),
                            date(cursor, DbContract.Case.COLUMN_CREATED_ON),
                            lastModified,
                            lastRead == null || (lastModified != null && lastModified.after(lastRead)),
                            flag(cursor, DbContract.Case.COLUMN_IS_HIDDEN),
                            body == null ? null : new CaseListFeedRecordModel(body,
                                    DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_LAST_MODIFIED_BY), lastModified)));
                }
            }
            // An empty result is turned into NoCachedResultsException, so the cache never hands
            // back an empty list.
            if (records.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return records;
        }
    }

    /**
     * Stores one fetched case detail and replaces its custom fields; the case id comes from the
     * detail.
     */
    static class WriteCaseDetail implements DatabaseWriteJob.Operation {
        private final CaseDetailRecord detail;

        WriteCaseDetail(CaseDetailRequest request, CaseDetailRecord detail) {
            this.detail = detail;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Every detail column is put, even when its value is null, so a stored value is
            // overwritten by null on update. Last-read, hidden, body and last-modified-by are not
            // put and keep the values other writes gave them.
            ContentValues cv = new ContentValues();
            cv.put(DbContract.Case.COLUMN_CASE_NUMBER, detail.getCaseNumber());
            cv.put(DbContract.Case.COLUMN_SUBJECT, detail.getSubject());
            cv.put(DbContract.Case.COLUMN_COMMUNITY_ID, detail.getCommunityId());
            cv.put(DbContract.Case.COLUMN_OWNER_ID, detail.getOwnerId());
            cv.put(DbContract.Case.COLUMN_IS_DELETED, detail.isDeleted());
            cv.put(DbContract.Case.COLUMN_IS_CLOSED, detail.isClosed());
            cv.put(DbContract.Case.COLUMN_CLOSED_ON, time(detail.getClosedDate()));
            cv.put(DbContract.Case.COLUMN_IS_ESCALATED, detail.isEscalated());
            cv.put(DbContract.Case.COLUMN_CONTACT_ID, detail.getContactId());
            cv.put(DbContract.Case.COLUMN_ASSET_ID, detail.getAssetId());
            cv.put(DbContract.Case.COLUMN_FEED_ITEM_ID, detail.getFeedItemId());
            cv.put(DbContract.Case.COLUMN_SOURCE_ID, detail.getSourceId());
            cv.put(DbContract.Case.COLUMN_SUPPLIED_NAME, detail.getSuppliedName());
            cv.put(DbContract.Case.COLUMN_SUPPLIED_EMAIL, detail.getSuppliedEmail());
            cv.put(DbContract.Case.COLUMN_TYPE, detail.getType());
            cv.put(DbContract.Case.COLUMN_RECORD_TYPE_ID, detail.getRecordTypeId());
            cv.put(DbContract.Case.COLUMN_STATUS, detail.getStatus());
            cv.put(DbContract.Case.COLUMN_REASON, detail.getReason());
            cv.put(DbContract.Case.COLUMN_PRIORITY, detail.getPriority());
            cv.put(DbContract.Case.COLUMN_DESCRIPTION, detail.getDescription());
            cv.put(DbContract.Case.COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER, detail.hasCommentsUnreadByOwner());
            cv.put(DbContract.Case.COLUMN_HAS_SELF_SERVICE_COMMENTS, detail.hasSelfServiceComments());
            cv.put(DbContract.Case.COLUMN_CREATED_BY, detail.getCreatedById());
            cv.put(DbContract.Case.COLUMN_CREATOR_NAME, detail.getCreatorName());
            cv.put(DbContract.Case.COLUMN_CREATOR_FULL_PHOTO_URL, detail.getCreatorFullPhotoUrl());
            cv.put(DbContract.Case.COLUMN_CREATOR_SMALL_PHOTO_URL, detail.getCreatorSmallPhotoUrl());
            cv.put(DbContract.Case.COLUMN_CREATED_ON, time(detail.getCreatedDate()));
            cv.put(DbContract.Case.COLUMN_LAST_VIEWED_ON, time(detail.getLastViewedDate()));
            cv.put(DbContract.Case.COLUMN_LAST_REFERENCED_ON, time(detail.getLastReferencedDate()));
            cv.put(DbContract.Case.COLUMN_LAST_MODIFIED_ON, time(detail.getLastModifiedDate()));
            upsertCase(db, detail.getId(), cv);

            // Custom fields are replaced, not merged. All rows for this case are deleted first, so
            // a key dropped from the detail disappears from the cache. A null map leaves the case
            // with no custom fields.
            db.delete(DbContract.CaseCustomField.TABLE_NAME,
                    DatabaseStatement.equalsSelection(DbContract.CaseCustomField.COLUMN_CASE_ID_FK), new String[]{detail.getId()});
            if (detail.getCustomFields() != null) {
                for (Map.Entry<String, String> field : detail.getCustomFields().entrySet()) {
                    ContentValues fv = new ContentValues();
                    fv.put(DbContract.CaseCustomField.COLUMN_CASE_ID_FK, detail.getId());
                    fv.put(DbContract.CaseCustomField.COLUMN_KEY, field.getKey());
                    fv.put(DbContract.CaseCustomField.COLUMN_VALUE, field.getValue());
                    db.insert(DbContract.CaseCustomField.TABLE_NAME, null, fv);
                }
            }
        }
    }

    /**
     * Rebuilds a case detail from its case row and its custom field rows, or throws
     * NoCachedResultsException when the case is not cached.
     */
    static class ReadCaseDetail implements DatabaseReadJob.Operation<CaseDetailRecord> {
        private final String caseId;

        ReadCaseDetail(CaseDetailRequest request) {
            this.caseId = request.getCaseId();
        }

        @Override
        public CaseDetailRecord runOn(SQLiteDatabase db) {
            // When two rows share a key, the one read last wins in the map.
            Map<String, String> customFields = new HashMap<>();
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseCustomField.TABLE_NAME +
                    " WHERE " + DatabaseStatement.equalsSelection(DbContract.CaseCustomField.COLUMN_CASE_ID_FK), caseId)) {
                while (cursor.moveToNext()) {
                    customFields.put(DatabaseUtil.getString(cursor, DbContract.CaseCustomField.COLUMN_KEY),
                            DatabaseUtil.getString(cursor, DbContract.CaseCustomField.COLUMN_VALUE));
                }
            }
            // The case number check makes a row inserted only for a last-read date or hidden flag
            // count as not cached.
            try (Cursor c = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.Case.TABLE_NAME +
                    " WHERE " + CASE_BY_ID + " AND " + DbContract.Case.COLUMN_CASE_NUMBER + " != ''", caseId)) {
                if (!c.moveToFirst()) {
                    throw new NoCachedResultsException();
                }
                // The object is built inside the try, so the cursor closes only after every column
                // is read. Last-modified-by is whatever the case list write stored, because
                // WriteCaseDetail never sets it.
                return new CaseDetailRecordModel(caseId,
                        flag(c, DbContract.Case.COLUMN_IS_DELETED),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CASE_NUMBER),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CONTACT_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_ASSET_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_FEED_ITEM_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_SOURCE_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_COMMUNITY_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_SUPPLIED_NAME),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_SUPPLIED_EMAIL),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_TYPE),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_RECORD_TYPE_ID),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_STATUS),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_REASON),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_SUBJECT),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_PRIORITY),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_DESCRIPTION),
                        flag(c, DbContract.Case.COLUMN_IS_CLOSED),
                        date(c, DbContract.Case.COLUMN_CLOSED_ON),
                        flag(c, DbContract.Case.COLUMN_IS_ESCALATED),
                        flag(c, DbContract.Case.COLUMN_HAS_COMMENTS_UNREAD_BY_OWNER),
                        flag(c, DbContract.Case.COLUMN_HAS_SELF_SERVICE_COMMENTS),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_OWNER_ID),
                        date(c, DbContract.Case.COLUMN_CREATED_ON),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CREATED_BY),
                        date(c, DbContract.Case.COLUMN_LAST_MODIFIED_ON),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_LAST_MODIFIED_BY),
                        date(c, DbContract.Case.COLUMN_LAST_VIEWED_ON),
                        date(c, DbContract.Case.COLUMN_LAST_REFERENCED_ON),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CREATOR_FULL_PHOTO_URL),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CREATOR_SMALL_PHOTO_URL),
                        DatabaseUtil.getString(c, DbContract.Case.COLUMN_CREATOR_NAME),
                        customFields);
            }
        }
    }

    /**
     * Selection on case id then community id; every argument array used with it must keep that
     * order.
     */
    private static final String FEED_OF_CASE = DatabaseStatement.equalsSelection(DbContract.CaseFeed.COLUMN_CASE_ID_FK) +
            " AND " + DatabaseStatement.equalsSelection(DbContract.CaseFeed.COLUMN_COMMUNITY_ID_FK);

    /**
     * Replaces the case's feed in the community, with its elements and their actors.
     */
    static class WriteCaseFeed implements DatabaseWriteJob.Operation {
        private final String caseId;
        private final String communityId;
        private final CaseFeed feed;

        /**
         * The keys come from the request, not the feed, so the feed is stored under the case and
         * community that were asked for.
         */
        WriteCaseFeed(CaseFeedRequest request, CaseFeed feed) {
            this.caseId = request.getCaseId();
            this.communityId = request.getCommunityId();
            this.feed = feed;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            // Elements are deleted before the feed row, and only rows for this case and community;
            // feeds of the same case in other communities stay.
            String[] key = {caseId, communityId};
            db.delete(DbContract.CaseFeedElement.TABLE_NAME, FEED_OF_CASE, key);
            db.delete(DbContract.CaseFeed.TABLE_NAME, FEED_OF_CASE, key);
            ContentValues cv = new ContentValues();
            cv.put(DbContract.CaseFeed.COLUMN_CASE_ID_FK, caseId);
            cv.put(DbContract.CaseFeed.COLUMN_COMMUNITY_ID_FK, communityId);
            cv.put(DbContract.CaseFeed.COLUMN_CURRENT_PAGE_URL, feed.getCurrentPageUrl());
            cv.put(DbContract.CaseFeed.COLUMN_NEXT_PAGE_URL, feed.getNextPageUrl());
            cv.put(DbContract.CaseFeed.COLUMN_UPDATES_URL, feed.getUpdatesUrl());
            db.insert(DbContract.CaseFeed.TABLE_NAME, null, cv);
            // Elements are inserted in list order, and ReadCaseFeed orders by rowid to return them
            // in that order.
            for (Element element : feed.getElements()) {
                Actor actor = element.getActor();
                // Actors are written before the element that points at them. They are not deleted
                // here and stay until emptyTables.
                if (actor != null) {
                    writeActor(db, actor);
                }
                ContentValues ev = new ContentValues();
                ev.put(DbContract.CaseFeedElement.COLUMN_ID, element.getId());
                ev.put(DbContract.CaseFeedElement.COLUMN_CASE_ID_FK, caseId);
                ev.put(DbContract.CaseFeedElement.COLUMN_COMMUNITY_ID_FK, communityId);
                // An element without an actor stores a NULL actor key, which the left join in
                // ReadCaseFeed turns back into a null actor.
                ev.put(DbContract.CaseFeedElement.COLUMN_ACTOR_ID_FK, actor == null ? null : actor.getId());
                ev.put(DbContract.CaseFeedElement.COLUMN_TYPE, element.getType());
                // A missing body stores NULL text and a false rich-text flag; on read it comes
                // back as a body object with null text, not as a null body.
                ev.put(DbContract.CaseFeedElement.COLUMN_BODY_TEXT, element.getBody() == null ? null : element.getBody().getText());
                ev.put(DbContract.CaseFeedElement.COLUMN_IS_RICH_TEXT, element.getBody() != null && element.getBody().isRichText());
                ev.put(DbContract.CaseFeedElement.COLUMN_VISIBILITY, element.getVisibility());
                ev.put(DbContract.CaseFeedElement.COLUMN_URL, element.getUrl());
                ev.put(DbContract.CaseFeedElement.COLUMN_PHOTO_URL, element.getPhotoUrl());
                ev.put(DbContract.CaseFeedElement.COLUMN_CREATED_ON, time(element.getCreatedDate()));
                ev.put(DbContract.CaseFeedElement.COLUMN_LAST_MODIFIED_ON, time(element.getModifiedDate()));
                db.insert(DbContract.CaseFeedElement.TABLE_NAME, null, ev);
            }
        }
    }

    /**
     * Writes one actor row, with its photo URLs flattened into actor columns.
     */
    private static void writeActor(SQLiteDatabase db, Actor actor) {
        ContentValues av = new ContentValues();
        av.put(DbContract.Actor.COLUMN_ID, actor.getId());
        av.put(DbContract.Actor.COLUMN_TYPE, actor.getType());
        av.put(DbContract.Actor.COLUMN_TITLE, actor.getTitle());
        av.put(DbContract.Actor.COLUMN_COMPANY_NAME, actor.getCompanyName());
        av.put(DbContract.Actor.COLUMN_DISPLAY_NAME, actor.getDisplayName());
        av.put(DbContract.Actor.COLUMN_FIRST_NAME, actor.getFirstName());
        av.put(DbContract.Actor.COLUMN_LAST_NAME, actor.getLastName());
        av.put(DbContract.Actor.COLUMN_IS_ACTIVE, actor.isActive());
        av.put(DbContract.Actor.COLUMN_IS_IN_THIS_COMMUNITY, actor.isInThisCommunity());
        Photo photo = actor.getPhoto();
        // Without a photo, the photo columns are not put at all.
        if (photo != null) {
            av.put(DbContract.Actor.COLUMN_PHOTO_URL, photo.getUrl());
            av.put(DbContract.Actor.COLUMN_PHOTO_LARGE_URL, photo.getLargePhotoUrl());
            av.put(DbContract.Actor.COLUMN_PHOTO_SMALL_URL, photo.getSmallPhotoUrl());
            av.put(DbContract.Actor.COLUMN_PHOTO_FULL_EMAIL_URL, photo.getFullEmailPhotoUrl());
            av.put(DbContract.Actor.COLUMN_PHOTO_STANDARD_EMAIL_URL, photo.getStandardEmailPhotoUrl());
            av.put(DbContract.Actor.COLUMN_PHOTO_VERSION_ID, photo.getPhotoVersionId());
        }
        // replace runs INSERT OR REPLACE. If the row clashes with a stored one on a unique key,
        // the old row is deleted and this one inserted. Columns not put here, such as the photo
        // columns when there is no photo, then end up NULL instead of keeping their old values.
        db.replace(DbContract.Actor.TABLE_NAME, null, av);
    }

    /**
     * The cached feed, its elements in the order they were stored.
     */
    static class ReadCaseFeed implements DatabaseReadJob.Operation<CaseFeed> {
        private final String caseId;
        private final String communityId;

        ReadCaseFeed(CaseFeedRequest request) {
            this.caseId = request.getCaseId();
            this.communityId = request.getCommunityId();
        }

        @Override
        public CaseFeed runOn(SQLiteDatabase db) {
            String currentPageUrl;
            String nextPageUrl;
            String updatesUrl;
            // The feed row must exist. A feed with no elements still returns, with an empty list,
            // unlike ReadCaseList.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.CaseFeed.TABLE_NAME +
                    " WHERE " + FEED_OF_CASE, caseId, communityId)) {
                if (!cursor.moveToFirst()) {
                    throw new NoCachedResultsException();
                }
                currentPageUrl = DatabaseUtil.getString(cursor, DbContract.CaseFeed.COLUMN_CURRENT_PAGE_URL);
                nextPageUrl = DatabaseUtil.getString(cursor, DbContract.CaseFeed.COLUMN_NEXT_PAGE_URL);
                updatesUrl = DatabaseUtil.getString(cursor, DbContract.CaseFeed.COLUMN_UPDATES_URL);
            }
            List<Element> elements = new ArrayList<>();
            // The left join keeps elements whose actor row is missing. The actor's id is selected
            // under its own alias, actor_id, so whether an actor was found can be read apart from
            // the element's own columns.
            try (Cursor c = DatabaseStatement.rawQuery(db, "SELECT e.*, a." + DbContract.Actor.COLUMN_ID + " AS actor_id, a.* FROM " +
                    DbContract.CaseFeedElement.TABLE_NAME + " e LEFT JOIN " + DbContract.Actor.TABLE_NAME + " a ON e." +
                    DbContract.CaseFeedElement.COLUMN_ACTOR_ID_FK + " = a." + DbContract.Actor.COLUMN_ID +
                    " WHERE e." + DatabaseStatement.equalsSelection(DbContract.CaseFeedElement.COLUMN_CASE_ID_FK) +
                    " AND e." + DatabaseStatement.equalsSelection(DbContract.CaseFeedElement.COLUMN_COMMUNITY_ID_FK) +
                    " ORDER BY e.rowid", caseId, communityId)) {
                while (c.moveToNext()) {
                    // A NULL actor_id means the element has no actor key or no matching actor row,
                    // and gives a null actor. When an actor is found, a photo object is built even
                    // if all its photo columns are NULL.
                    String actorId = DatabaseUtil.getString(c, "actor_id");
                    CaseFeedModel.ActorModel actor = actorId == null ? null : new CaseFeedModel.ActorModel(actorId,
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_FIRST_NAME),
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_LAST_NAME),
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_DISPLAY_NAME),
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_TITLE),
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_COMPANY_NAME),
                            new CaseFeedModel.PhotoModel(
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_FULL_EMAIL_URL),
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_LARGE_URL),
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_VERSION_ID),
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_SMALL_URL),
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_STANDARD_EMAIL_URL),
                                    DatabaseUtil.getString(c, DbContract.Actor.COLUMN_PHOTO_URL)),
                            DatabaseUtil.getString(c, DbContract.Actor.COLUMN_TYPE),
                            flag(c, DbContract.Actor.COLUMN_IS_ACTIVE),
                            flag(c, DbContract.Actor.COLUMN_IS_IN_THIS_COMMUNITY));
                    elements.add(new CaseFeedModel.ElementModel(
                            DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_ID),
                            DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_TYPE),
                            new CaseFeedModel.BodyModel(DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_BODY_TEXT),
                                    flag(c, DbContract.CaseFeedElement.COLUMN_IS_RICH_TEXT)),
                            actor,
                            DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_VISIBILITY),
                            DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_PHOTO_URL),
                            DatabaseUtil.getString(c, DbContract.CaseFeedElement.COLUMN_URL),
                            date(c, DbContract.CaseFeedElement.COLUMN_CREATED_ON),
                            date(c, DbContract.CaseFeedElement.COLUMN_LAST_MODIFIED_ON)));
                }
            }
            return new CaseFeedModel(currentPageUrl, nextPageUrl, updatesUrl, elements);
        }
    }

    /**
     * Records when the user last read a case, creating a flag-only row if the case is not cached
     * yet.
     */
    static class WriteCaseLastReadDate implements DatabaseWriteJob.Operation {
        private final String caseId;
        private final Date date;

        WriteCaseLastReadDate(String caseId, Date date) {
            this.caseId = caseId;
            this.date = date;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            ContentValues cv = new ContentValues();
            // A null date stores NULL, which makes the case unread in ReadCaseList and drops it
            // from ReadCaseLastReadDates.
            cv.put(DbContract.Case.COLUMN_LAST_READ_ON, time(date));
            upsertCase(db, caseId, cv);
        }
    }

    /**
     * Maps case id to last-read date for every row that has one, including rows held only for a
     * flag. Returns an empty map, not an exception, when there are none.
     */
    static class ReadCaseLastReadDates implements DatabaseReadJob.Operation<Map<String, Date>> {
        @Override
        public Map<String, Date> runOn(SQLiteDatabase db) {
            Map<String, Date> dates = new HashMap<>();
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.Case.TABLE_NAME +
                    " WHERE " + DatabaseStatement.notNull(DbContract.Case.COLUMN_LAST_READ_ON))) {
                while (cursor.moveToNext()) {
                    dates.put(DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_ID), date(cursor, DbContract.Case.COLUMN_LAST_READ_ON));
                }
            }
            return dates;
        }
    }

    /**
     * Sets whether a case is hidden, creating a flag-only row if the case is not cached yet.
     */
    static class WriteCaseHiddenStatus implements DatabaseWriteJob.Operation {
        private final String caseId;
        private final boolean hidden;

        WriteCaseHiddenStatus(String caseId, boolean hidden) {
            this.caseId = caseId;
            this.hidden = hidden;
        }

        @Override
        public void runOn(SQLiteDatabase db) {
            ContentValues cv = new ContentValues();
            // The flag goes into ContentValues as a Boolean, is stored as 1 or 0, and is read back
            // by flag.
            cv.put(DbContract.Case.COLUMN_IS_HIDDEN, hidden);
            upsertCase(db, caseId, cv);
        }
    }

    /**
     * Maps each case row's id to its hidden flag, rows with an empty case number included. An
     * empty table gives an empty map rather than an exception.
     */
    static class ReadCaseHiddenStatus implements DatabaseReadJob.Operation<Map<String, Boolean>> {
        @Override
        public Map<String, Boolean> runOn(SQLiteDatabase db) {
            Map<String, Boolean> hidden = new HashMap<>();
            try (Cursor cursor = DatabaseStatement.rawQuery(db, "SELECT * FROM " + DbContract.Case.TABLE_NAME)) {
                while (cursor.moveToNext()) {
                    hidden.put(DatabaseUtil.getString(cursor, DbContract.Case.COLUMN_ID), flag(cursor, DbContract.Case.COLUMN_IS_HIDDEN));
                }
            }
            return hidden;
        }
    }
}
