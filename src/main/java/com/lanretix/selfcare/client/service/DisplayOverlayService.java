/*
 * Started service that shows a settings message either as a toast or through
 * DisplayOverlayActivity. onStartCommand reads the TYPE_MESSAGE extra, substitutes an empty string
 * when it is absent, and calls showMessage 200 ms later on the main looper.
 */
package com.lanretix.selfcare.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.DisplayOverlayActivity;

public class DisplayOverlayService extends Service {
    /**
     * Set on the first handled start and cleared only when reading the intent throws, so later
     * starts on the same instance are ignored for as long as it lives.
     */
    public boolean isHandlingMessage = false;

    public final void showMessage(String message) {
        // For the accessibility service message on Samsung devices,
        // we only show toast instead of opening DisplayOverlayActivity
        if (message.equals("TYPE_MESSAGE_ACCESSIBILITY_SERVICE") &&
                Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getText(R.string.display_overlay_settings_message), Toast.LENGTH_SHORT).show();
            // Only this branch stops the service; after launching the activity the service stays
            // running.
            stopSelf();
        } else {
            Intent intent = new Intent(getApplicationContext(), DisplayOverlayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("TYPE_MESSAGE", message);
            startActivity(intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isHandlingMessage) {
            try {
                isHandlingMessage = true;
                String message = intent.getStringExtra("TYPE_MESSAGE");
                if(message == null) {
                    message = "";
                }
                // Copied into an effectively final local so the lambda can capture it.
                String finalMessage = message;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() ->
                {
                    showMessage(finalMessage);
                }, 200);
            } catch (Exception e) {
                isHandlingMessage = false;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
