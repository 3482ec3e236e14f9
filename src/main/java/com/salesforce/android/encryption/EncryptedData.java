package com.salesforce.android.encryption;

/**
 * Encrypted bytes with the IV and mode needed to decrypt them; toByteArray packs all three into
 * the header format that {@link SalesforceEncryption#decrypt(String, byte[])} reads.
 */
public class EncryptedData {
    private final byte[] encryptedBytes;
    private final byte[] iv;
    private final boolean isEncryptedWithGCM;

    /**
     * The arrays are stored as given and not copied, so changing them afterwards changes what the
     * getters and toByteArray return.
     */
    public EncryptedData(byte[] encryptedBytes, byte[] iv, boolean isEncryptedWithGCM) {
        this.encryptedBytes = encryptedBytes;
        this.iv = iv;
        this.isEncryptedWithGCM = isEncryptedWithGCM;
    }

    public byte[] getEncryptedBytes() {
        return encryptedBytes;
    }

    public byte[] getIV() {
        return iv;
    }

    public boolean isEncryptedWithGCM() {
        return isEncryptedWithGCM;
    }

    /**
     * The byte layout is defined entirely by AESEncrypter.encodeEncryptionResult.
     */
    public byte[] toByteArray() {
        return AESEncrypter.encodeEncryptionResult(this);
    }
}
