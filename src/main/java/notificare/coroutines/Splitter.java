/*
 * Abstract test-then-split step: matches checks a value, and split turns it into continuations.
 */
package notificare.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class Splitter<F> {
    public abstract boolean matches(F f);

    public abstract Continuation<Unit>[] split(F f);
}
