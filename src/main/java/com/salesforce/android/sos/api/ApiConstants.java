/*
 * Holds the version string reported by this Android API.
 */
package com.salesforce.android.sos.api;

class ApiConstants {
    static final String VERSION = "4.0.9+android";
}
