/*
 * Pairs a Throwable with a coroutine context, so the exception travels wherever the context is
 * passed, while context lookups behave as they do on the wrapped context.
 */
package notificare.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/* Delegates every context operation to the wrapped context while carrying the exception. */
public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(r, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // minusKey and plus return contexts built from the wrapped context alone, so the carried
        // exception is absent from their results.
        return context.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    public ExceptionContext(Throwable exception, CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }
}
