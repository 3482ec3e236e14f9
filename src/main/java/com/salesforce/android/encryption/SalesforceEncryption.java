package com.salesforce.android.encryption;

import android.content.Context;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * Entry point of the encryption library: AES encryption and HMAC-SHA256 hashing under keys named
 * by alias. Keys live in the AndroidKeyStore, or in software where the platform has no
 * AndroidKeyStore provider.
 */
public class SalesforceEncryption {
    private static final ServiceLogger log = ServiceLogging.getLogger(SalesforceEncryption.class);

    private final KeySource keySource;
    private final Encrypter encrypter;

    public SalesforceEncryption(Context context) {
        this(createKeySource(context));
    }

    SalesforceEncryption(KeySource keySource) {
        this.keySource = keySource;
        this.encrypter = new AESEncrypter(keySource);
    }

    /**
     * Any GeneralSecurityException or IOException from opening the AndroidKeyStore switches this
     * instance to software keys for its whole life.
     */
    private static KeySource createKeySource(Context context) {
        try {
            return new AndroidKeyStoreKeySource();
        } catch (GeneralSecurityException | IOException e) {
            log.debug("AndroidKeyStore unavailable, keys are kept in software: {}", e.getMessage());
            // The application context is kept rather than the one passed in, so an Activity handed
            // to the constructor is not held by the key source.
            return new SoftwareKeySource(context.getApplicationContext());
        }
    }

    public EncryptedData encrypt(String alias, byte[] unencryptedBytes) throws GeneralSecurityException, IOException {
        return encrypter.encrypt(alias, unencryptedBytes);
    }

    /**
     * @return the decrypted bytes, or null when the data cannot be decrypted with the alias' key.
     */
    public byte[] decrypt(String alias, byte[] encryptedBytesWithHeader) {
        // Unlike encrypt, this never throws. A wrong key, a malformed header or a RuntimeException
        // all end as null, so callers must check for null.
        try {
            return encrypter.decrypt(alias, encryptedBytesWithHeader);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            log.warn("Unable to decrypt data for {}: {}", alias, e.getMessage());
            return null;
        }
    }

    /**
     * @return the HMAC-SHA256 of the value's UTF-8 bytes under the alias' key, as lower-case hex.
     */
    public String hashStringWithHmac(String alias, String value) throws GeneralSecurityException, IOException {
        // A new Mac per call keeps concurrent hashes apart, because a Mac holds state between init
        // and doFinal.
        Mac mac = Mac.getInstance(KeySource.HMAC_SHA256_ALGORITHM);
        mac.init(keySource.getHmacKey(alias));
        byte[] digest = mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The mask widens the signed byte to 0..255, e.g. -1 becomes "ff". A 32-byte digest
            // gives 64 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * @return true when a key for the alias existed and has been removed.
     */
    public boolean purgeKey(String alias) {
        return keySource.purgeKey(alias);
    }
}
