/*
 * Declares a suspend logging call and a helper that sets omitted optional arguments to null before
 * calling it.
 */
package notificare.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificareLogApi {

    Object log(String str, Map<String, ? extends Object> map, String str2, String str3, Continuation<? super Unit> continuation);

    final class LogDefaultImpls {
        // Replaces the arguments whose bit is set in the mask with their default (null).
        public static Object logWithDefaults(NotificareLogApi api, String str, Map map, String str2, String str3, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
            }
            // Bit 2 nulls map, bit 4 nulls str2 and bit 8 nulls str3, while str is never replaced.
            // For example, mask 6 passes a null map and a null str2 but keeps str3.
            return api.log(str, (mask & 2) != 0 ? null : map, (mask & 4) != 0 ? null : str2, (mask & 8) != 0 ? null : str3, continuation);
        }
    }
}
