package com.salesforce.android.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Keys generated and kept in the AndroidKeyStore, one AES and one HMAC key per alias.
 */
class AndroidKeyStoreKeySource implements KeySource {
    static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * The HMAC key lives under its own alias, so "foo" has its HMAC key under "foo.hmac".
     */
    private static final String HMAC_SUFFIX = ".hmac";

    private final KeyStore keyStore;

    AndroidKeyStoreKeySource() throws GeneralSecurityException, IOException {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The keystore must be loaded before use; AndroidKeyStore takes no stream, hence null.
        keyStore.load(null);
    }

    @Override
    public boolean purgeKey(String alias) {
        try {
            // Returns true if either key existed. Any keystore error reports false, even if the
            // first delete already succeeded.
            boolean had = keyStore.containsAlias(alias) || keyStore.containsAlias(alias + HMAC_SUFFIX);
            keyStore.deleteEntry(alias);
            keyStore.deleteEntry(alias + HMAC_SUFFIX);
            return had;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public SecretKey getAesKey(String alias) throws GeneralSecurityException {
        // An existing key is reused. Otherwise the new key is generated into the store under this
        // alias, so the next call finds it.
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // Allows both GCM with no padding and CBC with PKCS7, so one key serves either mode.
        generator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(AES_KEY_SIZE)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM, KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE, KeyProperties.ENCRYPTION_PADDING_PKCS7)
                // AESEncrypter makes its own IVs.
                .setRandomizedEncryptionRequired(false)
                .build());
        return generator.generateKey();
    }

    @Override
    public SecretKey getHmacKey(String alias) throws GeneralSecurityException {
        String hmacAlias = alias + HMAC_SUFFIX;
        // Looked up separately from the AES key, so either one can exist without the other.
        if (keyStore.containsAlias(hmacAlias)) {
            return (SecretKey) keyStore.getKey(hmacAlias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, ANDROID_KEY_STORE);
        // Only PURPOSE_SIGN is requested for this key.
        generator.init(new KeyGenParameterSpec.Builder(hmacAlias, KeyProperties.PURPOSE_SIGN).build());
        return generator.generateKey();
    }
}
