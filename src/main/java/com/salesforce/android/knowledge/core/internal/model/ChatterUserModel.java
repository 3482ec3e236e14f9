/*
 * Immutable holder for a user's name, email, username and id, filled straight from an HTTP user
 * object or from explicit values, with no conversion or validation.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.ArticleDetailsResponse;
import com.salesforce.android.knowledge.core.model.ChatterUser;

public class ChatterUserModel implements ChatterUser {
    private final String mFirstName;
    private final String mLastName;
    private final String mEmail;
    private final String mUsername;
    private final String mId;

    ChatterUserModel(
            String firstName,
            String lastName,
            String email,
            String username,
            String id
    ) {
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
        mUsername = username;
        mId = id;
    }

    /**
     * Dereferences user immediately, so a null user throws NullPointerException;
     * ArticleDetailsModel.fromHttp calls this for both its creator and its last modifier.
     */
    public static ChatterUserModel fromHttp(ArticleDetailsResponse.User user) {
        return new ChatterUserModel(
                user.getFirstName(),
                user.getLastName(),
                user.getEmail(),
                user.getUsername(),
                user.getId()
        );
    }

    /**
     * Public counterpart to the package-private constructor, so code outside this package can
     * build users; arguments are stored as given, nulls included.
     */
    public static ChatterUserModel create(
            String firstName,
            String lastName,
            String email,
            String username,
            String id
    ) {
        return new ChatterUserModel(
                firstName,
                lastName,
                email,
                username,
                id
        );
    }

    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public String getFirstName() {
        return mFirstName;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getLastName() {
        return mLastName;
    }

    @Override
    public String getUsername() {
        return mUsername;
    }
}
