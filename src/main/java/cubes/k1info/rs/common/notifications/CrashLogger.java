/*
 * Sends any given throwable to Firebase Crashlytics, where it is recorded without stopping the
 * app.
 */
package cubes.k1info.rs.common.notifications;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashLogger {

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
