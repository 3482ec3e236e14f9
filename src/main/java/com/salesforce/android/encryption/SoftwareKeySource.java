package com.salesforce.android.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keys generated in software and kept in private SharedPreferences, for platforms without an
 * AndroidKeyStore provider.
 */
class SoftwareKeySource implements KeySource {
    private static final String PREFERENCES = "com.salesforce.android.encryption.keys";
    private static final String AES_PREFIX = "aes.";
    private static final String HMAC_PREFIX = "hmac.";

    private final SharedPreferences preferences;

    SoftwareKeySource(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized boolean purgeKey(String alias) {
        // True if either key was stored. Both entries are removed together, and commit finishes
        // the write before returning.
        boolean had = preferences.contains(AES_PREFIX + alias) || preferences.contains(HMAC_PREFIX + alias);
        preferences.edit().remove(AES_PREFIX + alias).remove(HMAC_PREFIX + alias).commit();
        return had;
    }

    @Override
    public SecretKey getAesKey(String alias) throws GeneralSecurityException {
        return getOrCreate(AES_PREFIX + alias, AES_ALGORITHM, AES_KEY_SIZE);
    }

    @Override
    public SecretKey getHmacKey(String alias) throws GeneralSecurityException {
        return getOrCreate(HMAC_PREFIX + alias, HMAC_SHA256_ALGORITHM, 256);
    }

    /**
     * Synchronized so that two threads asking for a missing key cannot each generate and store a
     * different one, with data encrypted under the key that was overwritten.
     */
    private synchronized SecretKey getOrCreate(String name, String algorithm, int size) throws GeneralSecurityException {
        String stored = preferences.getString(name, null);
        if (stored != null) {
            // The NO_WRAP flag must match the encoding below, or stored keys no longer decode.
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), algorithm);
        }
        KeyGenerator generator = KeyGenerator.getInstance(algorithm);
        generator.init(size);
        SecretKey key = generator.generateKey();
        // commit writes synchronously, so the key is on disk before anything is encrypted with it.
        preferences.edit().putString(name, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
