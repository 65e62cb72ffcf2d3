/*
 * Stand-in for Firebase Cloud Messaging's service base class: a plain Service whose callbacks a
 * subclass overrides. Nothing delivers messages here; a host calls onMessageReceived itself, off the
 * main thread as Firebase does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
