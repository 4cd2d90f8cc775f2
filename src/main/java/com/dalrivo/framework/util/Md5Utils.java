/*
 * Hashes a string with MD5 and renders a digest as lowercase hex.
 */
package com.dalrivo.framework.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 功能: Md5生成工具类
 */
public abstract class Md5Utils {

    /**
     * 对字符串本身进行md5加密
     * 
     * @param str 需要加密的文本
     * @return md5，算法不可用时返回原文本
     */
    public static String md5(String str) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the default charset, so the same text can hash differently where the
            // defaults differ.
            byte[] bytes = str.getBytes();
            byte[] digestBytes = digest.digest(bytes);
            return toHex(digestBytes);
        } catch (NoSuchAlgorithmException ignore) {
            // If MD5 is unavailable, the input comes back unchanged, so the result may not be a
            // hash.
            return str;
        }
    }

    public static String toHex(byte[] digestBytes) {
        StringBuilder _sbd = new StringBuilder(digestBytes.length << 1);
        for (int i = 0; i < digestBytes.length; i++) {
            // Integer.toHexString drops leading zeros, so a byte below 0x10 gets one padded: 0x0A
            // gives "0a". The 0xFF mask turns byte -1 into 255, which gives "ff".
            if ((digestBytes[i] & 0xFF) < 0x10) {
                _sbd.append("0");
            }
            _sbd.append(Integer.toHexString(digestBytes[i] & 0xFF));
        }
        return _sbd.toString();
    }
}
