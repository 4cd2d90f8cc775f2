package com.belmelia.plugin.launcher;

import android.content.Context;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The table PinyinUtil reads: one 6-byte ASCII entry per character from U+4E00 to U+9FA5 at offset
 * (c - 0x4E00) * 6, holding the first reading in lowercase without tone (ü as v), padded with
 * spaces. Written once from pinyin4j into the app's files directory.
 */
class PinyinTable {

    private static final String FILE_NAME = "pinyin_table";

    private static final int FIRST = 0x4E00;

    private static final int LAST = 0x9FA5;

    private static final int ENTRY_SIZE = 6;

    static synchronized File getFile(Context context) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.length() == (long) (LAST - FIRST + 1) * ENTRY_SIZE)
            return file;

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        byte[] table = new byte[(LAST - FIRST + 1) * ENTRY_SIZE];
        Arrays.fill(table, (byte) ' ');
        for (int chr = FIRST; chr <= LAST; chr++) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray((char) chr, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IOException(e);
            }
            if (readings == null || readings.length == 0)
                continue;
            byte[] reading = readings[0].getBytes("US-ASCII");
            System.arraycopy(reading, 0, table, (chr - FIRST) * ENTRY_SIZE, Math.min(reading.length, ENTRY_SIZE));
        }

        OutputStream out = new FileOutputStream(file);
        try {
            out.write(table);
        } finally {
            out.close();
        }
        return file;
    }

}
