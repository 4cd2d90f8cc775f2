/*
 * Turns a label into a lowercase romanized string for sorting. ASCII letters are lowercased,
 * digits are kept, code 0x3007 becomes "ling", and each character from 19968 to 40869 is replaced
 * by its 6-byte entry from the PinyinTable file. Each syllable is followed by a space, and all
 * other characters are dropped.
 */
package com.belmelia.plugin.launcher;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;

public class PinyinUtil {

    /**
     * 将str转换成拼音
     */
    public static String toPinyin(Context context, String str) {
        long offset = 0;

        StringBuffer pinyin = new StringBuffer("");
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(PinyinTable.getFile(context), "r");
            for (int i = 0; i < str.length(); i++) {
                int chr = str.charAt(i);
                if (chr >= 'A' && chr <= 'Z') {
                    // Adding 'a' - 'A' (32) lowercases the letter, so 'Q' (81) becomes 113, which
                    // is 'q'.
                    pinyin.append((char) (chr + 'a' - 'A'));
                } else if (chr >= 'a' && chr <= 'z') {
                    pinyin.append((char) chr);
                } else if (chr >= '0' && chr <= '9') {
                    pinyin.append((char) chr);
                } else if (chr == 0x3007) {
                    pinyin.append("ling").append(' ');
                } else if (chr >= 19968 && chr <= 40869) {
                    // each character has a 6-byte entry in the table
                    offset = (long) (chr - 19968) * 6;
                    // For example, code 19970 seeks to offset 12 and reads bytes 12 to 17; a
                    // failed read skips only that character.
                    try {
                        raf.seek(offset);
                        byte[] entry = new byte[6];
                        raf.read(entry);
                        // trim removes leading and trailing whitespace from the 6 bytes read.
                        pinyin.append(new String(entry).trim()).append(' ');
                    } catch (Exception e) {
                    }
                }
            }
        } catch (IOException e) {
        } finally {
            if (raf != null)
                try {
                    raf.close();
                } catch (IOException e) {
                    // NOP
                }
        }
        // The final trim removes the space left after the last syllable.
        return pinyin.toString().trim();
    }
}
