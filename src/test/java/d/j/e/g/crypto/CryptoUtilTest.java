/*
 * Checks that a cipher built from a key name decrypts what it encrypted, and that md5 returns a
 * lower-case hex string.
 */
package d.j.e.g.crypto;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class CryptoUtilTest {

    @Test
    public void encryptsAndDecryptsBack() throws Exception {
        StringCipher cipher = CryptoUtil.createCipher("merchant-sign");
        String secret = cipher.encrypt("店主密码123");
        assertNotEquals("店主密码123", secret);
        // A second cipher made from the same name decrypts the text, so the result depends on the
        // name and not on the cipher instance.
        assertEquals("店主密码123", CryptoUtil.createCipher("merchant-sign").decrypt(secret));
    }

    @Test
    public void md5IsLowerCaseHex() {
        // The expected digest is written in lower-case hex, so an upper-case result would fail.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CryptoUtil.md5("123456"));
    }
}
