/*
 * Serializable identity of a user: id, first and last name, email and username.
 */
package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;

public interface ChatterUser extends Serializable {
    String getId();
    String getFirstName();
    String getLastName();
    String getEmail();
    String getUsername();
}
