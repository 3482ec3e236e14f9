/*
 * Immutable article detail model built either from an HTTP article-details response or from
 * explicit values. fromHttp turns each response layout item into a FieldModel and each creator and
 * modifier user into a ChatterUserModel, then hands everything to the constructor. The constructor
 * passes the summary part to ArticleSummaryModel and keeps the detail part here. The field list is
 * copied and wrapped read-only at construction, so the getters only return stored references and
 * no call order is required.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.ArticleDetailsResponse;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ChatterUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Adds version, authorship, timestamps and the typed field list on top of the summary data
 * inherited from ArticleSummaryModel.
 */
public class ArticleDetailsModel extends ArticleSummaryModel implements ArticleDetails {

    private final String mArticleType;
    private final int mVersionNumber;
    private final Date mCreated;
    private final Date mModified;
    private final ChatterUserModel mCreatedBy;
    private final ChatterUserModel mModifiedBy;
    /**
     * Read-only copy made in the constructor; its elements are FieldModel instances held as Field.
     */
    private final List<Field> mFields;

    ArticleDetailsModel(
            String id,
            String articleNumber,
            String title,
            String summary,
            String url,
            String urlName,
            int viewCount,
            double viewScore,
            Date lastPublished,
            String articleType,
            int versionNumber,
            Date dateAdded,
            Date lastModified,
            ChatterUserModel createdBy,
            ChatterUserModel modifiedBy,
            List<FieldModel> fields
    ) {
        // The nine summary values go to the superclass fields; every argument after lastPublished
        // is detail-only state kept in this class.
        super(id, articleNumber, title, summary, url, urlName, viewCount, viewScore, lastPublished);

        mArticleType = articleType;
        mVersionNumber = versionNumber;
        mCreated = dateAdded;
        mModified = lastModified;
        mCreatedBy = createdBy;
        mModifiedBy = modifiedBy;

        // Copying into a new list means later changes to the caller's list never reach mFields; a
        // null fields argument throws NullPointerException at fields.size().
        final List<Field> fieldList = new ArrayList<>(fields.size());
        fieldList.addAll(fields);
        mFields = Collections.unmodifiableList(fieldList);
    }

    public static ArticleDetailsModel fromHttp(ArticleDetailsResponse response) {
        // Layout items are converted in response order, so field order on the model matches the
        // response.
        final List<FieldModel> fields = new ArrayList<>(response.getLayoutItems().size());
        for (ArticleDetailsResponse.LayoutItem it : response.getLayoutItems()) {
            fields.add(FieldModel.fromHttp(it));
        }

        // Both users go through ChatterUserModel.fromHttp, which dereferences its argument, so a
        // response without a creator or last modifier fails here with NullPointerException.
        return new ArticleDetailsModel(
                response.getId(),
                response.getArticleNumber(),
                response.getTitle(),
                response.getSummary(),
                response.getUrl(),
                response.getUrlName(),
                response.getAllViewCount(),
                response.getAllViewScore(),
                response.getLastPublishedDate(),
                response.getArticleType(),
                response.getVersionNumber(),
                response.getCreatedDate(),
                response.getLastModifiedDate(),
                ChatterUserModel.fromHttp(response.getCreatedBy()),
                ChatterUserModel.fromHttp(response.getLastModifiedBy()),
                fields);
    }

    /**
     * Public factory, since the constructor is package-private; it adds no checks, so the same
     * null rule for fields applies.
     */
    public static ArticleDetailsModel create(
            String id,
            String articleNumber,
            String title,
            String summary,
            String url,
            String urlName,
            int viewCount,
            double viewScore,
            Date lastPublished,
            String articleType,
            int versionNumber,
            Date created,
            Date modified,
            ChatterUserModel createdBy,
            ChatterUserModel modifiedBy,
            List<FieldModel> fields
    ) {
        return new ArticleDetailsModel(
                id,
                articleNumber,
                title,
                summary,
                url,
                urlName,
                viewCount,
                viewScore,
                lastPublished,
                articleType,
                versionNumber,
                created,
                modified,
                createdBy,
                modifiedBy,
                fields);
    }

    @Override
    public String getArticleType() {
        return mArticleType;
    }

    @Override
    public int getVersionNumber() {
        return mVersionNumber;
    }

    @Override
    public Date getCreatedDate() {
        return mCreated;
    }

    @Override
    public Date getLastModifiedDate() {
        return mModified;
    }

    @Override
    public ChatterUser getCreatedBy() {
        return mCreatedBy;
    }

    @Override
    public ChatterUser getLastModifiedBy() {
        return mModifiedBy;
    }

    @Override
    public List<Field> getFields() {
        return mFields;
    }

    /**
     * Immutable single field of an article; mType holds the numeric code chosen in fromHttp or
     * passed to create.
     */
    public static class FieldModel implements Field {
        private final String mLabel;
        private final String mName;
        private final String mValue;
        private final int mType;

        FieldModel(String label, String name, String value, int type) {
            mLabel = label;
            mName = name;
            mValue = value;
            mType = type;
        }

        public static FieldModel fromHttp(ArticleDetailsResponse.LayoutItem layoutItem) {
            // field type codes: 0 unknown, 1 text, 2 text area, 3 long text area, 4 rich text area
            int type;
            // Matching is exact and case-sensitive: "TEXT_AREA" gives 2, while "text_area" or any
            // unlisted type name falls to the default 0; a null type throws NullPointerException,
            // as a String switch does.
            switch (layoutItem.getType()) {
                case "TEXT":
                    type = 1;
                    break;
                case "TEXT_AREA":
                    type = 2;
                    break;
                case "LONG_TEXT_AREA":
                    type = 3;
                    break;
                case "RICH_TEXT_AREA":
                    type = 4;
                    break;
                default:
                    type = 0;
            }
            return new FieldModel(
                    layoutItem.getLabel(),
                    layoutItem.getName(),
                    layoutItem.getValue(),
                    type
            );
        }

        /**
         * Takes the type code as given with no range check, so values outside 0 to 4 are stored
         * unchanged.
         */
        public static FieldModel create(String label, String name, String value, int type) {
            return new FieldModel(label, name, value, type);
        }

        @Override
        public String getLabel() {
            return mLabel;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public int getType() {
            return mType;
        }
    }


}
