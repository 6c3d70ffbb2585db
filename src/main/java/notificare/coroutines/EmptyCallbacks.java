/*
 * Shares one zero-length continuation array, so code that returns an empty result needs no new
 * allocation.
 */
package notificare.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCallbacks {

    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
