/*
 * Downloads one image named by input data and stores it in firebase_remote_config under the app's
 * files directory. doWork derives a base name from firebaseConfigKey and deletes earlier images
 * for that name. It then opens an instrumented HTTP connection to imageUrl and writes the body in
 * a form chosen by the URL's extension. Every outcome, errors included, returns success, so
 * WorkManager never retries a failed download.
 */
package com.lanretix.selfcare.client.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DownloadImageWorker extends Worker {
    public Context context;

    public DownloadImageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream out = null;
        try {
            SCSApplication.sLog.debug("DownloadImageWorker doWork()");

            String imageUrl = getInputData().getString("imageUrl");
            String firebaseConfigKey = getInputData().getString("firebaseConfigKey");
            SCSApplication.sLog.debug("DownloadImageWorker imageUrl: " + imageUrl);

            String type = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
            String imageNameWithoutExtension = Utility.getImageNameWithoutExtension(firebaseConfigKey);
            // A key that yields no base name ends the job before anything is deleted or
            // downloaded.
            if (imageNameWithoutExtension.isEmpty()) return Result.success();

            Utility.deleteImageRemoteConfig(context, imageNameWithoutExtension);

            // The file name joins the base name and the name taken from the URL with an
            // underscore.
            String fileName = imageNameWithoutExtension + "_" + Utility.getNameFileFromUrl(imageUrl);

            File f = new File(context.getFilesDir(), "firebase_remote_config");
            if (!f.exists()) {
                f.mkdir();
            }

            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(imageUrl).openConnection());
            connection.setDoInput(true);
            connection.connect();

            is = connection.getInputStream();
            File dest = new File(f, fileName);

            out = new FileOutputStream(dest);

            // SVG is treated as text: lines are read as UTF-8 and joined without their line
            // breaks, then written to the same file through a separate FileWriter.
            if (type.equalsIgnoreCase("svg")) {
                StringBuilder textBuilder = new StringBuilder();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(is, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    textBuilder.append(line);
                }
                FileWriter writer = new FileWriter(dest);
                try {
                    writer.append(textBuilder);
                    writer.flush();
                } finally {
                    writer.close();
                }
            } else if (type.equalsIgnoreCase("gif")) {
                // GIF bytes are copied unchanged in 1024-byte chunks, because decoding into a
                // Bitmap would keep only the first frame.
                byte[] arr = new byte[1024];
                int byteNum;
                while ((byteNum = is.read(arr)) != -1) {
                    out.write(arr, 0, byteNum);
                }
            } else {
                // Any other extension is decoded and re-encoded at quality 100, as JPEG for jpg or
                // jpeg and as PNG for everything else, such as webp.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                if (type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg")) {
                    compressFormat = Bitmap.CompressFormat.JPEG;
                }

                // If the data cannot be decoded, bitmap is null and the compress call throws,
                // which the catch below logs.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(compressFormat, 100 , baos);

                out.write(baos.toByteArray());
            }
            out.close();
            is.close();
        } catch (Exception e) {
            SCSApplication.sLog.debug("DownloadImageWorker: " + e.getMessage());
        } finally {
            Utility.closeQuietly(out);
            Utility.closeQuietly(is);
            if (connection != null) connection.disconnect();
        }

        return Result.success();
    }
}
