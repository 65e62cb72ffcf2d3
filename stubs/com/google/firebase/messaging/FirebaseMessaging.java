/*
 * Stand-in for Firebase Cloud Messaging, which needs a Google project and Google's servers: it
 * keeps the set of topics this device is subscribed to and answers with completed Tasks of the
 * served play-services-tasks.
 */
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> mTopics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        Log.i("FirebaseMessaging", "subscribed topics: " + mTopics);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
        Log.i("FirebaseMessaging", "subscribed topics: " + mTopics);
        return Tasks.forResult(null);
    }
}
