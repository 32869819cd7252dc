/*
 * Encrypts text with Triple DES under a key derived from a numeric timestamp. encryptWithTime
 * turns the time into its decimal string, mixKey blends that string's bytes into a 24-byte base
 * key, desEncrypt runs the cipher, and the ciphertext is encoded to text. Errors are printed
 * rather than thrown: desEncrypt and mixKey report failure by returning null, while
 * encryptWithTime falls back to returning the plain text.
 */
package com.valvanix.tech.api;

import com.landavo.base.utils.encode.EncodeUtils;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESede加密工具类
 */
public class DesEncryptor {
    
    /**
     * A bare algorithm name, so Cipher.getInstance picks the provider's default mode and padding
     * for DESede.
     */
    private static final String ALGORITHM = "DESede";
    /**
     * A shared zero-length array that encryptWithTime passes to mixKey as the base key.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};

    /**
     * 时间加密方法
     * @param time 时间戳
     * @param plainText 要加密的原始文本
     * @return 加密后编码的字符串，失败时返回原文
     */
    public static String encryptWithTime(long time, String plainText) {
        // 将时间转换为字符串
        String key = String.valueOf(time);

        String encryptText = "";
        try {
            // This is set before any step that can throw, so a failure below returns the original
            // text instead of an empty string.
            encryptText = plainText;
            // UTF-8 is named here, while mixKey encodes the time string with the platform default
            // charset.
            byte[] bytesToEncrypt = plainText.getBytes("UTF-8");
            byte[] encryptedBytes = desEncrypt(mixKey(EMPTY_BYTES, key), bytesToEncrypt);
            String result = EncodeUtils.encodeToString(encryptedBytes);
            encryptText = result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return encryptText;
    }
    
    /**
     * DESede加密方法
     * @param key 加密密钥
     * @param data 要加密的数据
     * @return 加密后的字节数组，失败返回null
     */
    public static byte[] desEncrypt(byte[] key, byte[] data) {
        // This stays null if building the key, looking up the cipher, init or doFinal throws, so
        // callers must handle a null result.
        byte[] encryptedText = null;
        
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            
            // 设置加密模式
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            
            // 执行加密
            encryptedText = cipher.doFinal(data);
            
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return encryptedText;
    }
    
    /**
     * 混合密钥方法
     * @param baseKey 基础密钥（24字节）
     * @param timeString 时间字符串
     * @return 混合后的密钥字节数组，失败返回null
     */
    public static byte[] mixKey(byte[] baseKey, String timeString) {
        if (baseKey == null) {
            return null;
        }
        
        // 创建24字节的数组
        byte[] timeBytes = new byte[24];
        // 将时间字符串转换为字节数组
        byte[] inputBytes = timeString.getBytes();
        // 基础密钥长度
        int baseKeyLength = baseKey.length;
        // 时间字符串字节数组长度
        int timeBytesLength = inputBytes.length;
        
        // 检查基础密钥长度是否为24，时间字符串长度是否在8-20之间
        if (baseKeyLength != 24 || timeBytesLength < 8 || timeBytesLength > 20) {
            // 24 bytes is the Triple DES key length, so a mixed key built from a valid base key
            // can go straight to desEncrypt.
            return null;
        }
        
        // 计算需要填充的长度
        int fillLength = baseKeyLength - timeBytesLength;
        // n counts the copies of the time bytes already placed in timeBytes. The first copy sits
        // at offset 0, so the loop's first write starts at offset timeBytesLength.
        int n = 0;
        
        // 第一步：将时间字符串字节数组复制到timeBytes的开头
        for (int i = 0; i < inputBytes.length; i++) {
            timeBytes[i] = inputBytes[i];
        }
        
        // 循环填充剩余长度
        while (fillLength > 0) {
            // With 8 bytes, fillLength 16 copies all 8 bytes into 8..15, then the remaining 8 go
            // into 16..23 and fillLength reaches 0. With 13 bytes, fillLength 11 copies only 11
            // bytes into 13..23 and drops to -2, ending the loop. No write passes index 23,
            // because each pass copies at most the remaining fillLength.
            n++;
            if (fillLength > timeBytesLength) {
                // 如果剩余长度大于时间字符串长度，整体循环填充
                for (int i = 0; i < timeBytesLength; i++) {
                    timeBytes[timeBytesLength * n + i] = inputBytes[i];
                }
            } else {
                // 如果剩余长度小于等于时间字符串长度，部分填充
                for (int i = 0; i < fillLength; i++) {
                    timeBytes[timeBytesLength * n + i] = inputBytes[i];
                }
            }
            // 减少剩余长度
            fillLength -= timeBytesLength;
        }
        
        // 创建结果数组
        byte[] resultBytes = new byte[24];
        
        // 根据字节索引分发操作
        for (n = 0; n < baseKeyLength; n++) {
            // position is one-based, so the operators repeat AND, OR, XOR for indexes 0, 1, 2,
            // then 3, 4, 5, and so on. The three cases cover every remainder.
            int position = n + 1;
            switch (position % 3) {
                case 0:
                    // 异或操作：baseKey[n] ^ timeBytes[n]
                    resultBytes[n] = (byte)(baseKey[n] ^ timeBytes[n]);
                    break;
                case 1:
                    // 与操作：baseKey[n] & timeBytes[n]
                    resultBytes[n] = (byte)(baseKey[n] & timeBytes[n]);
                    break;
                case 2:
                    // 或操作：baseKey[n] | timeBytes[n]
                    resultBytes[n] = (byte)(baseKey[n] | timeBytes[n]);
                    break;
            }
        }
        
        return resultBytes;
    }
}
