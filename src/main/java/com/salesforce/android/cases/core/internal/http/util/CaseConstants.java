/*
 * Holds the shared keys and fixed values used by the case code. These are JSON field names for
 * photos, communities, actors, feeds, quick actions, list views and comment posts; record field
 * names for cases; a date pattern; a query template with its default filter; and a map from
 * operator words to query symbols. Every field is static and final. The map's contents are filled
 * once in the static initializer, and the private constructor keeps instances from being made.
 */
package com.salesforce.android.cases.core.internal.http.util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CaseConstants {

    /**
     * Four keys name a photo URL at a given size, and PHOTO_VERSION_ID names the photo's version,
     * all read from the same photo object.
     */
    public static final String PHOTO_URL_SIZE_LARGE = "largePhotoUrl";
    public static final String PHOTO_URL_SIZE_SMALL = "smallPhotoUrl";
    public static final String PHOTO_URL_SIZE_STANDARD = "standardEmailPhotoUrl";
    public static final String PHOTO_URL_SIZE_EMAIL = "fullEmailPhotoUrl";
    public static final String PHOTO_VERSION_ID = "photoVersionId";

    /**
     * Keys of a community list response: the array of communities and the count held under
     * "total".
     */
    public static final String COMMUNITES_LIST = "communities";
    public static final String COMMUNITES_TOTAL = "total";

    public static final String DEVELOPER_NAME = "developerName";
    /**
     * Unlike the camel-case keys around it, this key starts with a capital letter, matching the
     * record field names further down; Java string comparison is case-sensitive, so "communityId"
     * would not match.
     */
    public static final String COMMUNITY_ID = "CommunityId";
    public static final String COMMUNITY_SITE_URL = "siteUrl";

    /**
     * Keys of an actor object; ACTOR_NAME has the same value, "name", as QUICK_ACTION_FIELD_NAME
     * and QUICK_ACTION_NAME, so one lookup by "name" serves all three.
     */
    public static final String ACTOR_DISPLAY_NAME = "displayName";
    public static final String ACTOR_TITLE = "title";
    public static final String ACTOR_NAME = "name";
    public static final String ACTOR_FIRST_NAME = "firstName";
    public static final String ACTOR_LAST_NAME = "lastName";
    public static final String ACTOR_COMPANY_NAME = "companyName";
    public static final String ACTOR_PHOTO = "photo";
    public static final String ACTOR_IN_COMMUNITY_STATUS = "isInThisCommunity";
    public static final String ACTOR_ACTIVE_STATUS = "isActive";

    /**
     * Paging keys of a case feed: the current page, the updates link and the next page, plus the
     * array of feed elements.
     */
    public static final String CASE_FEED_CURRENT_PAGE_URL = "currentPageUrl";
    public static final String CASE_FEED_UPDATES_URL = "updatesUrl";
    public static final String CASE_FEED_NEXT_PAGE_URL = "nextPageUrl";
    public static final String CASE_FEED_ELEMENTS = "elements";

    /**
     * Capitalised record field names for feed items and cases; these match the column names used
     * in CASE_LIST_SOQL_QUERY, such as CreatedDate and LastModifiedDate.
     */
    public static final String TYPE = "Type";
    public static final String CREATED_BY_ID = "CreatedById";
    public static final String CREATED_DATE = "CreatedDate";
    public static final String LAST_MODIFIED_BY_ID = "LastModifiedById";
    public static final String LAST_MODIFIED_DATE = "LastModifiedDate";
    public static final String CREATOR_SMALL_PHOTO_URL = "CreatorSmallPhotoUrl";
    public static final String CREATOR_FULL_PHOTO_URL = "CreatorFullPhotoUrl";
    public static final String CREATOR_NAME = "CreatorName";
    public static final String FEED_ITEM_ID = "FeedItemId";
    public static final String BODY = "Body";
    public static final String BODY_RICH_TEXT_STATUS = "isRichText";

    public static final String QUICK_ACTION_TARGET_RECORD_TYPE = "targetRecordTypeId";
    public static final String QUICK_ACTION_FIELD_LIST_REQUIRED_STATUS = "required";
    public static final String QUICK_ACTION_FIELD_LIST_READ_ONLY_STATUS = "readOnly";
    public static final String QUICK_ACTION_FIELD_NAME = "name";
    public static final String QUICK_ACTION_FIELD_LENGTH = "length";
    public static final String QUICK_ACTION_FIELD_EXTRA_TYPE_INFO = "extraTypeInfo";
    public static final String QUICK_ACTION_FIELD_PICK_LIST_OPTIONS = "pickListOption";
    /**
     * SMALL has the same value as COMMENT_POST_FILTER_GROUP_SMALL.
     */
    public static final String SMALL = "Small";
    public static final String LAST_REFERENCED_DATE = "LastReferencedDate";
    public static final String LAST_VIEWED_DATE = "LastViewedDate";

    /**
     * A Date of zero milliseconds since the epoch, earlier than any real timestamp, so it can
     * stand for "no date" and sorts before every real date.
     */
    public static final Date NO_DATE = new Date(0);

    public static final String DESCRIPTION = "Description";
    public static final String STATUS = "Status";
    public static final String IS_ESCALATED = "IsEscalated";
    public static final String SOURCE_ID = "SourceId";
    public static final String HAS_COMMENTS_UNREAD_BY_OWNER = "HasCommentsUnreadByOwner";
    public static final String REASON = "Reason";
    public static final String HAS_SELF_SERVICE_COMMENTS = "HasSelfServiceComments";
    public static final String OWNER_ID = "OwnerId";
    public static final String RECORD_TYPE_ID = "RecordTypeId";
    public static final String IS_DELETED = "IsDeleted";
    public static final String CASE_NUMBER = "CaseNumber";
    public static final String CONTACT_ID = "ContactId";
    public static final String CLOSED_DATE = "ClosedDate";
    public static final String IS_CLOSED = "IsClosed";
    public static final String ID = "Id";
    public static final String SUPPLIED_EMAIL = "SuppliedEmail";
    public static final String SUPPLIED_NAME = "SuppliedName";
    public static final String SUBJECT = "Subject";
    public static final String PRIORITY = "Priority";
    public static final String ASSET_ID = "AssetId";
    public static final String FEEDS = "Feeds";

    /**
     * On the Salesforce platform, custom field API names end with "__c", so a check such as
     * name.endsWith(CUSTOM_FIELD_SUFFIX) separates them from standard fields like Subject.
     */
    public static final String CUSTOM_FIELD_SUFFIX = "__c";

    /**
     * Read by SimpleDateFormat as a four-digit year, month, day, a literal T, 24-hour time with
     * milliseconds, and then Z, an RFC 822 offset such as +0000 with no colon.
     */
    public static final String CASE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Selects id, number, subject and dates of each case, plus a subquery keeping only the newest
     * TextPost feed item (ordered by LastModifiedDate descending, limit 1). The trailing %s is
     * filled by String.format: with DEFAULT_CASE_LIST_SOQL_FILTER_CONDITION the query ends "from
     * Case using scope mine".
     */
    public static final String CASE_LIST_SOQL_QUERY =
            "Select " +
                    "Case.Id, " +
                    "Case.CaseNumber, " +
                    "Case.Subject, " +
                    "Case.LastModifiedDate, " +
                    "Case.CreatedDate, " +
                    "(Select " +
                    "CaseFeed.Body, " +
                    "CaseFeed.CreatedById, " +
                    "CaseFeed.LastModifiedDate, " +
                    "CaseFeed.IsRichText from Case.Feeds where Type='TextPost' Order By CaseFeed.LastModifiedDate DESC limit 1) " +
                    "from Case " +
                    "%s";
    /**
     * Keys of a query response: the total record count, the completion flag and the array of
     * records.
     */
    public static final String CASE_LIST_RECORD_TOTAL_SIZE = "totalSize";
    public static final String CASE_LIST_RECORD_DONE = "done";
    public static final String RECORDS = "records";

    /**
     * Has the same value, "Body", as BODY.
     */
    public static final String PUSH_NOTIFICATION_BROADCAST = "Body";

    /**
     * Lower-case forms of the keys held in ID ("Id") and TYPE ("Type"), for payloads that spell
     * them in lower case.
     */
    public static final String ALTERNATE_ID_STRING = "id";
    public static final String ALTERNATE_TYPE_STRING = "type";

    /**
     * Keys of a case-create response: the success flag, the created flag and the error list.
     */
    public static final String CASE_CREATE_RESPONSE_SUCCESS_STATUS = "success";
    public static final String CASE_CREATE_RESPONSE_CREATED_STATUS = "created";
    public static final String CASE_CREATE_RESPONSE_ERRORS = "errors";

    /**
     * Same value as COMMENT_POST_FILTER_GROUP.
     */
    public static final String FILTER_GROUP = "filterGroup";

    public static final String LIST_VIEWS = "listviews";
    public static final String LIST_VIEWS_SIZE = "size";
    public static final String LIST_VIEW_QUERY = "query";
    public static final String LIST_VIEW_SCOPE = "scope";


    /**
     * Keys of a comment post and its actor; CHATTER_COMMENT_POST_VISIBILITY_ALL_USERS is the value
     * that goes with the visibility key.
     */
    public static final String CHATTER_COMMENT_POST_VISIBILITY = "visibility";
    public static final String CHATTER_COMMENT_POST_VISIBILITY_ALL_USERS = "allusers";
    public static final String CHATTER_COMMENT_POST_ACTOR = "actor";
    public static final String CHATTER_COMMENT_POST_PHOTO_URL = "photoUrl";
    public static final String CHATTER_COMMENT_POST_URL = "url";
    public static final String CHATTER_COMMENT_POST_BODY = "body";
    public static final String CHATTER_COMMENT_POST_CREATED_DATE = "createdDate";
    public static final String CHATTER_COMMENT_POST_MODIFIED_DATE = "modifiedDate";

    /**
     * A name and value pair that together form the argument feedElementType=feeditem.
     */
    public static final String CHATTER_FEED_ELEMENT_TYPE_ARGUMENT = "feedElementType";
    public static final String CHATTER_FEED_ELEMENT_TYPE_VALUE = "feeditem";

    public static final String COMMENT_POST_SUBJECT_ID = "subjectId";
    public static final String COMMENT_POST_TEXT = "text";
    public static final String COMMENT_POST_FILTER_GROUP = "filterGroup";
    public static final String COMMENT_POST_FILTER_GROUP_SMALL = "Small";

    /**
     * The filter that fills the %s in CASE_LIST_SOQL_QUERY when no other condition is given.
     */
    public static final String DEFAULT_CASE_LIST_SOQL_FILTER_CONDITION = "using scope mine";

    /**
     * Maps an operator word to its query symbol, for example get("lessThanOrEqualTo") gives "<=".
     * A word not among the seven keys gives null from the HashMap, and "like" maps to itself.
     */
    public static final Map<String, String> QUERY_OPERATORS = new HashMap<>();

    static {
        QUERY_OPERATORS.put("equals", "=");
        QUERY_OPERATORS.put("notEquals", "!=");
        QUERY_OPERATORS.put("lessThan", "<");
        QUERY_OPERATORS.put("greaterThan", ">");
        QUERY_OPERATORS.put("lessThanOrEqualTo", "<=");
        QUERY_OPERATORS.put("greaterThanOrEqualTo", ">=");
        QUERY_OPERATORS.put("like", "like");
    }

    /**
     * Quick-action layout keys: a field's value, the field list and the layout items.
     */
    public static final String QUICK_ACTION_FIELD_VALUE = "value";
    public static final String QUICK_ACTION_FIELD_LIST_NAME = "fields";
    public static final String QUICK_ACTION_LAYOUT_ITEMS = "layoutItems";

    public static final String QUICK_ACTION_LABEL = "label";
    public static final String QUICK_ACTION_NAME = "name";

    /**
     * Keys naming the parent field and the sObject type that a quick action targets.
     */
    public static final String QUICK_ACTION_TARGET_PARENT_FIELD = "targetParentField";
    public static final String QUICK_ACTION_TARGET_SOBJECT_TYPE = "targetSobjectType";

    /**
     * Private so the class is used only through its static members.
     */
    private CaseConstants() {
    }
}
