package notificare.api;

import models.DeviceInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Declares suspend calls in Java form, one to register a push token with device details and one to
 * make a temporary registration.
 */
public interface NotificarePushApi {
    Object registerPushToken(DeviceInfo deviceInfo, String token, Continuation<? super Unit> continuation);

    Object registerTemporary(Continuation<? super Unit> continuation);
}
