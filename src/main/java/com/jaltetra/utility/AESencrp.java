/*
 * Encrypts and decrypts strings with one process-wide AES key. initAESencrp must run first to
 * build the key and the shared cipher. encrypt then returns Base64 text and decrypt reverses it.
 * Each call resets the cipher's mode before use, and on any failure it logs the error and returns
 * null.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.utils.Base64Coder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESencrp {

 private static Key key;
	private static String encryptionKey;
	
 private static String ALGO = "AES";//Default uses ECB PKCS5Padding
 private static Cipher cipher;
 
 public static void initAESencrp(String keyValue) {
	 try {
		 encryptionKey=keyValue;
		 key = generateKey(keyValue);
		 cipher = Cipher.getInstance(ALGO);
	 } catch (Exception e) {
			Debugger.error("faled activateSounds " + e.getMessage());
	 }
 }
 
 public static String encrypt(String Data) {
	 String encryptedValue;
	 try {
	  cipher.init(Cipher.ENCRYPT_MODE, key);
	  byte[] encVal = cipher.doFinal(Data.getBytes());
	  encryptedValue = new String(Base64Coder.encode(encVal));
	 } catch(Exception e) {
	  Debugger.error("error encrpt " + e.getMessage());
	  encryptedValue=null;
	 }
	 return encryptedValue;
 }
 
 public static String decrypt(String encryptedData) {
	 String decryptedValue=null;
	 try {
	  cipher.init(Cipher.DECRYPT_MODE, key);
	  byte[] decordedValue = Base64Coder.decode(encryptedData);
	  byte[] decValue = cipher.doFinal(decordedValue);
	  decryptedValue = new String(decValue);
	 } catch(Exception e) {
	  Debugger.error("error decrypt " + e.getMessage());
	  decryptedValue=null;
	 }
	 return decryptedValue;
 }
 
 private static Key generateKey(String keyValue) throws Exception {
	 // Uses only the first 16 bytes of the string, giving a 128-bit key; shorter input throws, and
	 // initAESencrp catches and logs that.
	 return new SecretKeySpec(keyValue.getBytes(), 0, 16, ALGO);
 }

	public static Key getKey() {
		return key;
	}
	
	public static String getEncryptionKey() {
		return encryptionKey;
	}
}
