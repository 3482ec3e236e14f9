package com.salesforce.android.sos.logging;

import java.util.Arrays;

/**
 * Static helper for normalizing SFID strings.
 */
public class Util {

    static final int SFID_LENGTH = 15;

    /**
     * Force an SFID to be 15 characters if it is longer or shorter.
     *
     * @param id An SFID that could be any length
     * @return An SFID with exactly 15 characters
     */
    public static String forceSfid(String id) {
        // A null id throws a NullPointerException. For example, "abc" becomes "abc" followed by 12
        // spaces, and a 20-character id keeps its first 15 characters.
        int length = id.length();
        if (length == SFID_LENGTH) {
            return id;
        }
        if (length > SFID_LENGTH) {
            return id.substring(0, SFID_LENGTH);
        }
        char[] spaces = new char[SFID_LENGTH - length];
        Arrays.fill(spaces, ' ');
        return id + new String(spaces);
    }

}
