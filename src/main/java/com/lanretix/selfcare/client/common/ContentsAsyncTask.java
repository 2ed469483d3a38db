/*
 * Fetches the text body of a URL with an HTTP GET and hands it to a ResponseListener.
 * doInBackground opens and reads the connection and returns the body, or an empty string on any
 * I/O failure. onPostExecute passes whatever string it is given to the listener. The two static
 * helpers close the reader, and fall back to closing the raw stream when the reader was never
 * built or failed to close.
 */
package com.lanretix.selfcare.client.common;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.selfcare.client.service.task.AsyncBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ContentsAsyncTask extends AsyncBase<URL, Void, String> {
    /**
     * The response listener.
     */
    public ResponseListener listener;

    public interface ResponseListener {
        void onResponseDataReceived(String response);
    }

    /**
     * A null listener is replaced by a no-op one, so onPostExecute can call it without a null
     * check.
     */
    public ContentsAsyncTask(ResponseListener listener) {
        if (listener == null) {
            this.listener = new ResponseListener() {
                @Override
                public void onResponseDataReceived(String response) {

                }
            };
        } else {
            this.listener = listener;
        }
    }

    @Override
    public String doInBackground(URL... args) {
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        InputStream in = null;

        StringBuilder stringBuilder = new StringBuilder();

        try {
            // Only args[0] is used; with no arguments this throws ArrayIndexOutOfBoundsException,
            // which neither IOException handler catches.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(args[0].openConnection());
            connection.setRequestMethod("GET");
            connection.addRequestProperty("User-agent", "Android");
            connection.addRequestProperty("Accept-Language", Locale.getDefault().toString());
            // Redirects are not followed, so for a 3xx response the body of that response itself
            // is what gets read.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            connection.connect();

            // getInputStream throws IOException for error statuses such as 404, which lands in the
            // catch below and yields the empty string.
            try {
                in = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                String line;

                // readLine drops line terminators and nothing re-adds them, so a body of "a", a
                // newline and "b" comes back as "ab".
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                // Text appended before a read failure is discarded, so the listener receives the
                // same empty string as for a connection failure.
                e.printStackTrace();

                return "";
            } finally {
                // Close the stream directly only when the reader could not be closed
                if (!closeReader(reader)) {
                    closeStream(in);
                }
            }

            connection.getResponseCode();

            return stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early empty-string return from the inner catch.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return "";
    }

    @Override
    public void onPostExecute(String result) {
        listener.onResponseDataReceived(result);
    }

    /**
     * Returns true only when the reader existed and closed without error; closing a BufferedReader
     * also closes the InputStreamReader and stream it wraps, which is why the caller then skips
     * closeStream.
     */
    public static boolean closeReader(BufferedReader reader) {
        if (reader == null) {
            return false;
        }

        try {
            reader.close();

            return true;

        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Null-tolerant close whose failure is only printed, never propagated.
     */
    public static void closeStream(InputStream in) {
        if (in == null) {
            return;
        }

        try {
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
