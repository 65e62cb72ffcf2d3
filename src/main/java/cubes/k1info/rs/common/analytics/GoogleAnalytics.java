/*
 * Sends analytics events to Firebase Analytics, all under one event name. The event's key and
 * value become the only parameter.
 */
package cubes.k1info.rs.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import cubes.k1info.rs.common.tools.Tools;

public class GoogleAnalytics {

    private final FirebaseAnalytics mAnalytics;

    public GoogleAnalytics(Context context) {
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendEvent(AnalyticsEvent event) {
        String key = event.key.parameterName;
        String value = event.value;
        // Values longer than 99 characters are cut to their first 99. For example, a 150-character
        // value is sent as characters 0 to 98.
        if(event.value.length() > 99) {
            value = event.value.substring(0, 99);
        }
        Bundle info = new Bundle();
        info.putString(key, value);
        mAnalytics.logEvent("k1info_android", info);
        Tools.log("* Analytics event sent * " + key + " - " + value);
    }
}
