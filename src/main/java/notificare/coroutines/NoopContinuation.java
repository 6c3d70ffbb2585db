/*
 * Continuation that accepts and discards any result or failure and runs in the empty coroutine
 * context; one shared instance serves all callers.
 */
package notificare.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoopContinuation implements Continuation<Object> {

    public static final NoopContinuation INSTANCE = new NoopContinuation();

    public static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;


    /**
     * Nothing is resumed, so any value or exception passed here is lost.
     */
    @Override
    public void resumeWith(Object result) {
    }

    @Override
    public CoroutineContext getContext() {
        return CONTEXT;
    }
}
