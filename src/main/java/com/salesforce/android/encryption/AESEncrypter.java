/*
 * Encrypts bytes with an AES key that the KeySource looks up by alias, using GCM on API 21 and
 * above and CBC below it, and decrypts them again. Encryption returns EncryptedData holding the
 * ciphertext, the IV and a GCM flag. encodeEncryptionResult packs these as [flag, IV length, IV,
 * ciphertext], and the header-based decrypt unpacks that layout. Both decrypt overloads end in the
 * four-argument decrypt, which takes the mode from the data rather than from the platform.
 */
package com.salesforce.android.encryption;

import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts or decrypts bytes using AES with either CBC or GCM. Currently, platform version 21 is required for GCM encryption, and will be used by default when available.
 */
class AESEncrypter implements Encrypter {
    private static final String GCM_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The tag length is in bits, as GCMParameterSpec expects, so each GCM ciphertext is 16 bytes
     * longer than its plaintext.
     */
    private static final int GCM_TAG_LENGTH = 128;
    private static final int GCM_IV_LENGTH = 12;
    private static final int CBC_IV_LENGTH = 16;

    /**
     * Header layout: byte 0 is the GCM flag and byte 1 is the IV length, followed by the IV and
     * then the ciphertext.
     */
    private static final int NUMBER_OF_HEADER_BYTES = 2;
    private static final int INDEX_IS_ENCRYPTED_WITH_GCM = 0;
    private static final int INDEX_IV_LENGTH = 1;

    private final KeySource keySource;

    AESEncrypter(KeySource keySource) {
        this.keySource = keySource;
    }

    @Override
    public EncryptedData encrypt(String alias, byte[] unencryptedBytes) throws GeneralSecurityException, IOException {
        // This uses the same platform check that the three-argument encrypt repeats, so the IV
        // fits the chosen mode: 12 bytes for GCM and 16 for CBC.
        int ivLength = isGCMSupported() ? GCM_IV_LENGTH : CBC_IV_LENGTH;
        byte[] iv = generateIV(ivLength);

        return encrypt(alias, unencryptedBytes, iv);
    }

    @Override
    public EncryptedData encrypt(String alias, byte[] unencryptedBytes, byte[] iv) throws GeneralSecurityException, IOException {
        // The mode comes from the platform, not from the length of the given IV, so a
        // caller-supplied IV must suit whichever mode this picks.
        boolean isEncryptedWithGCM = isGCMSupported();

        SecretKey aesKey = keySource.getAesKey(alias);
        String transformation = isEncryptedWithGCM ? GCM_TRANSFORMATION : CBC_TRANSFORMATION;
        Cipher cipher = Cipher.getInstance(transformation);
        AlgorithmParameterSpec parameterSpec = createParameterSpec(iv, isEncryptedWithGCM);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, parameterSpec);

        byte[] encryptedBytes = cipher.doFinal(unencryptedBytes);

        // This flag always equals isEncryptedWithGCM, because createParameterSpec returns a
        // GCMParameterSpec only in that case.
        return new EncryptedData(encryptedBytes, iv, parameterSpec instanceof GCMParameterSpec);
    }

    @Override
    public byte[] decrypt(String alias, EncryptedData encryptedData) throws GeneralSecurityException, IOException {
        return decrypt(alias, encryptedData.getEncryptedBytes(), encryptedData.getIV(), encryptedData.isEncryptedWithGCM());
    }

    @Override
    public byte[] decrypt(String alias, byte[] encryptedBytesWithHeader) throws GeneralSecurityException, IOException {
        // Any nonzero flag byte selects GCM, and only 0 selects CBC.
        boolean isEncryptedWithGCM = encryptedBytesWithHeader[INDEX_IS_ENCRYPTED_WITH_GCM] != 0;
        byte ivLength = encryptedBytesWithHeader[INDEX_IV_LENGTH];

        byte[] iv = new byte[ivLength];
        // The ciphertext bytes after the header; for GCM with a
        // 12-byte IV and 30 input bytes this holds 30 - 12 - 2 = 16 bytes.
        byte[] encryptedBytes = new byte[encryptedBytesWithHeader.length - ivLength - NUMBER_OF_HEADER_BYTES];

        int ivIndex = NUMBER_OF_HEADER_BYTES;
        // The ciphertext starts right after the header and the IV: at index 2 + 12 = 14 for GCM,
        // or 2 + 16 = 18 for CBC.
        int encryptedBytesIndex = iv.length + NUMBER_OF_HEADER_BYTES;

        System.arraycopy(encryptedBytesWithHeader, ivIndex, iv, 0, iv.length);
        System.arraycopy(encryptedBytesWithHeader, encryptedBytesIndex, encryptedBytes, 0, encryptedBytes.length);

        return decrypt(alias, encryptedBytes, iv, isEncryptedWithGCM);
    }

    @Override
    public byte[] decrypt(String alias, byte[] encryptedBytes, byte[] iv, boolean isEncryptedWithGCM) throws GeneralSecurityException, IOException {
        SecretKey aesKey = keySource.getAesKey(alias);
        String transformation = isEncryptedWithGCM ? GCM_TRANSFORMATION : CBC_TRANSFORMATION;
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, aesKey, createParameterSpec(iv, isEncryptedWithGCM));
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * This is the inverse of the header-based decrypt. For example, a 16-byte CBC IV and 32
     * ciphertext bytes give a 50-byte array of [0, 16, IV, ciphertext].
     */
    static byte[] encodeEncryptionResult(EncryptedData encryptedData) {
        byte[] iv = encryptedData.getIV();
        byte[] encryptedBytes = encryptedData.getEncryptedBytes();
        byte[] encryptedBytesWithHeaders = new byte[iv.length + NUMBER_OF_HEADER_BYTES + encryptedBytes.length];
        encryptedBytesWithHeaders[INDEX_IS_ENCRYPTED_WITH_GCM] = (byte) (encryptedData.isEncryptedWithGCM() ? 1 : 0);
        // The IV length is stored in one byte, and the decoder reads it back into a byte.
        encryptedBytesWithHeaders[INDEX_IV_LENGTH] = (byte) iv.length;
        System.arraycopy(iv, 0, encryptedBytesWithHeaders, NUMBER_OF_HEADER_BYTES, iv.length);
        System.arraycopy(encryptedBytes, 0, encryptedBytesWithHeaders, iv.length + NUMBER_OF_HEADER_BYTES, encryptedBytes.length);
        return encryptedBytesWithHeaders;
    }

    /**
     * A new SecureRandom fills each IV, so each call to the two-argument encrypt gets a fresh
     * random IV.
     */
    private byte[] generateIV(int initializationVectorLength) {
        byte[] ivBytes = new byte[initializationVectorLength];
        new SecureRandom().nextBytes(ivBytes);
        return ivBytes;
    }

    private boolean isGCMSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * When decrypting, callers pass the stored GCM flag here rather than the platform check, so
     * older data is read in the mode it was written with.
     */
    private AlgorithmParameterSpec createParameterSpec(byte[] iv, boolean isGCMSupported) {
        if (isGCMSupported) {
            return new GCMParameterSpec(GCM_TAG_LENGTH, iv);
        } else {
            return new IvParameterSpec(iv);
        }
    }
}
