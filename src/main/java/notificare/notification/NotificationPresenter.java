/*
 * Declares showing a notification inside an Activity, with completion reported through a Callback,
 * and a dismiss call that takes no arguments.
 */
package notificare.notification;

import android.app.Activity;

import re.notifica.models.NotificareNotification;

import notificare.api.Callback;
import kotlin.Unit;

public interface NotificationPresenter {
    void dismiss();

    void present(Activity activity, NotificareNotification notificareNotification, Callback<Unit> callback);
}
