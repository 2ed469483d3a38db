/*
 * Copies the DestinationScreen extra of each incoming message intent into INTENT_DESTINATION
 * before normal Firebase handling, and drops intents that have no extras. When the key is missing,
 * String.valueOf turns null into the text "null".
 */
package com.lanretix.selfcare.client.service;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class SCFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String EXTRA_DESTINATION_SCREEN_KEY = "DestinationScreen";

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            intent.putExtra("INTENT_DESTINATION", String.valueOf(intent.getExtras().getString(EXTRA_DESTINATION_SCREEN_KEY)));
            super.handleIntent(intent);
        }
    }
}
