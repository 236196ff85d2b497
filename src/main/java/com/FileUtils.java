package com;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers: unpacking the pack zips (downloaded or from the assets) into their folders.
 */
public class FileUtils {

    /**
     * Unpacks the zip file at zipPath into destDir; a read or write error is printed and the
     * unpacking stops there.
     */
    public static void unzip(String zipPath, String destDir) {
        try (InputStream in = new FileInputStream(zipPath)) {
            unzip(in, destDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as unzip(String, String); the pattern downloads call it by this name.
     */
    public static void unpackTo(String zipPath, String destDir) {
        unzip(zipPath, destDir);
    }

    /**
     * Writes every entry of the zip stream to destDir/<entry name>, keeping the entries' folders.
     * destDir is created when missing. An entry whose name leads out of destDir is refused.
     */
    public static void unzip(InputStream in, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        String destPath = dest.getCanonicalPath() + File.separator;
        ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in));
        byte[] buffer = new byte[8192];
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File out = new File(dest, entry.getName());
            if (!out.getCanonicalPath().startsWith(destPath)) {
                throw new IOException("Zip entry outside the target folder: " + entry.getName());
            }
            if (entry.isDirectory()) {
                out.mkdirs();
                continue;
            }
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                int n;
                while ((n = zip.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
        }
        zip.close();
    }
}
