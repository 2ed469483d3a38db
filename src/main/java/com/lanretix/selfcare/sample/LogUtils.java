package com.lanretix.selfcare.sample;

import android.content.Context;

import com.lanretix.selfcare.client.SCSApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes text files into the app's files directory.
 */
public class LogUtils {

    /**
     * Replaces the file fileName in the files directory with content, in UTF-8. A failed write is
     * only logged.
     */
    public static void writeFile(Context context, String fileName, String content) {
        try (FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            outputStream.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            SCSApplication.sLog.debug("LogUtils: " + e.getMessage());
        }
    }
}
