package com.belmelia.plugin.launcher;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;

public class PinyinUtil {

    /**
     * 将str转换成拼音
     */
    public static String toPinyin(Context context, String str) {
        long lPinYingSeek = 0;

        StringBuffer stbTemp = new StringBuffer("");
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(PinyinTable.getFile(context), "r");
            for (int i = 0; i < str.length(); i++) {
                int chr = str.charAt(i);
                // Folding case makes Latin names sort without regard to case.
                if (chr >= 'A' && chr <= 'Z') {
                    stbTemp.append((char) (chr + 'a' - 'A'));
                } else if (chr >= 'a' && chr <= 'z') {
                    stbTemp.append((char) chr);
                } else if (chr >= '0' && chr <= '9') {
                    stbTemp.append((char) chr);
                } else if (chr == 0x3007) {
                    stbTemp.append("ling").append(' ');
                } else if (chr >= 19968 && chr <= 40869) {
                    // each character has a 6-byte entry in the table
                    lPinYingSeek = (long) (chr - 19968) * (long) 6;
                    try {
                        // Example: character 19969 seeks to offset (19969 - 19968) * 6 = 6 and
                        // reads bytes 6 to 11.
                        raf.seek(lPinYingSeek);
                        byte[] bTemp = new byte[6];
                        raf.read(bTemp);
                        // Trimming drops the padding of entries shorter than 6 bytes.
                        stbTemp.append(new String(bTemp).trim()).append(' ');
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
        // Trim removes the space left after the last syllable.
        return stbTemp.toString().trim();
    }
}
