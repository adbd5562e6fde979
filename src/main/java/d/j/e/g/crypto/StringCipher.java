package d.j.e.g.crypto;

import java.security.GeneralSecurityException;

/**
 * 字符串加密和解密接口
 */
public interface StringCipher {
	/**
	 * 对字符进行加密
	 *
	 * @param original 需要加密的原文
	 * @return 返回加密后的加密字符
	 * @throws GeneralSecurityException 引用加密工具时可能抛出的异常
	 */
	String encrypt(String original) throws GeneralSecurityException;

	/**
	 * 对字符进行解密
	 *
	 * @param encrypted 需要解密的内容
	 * @return 返回解密成功的内容
	 * @throws GeneralSecurityException 引用加密工具时可能抛出的异常
	 */
	String decrypt(String encrypted) throws GeneralSecurityException;
}
