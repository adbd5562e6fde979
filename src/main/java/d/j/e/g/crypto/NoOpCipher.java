/*
 * Returns every string unchanged in both directions; CryptoUtil.createCipher falls back to it when
 * AES setup fails.
 */
package d.j.e.g.crypto;

import java.security.GeneralSecurityException;

/**
 * 无操作的加密解密工具类，返回参数本身
 */
public class NoOpCipher implements StringCipher {
	@Override
	public String encrypt(String original) throws GeneralSecurityException {
		return original;
	}

	@Override
	public String decrypt(String encrypted) throws GeneralSecurityException {
		return encrypted;
	}
}
