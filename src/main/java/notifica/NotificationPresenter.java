/*
 * Declares how an activity presents a notification or one of its actions, and lets listeners be
 * added and removed for the events around them. The nested listener names each event: receipt,
 * presentation, opening, URL opening, dismissal, and an action's execution, failure, presentation
 * or URL.
 */
package notifica;

import android.app.Activity;
import android.net.Uri;

import re.notifica.models.NotificareNotification;

public interface NotificationPresenter
{
	void presentNotification(Activity activity, NotificareNotification notification);

	void presentAction(Activity activity, NotificareNotification notification, NotificareNotification.Action action);

	void addLifecycleListener(LifecycleListener listener);

	void removeLifecycleListener(LifecycleListener listener);

	interface LifecycleListener
	{
		void onNotificationReceived(NotificareNotification notification);

		void onNotificationPresented(NotificareNotification notification);

		void onNotificationOpened(NotificareNotification notification);

		/**
		 * Passes the URL that was opened along with its notification.
		 */
		void onNotificationUrlOpened(NotificareNotification notification, Uri url);

		void onNotificationDismissed(NotificareNotification notification);

		void onActionExecuted(NotificareNotification notification, NotificareNotification.Action action);

		/**
		 * Reports an action that did not complete, with the exception that caused it.
		 */
		void onActionFailed(NotificareNotification notification, NotificareNotification.Action action, Exception exception);

		void onActionPresented(NotificareNotification notification, NotificareNotification.Action action);

		void onActionUrl(NotificareNotification notification, NotificareNotification.Action action, Uri url);
	}
}
