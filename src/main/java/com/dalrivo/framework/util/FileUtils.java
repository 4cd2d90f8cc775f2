/*
 * Reads whole files or streams into a String and writes a String to a file, both using the
 * platform default charset. The File overloads pass the absolute path to the path overloads.
 * readFile opens the stream and closes it, while readStream only drains the stream it is given and
 * leaves closing it to the caller.
 */
package com.dalrivo.framework.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileUtils {

    public static String readFile(File file) throws FileNotFoundException {
        return readFile(file.getAbsolutePath());
    }

    public static String readStream(InputStream inputStream) {
        byte[] buf = new byte[4096];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int n;
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while ((n = inputStream.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // An IOException is printed, and whatever was read so far is still returned, so a
            // failed read gives a truncated string rather than an exception.
            e.printStackTrace();
        }
        return out.toString();
    }

    /**
     * read a text file to string
     */
    public static String readFile(String filePath) throws FileNotFoundException {
        FileInputStream inputStream = null;
        try {
            // Only a file that cannot be opened reaches the caller, as a FileNotFoundException
            // from this constructor. A close failure in the finally block is swallowed.
            inputStream = new FileInputStream(filePath);
            return readStream(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * write string to a text file
     */
    public static void writeFile(File file, String content) {
        writeFile(file.getAbsolutePath(), content);
    }

    /**
     * write string to a text file
     */
    public static void writeFile(String filePath, String content) {
        FileOutputStream fos = null;
        DataOutputStream dos = null;

        try {
            // This creates the file or truncates an existing one. Any IOException, including a
            // failure to open, is printed and not thrown, so callers cannot tell that the write
            // failed.
            fos = new FileOutputStream(filePath);
            dos = new DataOutputStream(fos);
            // Encoded with the default charset, the one readStream decodes with.
            dos.write(content.getBytes());
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
