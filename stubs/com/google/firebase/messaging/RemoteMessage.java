/*
 * Stand-in for Firebase Cloud Messaging's message: the sender, the message id and the data map.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String mFrom;
    private final String mMessageId;
    private final Map<String, String> mData;

    public RemoteMessage(String from, String messageId, Map<String, String> data) {
        mFrom = from;
        mMessageId = messageId;
        mData = data;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
