/*
 * Holds one article's details as package-private fields with read-only getters; nothing in the
 * class sets the fields. Nested LayoutItem and User types hold the article's fields and the
 * creating and modifying users. Only getLayoutItems guards against null; every other reference
 * getter can return null, and the numeric getters return 0 for unset values.
 */
package com.salesforce.android.knowledge.core.internal.http.response;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One article with its authors and its layout items (the fields, values as HTML).
 */
public class ArticleDetailsResponse {

    String id;
    String articleNumber;
    String title;
    String summary;
    String url;
    String urlName;
    /**
     * These are primitives, so an unset count or score reads as 0, not null.
     */
    int allViewCount;
    double allViewScore;
    /**
     * The Date fields stay null when they are not set.
     */
    Date lastPublishedDate;
    String articleType;
    int versionNumber;
    Date createdDate;
    /**
     * createdBy and lastModifiedBy share the User type and may be null.
     */
    User createdBy;
    Date lastModifiedDate;
    User lastModifiedBy;
    /**
     * May be null; callers should read it through getLayoutItems.
     */
    List<LayoutItem> layoutItems;

    public String getId() {
        return id;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlName() {
        return urlName;
    }

    public int getAllViewCount() {
        return allViewCount;
    }

    public double getAllViewScore() {
        return allViewScore;
    }

    public Date getLastPublishedDate() {
        return lastPublishedDate;
    }

    public String getArticleType() {
        return articleType;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public User getLastModifiedBy() {
        return lastModifiedBy;
    }

    public List<LayoutItem> getLayoutItems() {
        // A null list becomes the immutable empty list, so callers can iterate without a null
        // check but cannot add to the result.
        return layoutItems == null ? Collections.<LayoutItem>emptyList() : layoutItems;
    }

    /**
     * Has four String fields with plain getters, each of which may be null.
     */
    public static class LayoutItem {
        String type;
        String name;
        String label;
        String value;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Used for both createdBy and lastModifiedBy.
     */
    public static class User {
        String id;
        String firstName;
        String lastName;
        String email;
        String username;

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }
    }
}
