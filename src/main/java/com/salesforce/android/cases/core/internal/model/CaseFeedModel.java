/*
 * Turns a paged case feed response into model objects. The feed keeps its page links and a list of
 * elements; each element carries an optional body and actor, and the actor an optional photo. The
 * public fromHttpResponse walks the response elements and passes each to private overloads of the
 * same name, chosen at compile time by parameter type, which convert element, actor, photo and
 * body. Null sub-objects become null model fields rather than failing, and null elements are
 * dropped. Actor, photo and body models compare by value, while the feed and its elements compare
 * by identity.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.ActorResponse;
import com.salesforce.android.cases.core.internal.http.response.BodyResponse;
import com.salesforce.android.cases.core.internal.http.response.CaseFeedResponse;
import com.salesforce.android.cases.core.internal.http.response.PhotoResponse;
import com.salesforce.android.cases.core.internal.util.DateUtils;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.cases.core.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CaseFeedModel implements CaseFeed {

    private String currentPageUrl;
    private String nextPageUrl;
    private String updatesUrl;
    /**
     * May be null when the constructor is called directly; getElements handles that case.
     */
    private List<Element> elements;

    public CaseFeedModel(String currentPageUrl, String nextPageUrl, String updatesUrl, List<Element> elements) {
        this.currentPageUrl = currentPageUrl;
        this.nextPageUrl = nextPageUrl;
        this.updatesUrl = updatesUrl;
        this.elements = elements;
    }

    @Override
    public String getCurrentPageUrl() {
        return currentPageUrl;
    }

    @Override
    public List<? extends Element> getElements() {
        // Null elements give a shared empty list. Otherwise it returns an unmodifiable view of the
        // stored list, which blocks edits by callers but still reflects changes made to the list
        // passed into the constructor.
        return elements == null ? Collections.<Element>emptyList() : Collections.unmodifiableList(elements);
    }

    @Override
    public String getNextPageUrl() {
        return nextPageUrl;
    }

    @Override
    public String getUpdatesUrl() {
        return updatesUrl;
    }

    /**
     * caseFeed and its element list must be non-null, or the loop throws NullPointerException.
     * Null entries are skipped, so a response with elements [a, null, b] yields a feed of two
     * elements in the order a, b.
     */
    public static CaseFeedModel fromHttpResponse(CaseFeedResponse caseFeed) {
        final List<Element> elementList = new ArrayList<>();
        for (CaseFeedResponse.Element element : caseFeed.getElements()) {
            if(element != null) {
                // Resolves to the private Element overload by the argument's static type; it is
                // not a recursive call to the public method.
                elementList.add(fromHttpResponse(element));
            }
        }

        // Current, next-page and updates links pass through unchanged, including nulls.
        return new CaseFeedModel(caseFeed.getCurrentPageUrl(), caseFeed.getNextPageUrl(), caseFeed.getUpdatesUrl(), elementList);
    }
    
    /**
     * The element must be non-null, which the caller's null check ensures. Its body and actor go
     * through the null-tolerant overloads, and both timestamps go through DateUtils.parseDate
     * instead of being copied. Arguments follow the ElementModel constructor's order (id, type,
     * body, actor, visibility, photoUrl, url, created, modified), which differs from its field
     * order, so keep the two in step when editing.
     */
    private static ElementModel fromHttpResponse(CaseFeedResponse.Element element) {
        return new ElementModel(element.getId(), element.getType(), fromHttpResponse(element.getBody()), fromHttpResponse(element.getActor()), element.getVisibility(), element.getPhotoUrl(), element.getUrl(), DateUtils.parseDate(element.getCreatedDate()), DateUtils.parseDate(element.getModifiedDate()));
    }

    /**
     * Returns null for a missing actor, so an element without one still converts; the actor's
     * photo goes through the photo overload, which also accepts null.
     */
    private static ActorModel fromHttpResponse(ActorResponse actor) {
        if(actor == null) {
            return null;
        }
        return new ActorModel(actor.getId(), actor.getFirstName(), actor.getLastName(), actor.getDisplayName(), actor.getTitle(), actor.getCompanyName(), fromHttpResponse(actor.getPhoto()), actor.getType(), actor.isActive(), actor.isInThisCommunity());
    }

    /**
     * Null in, null out; otherwise copies the six link and id fields in constructor order.
     */
    private static PhotoModel fromHttpResponse(PhotoResponse photo) {
        if(photo == null) {
            return null;
        }
        return new PhotoModel(photo.getFullEmailPhotoUrl(), photo.getLargePhotoUrl(), photo.getPhotoVersionId(), photo.getSmallPhotoUrl(), photo.getStandardEmailPhotoUrl(), photo.getUrl());
    }

    /**
     * Null in, null out; otherwise keeps the text and its rich-text flag.
     */
    private static BodyModel fromHttpResponse(BodyResponse body) {
        if(body == null) {
            return null;
        }
        return new BodyModel(body.getText(), body.isRichText());
    }

    /**
     * Element holder with no equals or hashCode, so two elements with identical data are still
     * unequal; body and actor may be null, as the converters return null for missing parts.
     */
    public static class ElementModel implements Element {

        private Actor actor;
        private Body body;
        private Date createdDate;
        private String id;
        private Date modifiedDate;
        private String photoUrl;
        private String type;
        private String url;
        private String visibility;

        public ElementModel(String id, String type, Body body, Actor actor, String visibility, String photoUrl, String url, Date createdDate, Date modifiedDate) {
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

        @Override
        public Actor getActor() {
            return actor;
        }

        @Override
        public Body getBody() {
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
    }

    /**
     * Feed author details; unlike ElementModel, it has value equality over all ten fields.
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

        public ActorModel(String id, String firstName, String lastName, String displayName, String title, String companyName, Photo photo, String type, boolean isActive, boolean isInThisCommunity) {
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

        /**
         * The getClass comparison means an instance of a subclass never equals an ActorModel.
         * Photos are compared through Objects.equals and so through PhotoModel.equals, so actors
         * with equal photo contents and matching strings (null matching null) are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ActorModel that = (ActorModel) o;
            return isActive == that.isActive &&
                    isInThisCommunity == that.isInThisCommunity &&
                    Objects.equals(companyName, that.companyName) &&
                    Objects.equals(displayName, that.displayName) &&
                    Objects.equals(firstName, that.firstName) &&
                    Objects.equals(id, that.id) &&
                    Objects.equals(lastName, that.lastName) &&
                    Objects.equals(photo, that.photo) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(type, that.type);
        }

        /**
         * Hashes the same ten fields that equals compares, so equal actors always hash alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(companyName, displayName, firstName, id, isActive, isInThisCommunity, lastName, photo, title, type);
        }
    }

    /**
     * Photo links and a version id for an actor; no field is checked for null, and instances are
     * compared by value.
     */
    public static class PhotoModel implements Photo {

        private String fullEmailPhotoUrl;
        private String largePhotoUrl;
        private String photoVersionId;
        private String smallPhotoUrl;
        private String standardEmailPhotoUrl;
        private String url;

        public PhotoModel(String fullEmailPhotoUrl, String largePhotoUrl, String photoVersionId, String smallPhotoUrl, String standardEmailPhotoUrl, String url) {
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

        /**
         * Equal only when the other object is exactly a PhotoModel and all six strings match, with
         * null matching null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PhotoModel that = (PhotoModel) o;
            return Objects.equals(fullEmailPhotoUrl, that.fullEmailPhotoUrl) &&
                    Objects.equals(largePhotoUrl, that.largePhotoUrl) &&
                    Objects.equals(photoVersionId, that.photoVersionId) &&
                    Objects.equals(smallPhotoUrl, that.smallPhotoUrl) &&
                    Objects.equals(standardEmailPhotoUrl, that.standardEmailPhotoUrl) &&
                    Objects.equals(url, that.url);
        }

        /**
         * Uses the same six fields as equals, so equal photos hash alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(fullEmailPhotoUrl, largePhotoUrl, photoVersionId, smallPhotoUrl, standardEmailPhotoUrl, url);
        }
    }

    /**
     * Post text plus a flag for whether it is rich text; the text is stored as given, with no
     * parsing.
     */
    public static class BodyModel implements Body {

        private boolean isRichText;
        private String text;
        
        public BodyModel(String text, boolean isRichText) {
            this.isRichText = isRichText;
            this.text = text;
        }

        @Override
        public boolean isRichText() {
            return isRichText;
        }

        @Override
        public String getText() {
            return text;
        }

        /**
         * Both the flag and the text must match, so a plain body and a rich body with the same
         * text are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BodyModel bodyModel = (BodyModel) o;
            return isRichText == bodyModel.isRichText &&
                    Objects.equals(text, bodyModel.text);
        }

        /**
         * Hashes the same two fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(isRichText, text);
        }
    }
}
