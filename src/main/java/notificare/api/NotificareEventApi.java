/*
 * Declares event logging: custom events report through a Callback, and notification opens go
 * through coroutines.
 */
package notificare.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificareEventApi {
    void logCustom(String event, Map<String, ? extends Object> data, Callback<Unit> callback);

    /**
     * Kotlin suspend function as seen from Java: it returns either the result or the suspension
     * marker.
     */
    Object logNotificationOpen(String notificationId, Continuation<? super Unit> continuation);
}
