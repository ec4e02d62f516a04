/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the first eight
 * password bytes as both key and IV. encryptDES passes the ciphertext through BASE64.encode, and
 * decryptDES reverses it with BASE64.decode, so both sides need the same password.
 */
package com.garrenex.zhxl.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    /**
     * 加密
     *
     * @param datasource 待加密内容
     * @param password   密钥
     */
    public static String encryptDES(String datasource, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        //指定密匙
        DESKeySpec desKeySpec = new DESKeySpec(password.getBytes("UTF-8"));
        //钥匙工厂
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        //生成密钥
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
        // The IV is built from the same eight password bytes, taken here with the platform default
        // charset.
        IvParameterSpec iv = new IvParameterSpec(password.getBytes(), 0, 8);
        //以加密模式初始化密码机
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        return new String(BASE64.encode(cipher.doFinal(datasource.getBytes("UTF-8"))));

    }

    /**
     * 解密
     *
     * @param src      待解密的加密数据
     * @param password 密钥
     */
    public static String decryptDES(String src, String password) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(password.getBytes(), 0, 8);
        SecretKeySpec desKey = new SecretKeySpec(password.getBytes(), 0, 8, "DES");

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, desKey, iv);
        // 真正开始解密操作
        byte[] b = BASE64.decode(src.toCharArray());
        // The decrypted bytes become a String through the platform default charset.
        return new String(cipher.doFinal(b));
    }

}
