package notificare.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * logCustom reports through a callback, while logNotificationOpen is suspend-style.
 */
public interface NotificareEventApi {
    void logCustom(String str, Map<String, ? extends Object> map, Callback<Unit> callback);

    Object logNotificationOpen(String str, Continuation<? super Unit> continuation);
}
