/*
 * Turns a comment-post HTTP response into a read-only model made of three nested value types: the
 * author, the author's photo and the body. The public fromHttpResponse builds the outer object,
 * since its constructor is private. It calls private overloads of the same name, picked at compile
 * time by argument type, for the actor, photo and body. Each overload returns null for a null
 * input, so a missing part gives a null getter result instead of an exception. The two date
 * strings are handed to DateUtils.parseDate.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.ActorResponse;
import com.salesforce.android.cases.core.internal.http.response.BodyResponse;
import com.salesforce.android.cases.core.internal.http.response.CommentPostResponse;
import com.salesforce.android.cases.core.internal.http.response.PhotoResponse;
import com.salesforce.android.cases.core.internal.util.DateUtils;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Photo;

import java.util.Date;

/**
 * Has no setters; every field is set once by the private constructor and exposed through the
 * CommentPost getters.
 */
public class CommentPostModel implements CommentPost {

    private Actor actor;
    private Body body;
    private Date createdDate;
    private String id;
    private Date modifiedDate;
    private String photoUrl;
    private String type;
    private String url;
    private String visibility;

    /**
     * Private, so outside code obtains instances only through fromHttpResponse. Actor and body
     * arrive null when the response lacks them.
     */
    private CommentPostModel(Actor actor, Body body, Date createdDate, String id,
                             Date modifiedDate, String photoUrl, String type, String url,
                             String visibility) {
        this.actor = actor;
        this.body = body;
        this.createdDate = createdDate;
        this.id = id;
        this.modifiedDate = modifiedDate;
        this.photoUrl = photoUrl;
        this.type = type;
        this.url = url;
        this.visibility = visibility;
    }

    /**
     * Author of the post. Its package-private constructor takes the identity fields first, then
     * photo, type and the two flags. That order differs from the field declarations, so arguments
     * must follow the constructor signature.
     */
    public static class ActorModel implements Actor {
        private String companyName;
        private String displayName;
        private String firstName;
        private String id;
        private boolean isActive;
        private boolean isInThisCommunity;
        private String lastName;
        private Photo photo;
        private String title;
        private String type;

        ActorModel(String id, String firstName, String lastName, String displayName,
                   String title, String companyName, Photo photo,
                   String type, boolean isActive, boolean isInThisCommunity) {
            this.companyName = companyName;
            this.displayName = displayName;
            this.firstName = firstName;
            this.id = id;
            this.isActive = isActive;
            this.isInThisCommunity = isInThisCommunity;
            this.lastName = lastName;
            this.photo = photo;
            this.title = title;
            this.type = type;
        }

        @Override
        public String getCompanyName() {
            return companyName;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isActive() {
            return isActive;
        }

        @Override
        public boolean isInThisCommunity() {
            return isInThisCommunity;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public Photo getPhoto() {
            return photo;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getType() {
            return type;
        }
    }

    /**
     * Set of photo URLs and a version id for an actor; every field is passed through as received,
     * with no checks on the URL strings.
     */
    public static class PhotoModel implements Photo {
        private String fullEmailPhotoUrl;
        private String largePhotoUrl;
        private String photoVersionId;
        private String smallPhotoUrl;
        private String standardEmailPhotoUrl;
        private String url;

        PhotoModel(String fullEmailPhotoUrl, String largePhotoUrl, String photoVersionId,
                   String smallPhotoUrl, String standardEmailPhotoUrl, String url) {
            this.fullEmailPhotoUrl = fullEmailPhotoUrl;
            this.largePhotoUrl = largePhotoUrl;
            this.photoVersionId = photoVersionId;
            this.smallPhotoUrl = smallPhotoUrl;
            this.standardEmailPhotoUrl = standardEmailPhotoUrl;
            this.url = url;
        }

        @Override
        public String getFullEmailPhotoUrl() {
            return fullEmailPhotoUrl;
        }

        @Override
        public String getLargePhotoUrl() {
            return largePhotoUrl;
        }

        @Override
        public String getPhotoVersionId() {
            return photoVersionId;
        }

        @Override
        public String getSmallPhotoUrl() {
            return smallPhotoUrl;
        }

        @Override
        public String getStandardEmailPhotoUrl() {
            return standardEmailPhotoUrl;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }

    /**
     * Post text plus a flag telling whether it is rich text; the constructor takes the text first
     * and the flag second.
     */
    public static class BodyModel implements Body {
        private boolean isRichText;
        private String text;

        BodyModel(String text, boolean isRichText) {
            this.text = text;
            this.isRichText = isRichText;
        }

        @Override
        public boolean isRichText() {
            return isRichText;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    @Override
    public Actor getActorModel() {
        return actor;
    }

    @Override
    public Body getBodyModel() {
        return body;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getModifiedDate() {
        return modifiedDate;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVisibility() {
        return visibility;
    }

    /**
     * Dereferences httpResponse directly, so a null argument throws NullPointerException. The
     * nested parts are null-checked by the overloads below, but the response object itself is not.
     */
    public static CommentPostModel fromHttpResponse(CommentPostResponse httpResponse) {
        // Arguments follow the private constructor's order: actor, body, created date, id,
        // modified date, photo URL, type, URL, visibility. Swapping two String arguments would
        // still compile, so the order must be checked by hand.
        return new CommentPostModel(
                fromHttpResponse(httpResponse.getActor()),
                fromHttpResponse(httpResponse.getBody()),
                DateUtils.parseDate(httpResponse.getCreatedDate()),
                httpResponse.getId(),
                DateUtils.parseDate(httpResponse.getModifiedDate()),
                httpResponse.getPhotoUrl(),
                httpResponse.getType(),
                httpResponse.getUrl(),
                httpResponse.getVisibility()
        );
    }

    /**
     * Returns null for a null actor. Otherwise it copies each field and converts the nested photo
     * through the PhotoResponse overload, which itself returns null for a null photo.
     */
    private static ActorModel fromHttpResponse(ActorResponse actorResponse) {
        if (actorResponse == null) {
            return null;
        }
        return new ActorModel(
                actorResponse.getId(),
                actorResponse.getFirstName(),
                actorResponse.getLastName(),
                actorResponse.getDisplayName(),
                actorResponse.getTitle(),
                actorResponse.getCompanyName(),
                fromHttpResponse(actorResponse.getPhoto()),
                actorResponse.getType(),
                actorResponse.isActive(),
                actorResponse.isInThisCommunity()
        );
    }

    /**
     * Leaf conversion with no nested objects; a null response gives null.
     */
    private static PhotoModel fromHttpResponse(PhotoResponse photoResponse) {
        if (photoResponse == null) {
            return null;
        }
        return new PhotoModel(
                photoResponse.getFullEmailPhotoUrl(),
                photoResponse.getLargePhotoUrl(),
                photoResponse.getPhotoVersionId(),
                photoResponse.getSmallPhotoUrl(),
                photoResponse.getStandardEmailPhotoUrl(),
                photoResponse.getUrl()
        );
    }

    /**
     * A null body response yields null, so getBodyModel may return null.
     */
    private static BodyModel fromHttpResponse(BodyResponse bodyResponse) {
        if (bodyResponse == null) {
            return null;
        }
        return new BodyModel(
                bodyResponse.getText(),
                bodyResponse.isRichText()
        );
    }
}
