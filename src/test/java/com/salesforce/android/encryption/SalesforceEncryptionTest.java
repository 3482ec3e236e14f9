package com.salesforce.android.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SalesforceEncryptionTest {

    private final SalesforceEncryption encryption = new SalesforceEncryption(RuntimeEnvironment.getApplication());

    @Test
    public void encryptedBytesWithHeaderDecryptUnderTheSameKeyOnly() throws Exception {
        byte[] plain = "cached article image".getBytes(StandardCharsets.UTF_8);
        EncryptedData data = encryption.encrypt("user-a", plain);
        assertTrue(data.isEncryptedWithGCM());
        byte[] packed = data.toByteArray();
        // header: GCM flag, IV length, IV, then ciphertext with its 16-byte tag
        assertEquals(1, packed[0]);
        assertEquals(12, packed[1]);
        assertEquals(2 + 12 + plain.length + 16, packed.length);

        assertArrayEquals(plain, encryption.decrypt("user-a", packed));
        assertNull(encryption.decrypt("user-b", packed));
    }

    @Test
    public void hmacIsStablePerKeyAndPurgedKeysAreReplaced() throws Exception {
        String first = encryption.hashStringWithHmac("db", "alice");
        assertEquals(first, encryption.hashStringWithHmac("db", "alice"));
        assertEquals(64, first.length());
        byte[] packed = encryption.encrypt("db", new byte[]{1, 2, 3}).toByteArray();

        assertTrue(encryption.purgeKey("db"));
        assertFalse(encryption.purgeKey("db"));
        assertFalse(first.equals(encryption.hashStringWithHmac("db", "alice")));
        assertNull(encryption.decrypt("db", packed));
    }
}
