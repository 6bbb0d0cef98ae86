package com.qq.e.comm.managers.plugin;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for GDT's plugin file helper (obfuscated name h): writes the version record, copies the
 * plugin asset and checks the copy. There is no plugin loader behind it.
 */
public class h {
    /** Start of a plugin preparation: the stand-in has no lock or state to reset. */
    public static void OooO00o() {
    }

    /** Makes sure the app's plugin folder exists. */
    public static void OooO0OO(Context context) {
        context.getDir("gdt_plugin", Context.MODE_PRIVATE);
    }

    /** Writes the version record into the file. */
    public static void OooO0o0(String record, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(record.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Copies the stream into the file and closes the stream; false when the copy fails. */
    public static boolean a(InputStream in, File file) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Checks the copied plugin: it must be a non-empty file. */
    public static boolean OooO0o(File file, Context context) {
        return file.isFile() && file.length() > 0;
    }
}
