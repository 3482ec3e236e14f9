/*
 * Encrypts and decrypts bytes under a key chosen by alias. Decryption accepts EncryptedData, a
 * header-prefixed byte array, or separate ciphertext, IV and mode flag.
 */
package com.salesforce.android.encryption;

import java.io.IOException;
import java.security.GeneralSecurityException;

interface Encrypter {
    EncryptedData encrypt(String alias, byte[] unencryptedBytes) throws GeneralSecurityException, IOException;
    EncryptedData encrypt(String alias, byte[] unencryptedBytes, byte[] iv) throws GeneralSecurityException, IOException;
    byte[] decrypt(String alias, EncryptedData encryptedData) throws GeneralSecurityException, IOException;
    byte[] decrypt(String alias, byte[] encryptedBytesWithHeader) throws GeneralSecurityException, IOException;
    byte[] decrypt(String alias, byte[] encryptedBytes, byte[] iv, boolean isEncryptedWithGCM) throws GeneralSecurityException, IOException;
}
