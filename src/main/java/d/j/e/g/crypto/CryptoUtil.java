/*
 * Static helpers behind AesCipher: createCipher picks the StringCipher implementation, md5 hashes
 * a string to 32 lowercase hex digits, and the two hex converters let AES output travel as text.
 * bytesToHex and hexToBytes undo each other, and hexToBytes accepts either letter case.
 */
package d.j.e.g.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密、解密工具类
 */
public class CryptoUtil {

	/**
	 * 根据字符串签名创建加密/解密工具类，创建失败时返回不做处理的实现
	 *
	 * @param sign 字符串签名
	 * @return 加密/解密句柄
	 */
	public static StringCipher createCipher(String sign) {
		// Any GeneralSecurityException while building AesCipher yields a NoOpCipher, so callers
		// then get their text back unchanged instead of an exception.
		try {
			return new AesCipher(sign);
		} catch (GeneralSecurityException e) {
			return new NoOpCipher();
		}
	}

	/**
	 * 对字符串进行MD5散列计算
	 *
	 * @param origin 原字符串
	 * @return 计算完成后的结果（小写）
	 */
	public static String md5(String origin) {
		String result = origin;
		MessageDigest messageDigest;
		try {
			final StringBuilder buffer = new StringBuilder();
			messageDigest = MessageDigest.getInstance("MD5");
			for (final byte b : messageDigest.digest(origin.getBytes())) {
				int unsignedByte = b;
				// Java bytes are signed, so adding 256 maps -1 to 255; values below 16 get a
				// leading zero, so 10 becomes "0a" and each byte gives exactly two digits.
				if (unsignedByte < 0) {
					unsignedByte += 256;
				}
				if (unsignedByte < 16) {
					buffer.append("0");
				}
				buffer.append(Integer.toHexString(unsignedByte));
			}
			result = buffer.toString();
		} catch (final NoSuchAlgorithmException e) {
			// result still holds origin at this point, so if MD5 is unavailable the input string
			// comes back unhashed.
			return result;
		}
		return result;
	}

	/**
	 * 将16进制字符串（不含0x）转换成字节数组<br/>
	 * 返回字节数组长度是hex的一半
	 *
	 * @param hex 16进制表示的字符串
	 * @return 字节数组
	 */
	public static byte[] hexToBytes(String hex) {
		byte[] bytes = hex.getBytes();
		int count = bytes.length;
		byte[] buffer = new byte[count / 2];
		// Each pair of characters becomes one byte, so "0aff" gives {10, -1}; an odd-length input
		// makes the last two-character read go past the end and throw an index exception.
		for (int i = 0; i < count; i += 2) {
			String hexString = new String(bytes, i, 2);
			buffer[i / 2] = (byte) Integer.parseInt(hexString, 16);
		}
		return buffer;
	}

	/**
	 * 将字节数组转换成16进制字符，不含0x<br/>
	 *
	 * @param bytes 字节数组
	 * @return 16进制的字符
	 */
	public static String bytesToHex(byte[] bytes) {
		int size = bytes.length;
		StringBuilder result = new StringBuilder(2 * size);
		for (int i = 0; i < size; i++) {
			int intVal = bytes[i];
			// A byte is never below -128, so this loop adds 256 to a negative value only once.
			while (intVal < 0) {
				intVal = intVal + 256;
			}
			if (intVal < 0x10) {
				result.append("0");
			}
			result.append(Integer.toString(intVal, 16));
		}
		return result.toString();
	}
}
