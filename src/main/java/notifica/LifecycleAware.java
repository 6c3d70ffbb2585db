/*
 * Lets an implementer hand out its notification lifecycle listeners.
 */
package notifica;

import java.util.List;

public interface LifecycleAware
{
	List<NotificationPresenter.LifecycleListener> getLifecycleListeners();
}
