/*
 * Supplies AES and HmacSHA256 secret keys by alias and purges a key by alias. Its constants name
 * those algorithms and a 256-bit AES key size.
 */
package com.salesforce.android.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

interface KeySource {
    String AES_ALGORITHM = "AES";
    String HMAC_SHA256_ALGORITHM = "HmacSHA256";
    int AES_KEY_SIZE = 256;

    boolean purgeKey(String alias);

    SecretKey getAesKey(String alias) throws GeneralSecurityException, IOException;

    SecretKey getHmacKey(String alias) throws GeneralSecurityException, IOException;

}
