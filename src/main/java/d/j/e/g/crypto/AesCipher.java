/*
 * Encrypts and decrypts strings with AES and carries the ciphertext as lowercase hex text. The
 * constructor turns the key string into one 16-byte key and sets up two Cipher objects, one per
 * direction, which every later call reuses. encrypt passes the string's bytes through encryptBytes
 * and then CryptoUtil.bytesToHex. decrypt reverses this through CryptoUtil.hexToBytes and
 * decryptBytes. Both directions convert text with the platform default charset.
 */
package d.j.e.g.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密逻辑
 */
public class AesCipher implements StringCipher {

	/**
	 * 加密模块
	 */
	public Cipher encryptCipher;

	/**
	 * 解密模块
	 */
	public Cipher decryptCipher;

	public AesCipher(String key) throws GeneralSecurityException {
		Key realKey = makeKey(key.getBytes());
		this.encryptCipher = Cipher.getInstance("AES");
		this.encryptCipher.init(Cipher.ENCRYPT_MODE, realKey);
		this.decryptCipher = Cipher.getInstance("AES");
		this.decryptCipher.init(Cipher.DECRYPT_MODE, realKey);
	}

	@Override
	public String encrypt(String original) throws GeneralSecurityException {
		return CryptoUtil.bytesToHex(encryptBytes(original.getBytes()));
	}

	/**
	 * 对传入的二进制数据加密
	 *
	 * @param original 需要加密的内容
	 * @return 返回已加密的内容
	 * @throws GeneralSecurityException 加密时出现异常会抛出
	 */
	public byte[] encryptBytes(byte[] original) throws GeneralSecurityException {
		return this.encryptCipher.doFinal(original);
	}

	/**
	 * 生成AES密钥
	 *
	 * @param keyBytes 密钥字节数组
	 */
	public final Key makeKey(byte[] keyBytes) {
		// Key bytes past 16 are dropped and a shorter key is padded with zero bytes: a 5-byte key
		// k1..k5 becomes k1..k5 followed by 11 zeros, so any two key strings that share their
		// first 16 bytes give the same AES-128 key.
		byte[] key = new byte[16];
		for (int i = 0; i < keyBytes.length && i < key.length; i++) {
			key[i] = keyBytes[i];
		}
		return new SecretKeySpec(key, "AES");
	}

	/**
	 * 对传入的二进制数据解密
	 *
	 * @param original 需要解密的内容
	 * @return 返回解密后的内容
	 * @throws GeneralSecurityException 解密时出现异常会抛出
	 */
	public byte[] decryptBytes(byte[] original) throws GeneralSecurityException {
		return this.decryptCipher.doFinal(original);
	}

	@Override
	public String decrypt(String encrypted) throws GeneralSecurityException {
		return new String(decryptBytes(CryptoUtil.hexToBytes(encrypted)));
	}
}
