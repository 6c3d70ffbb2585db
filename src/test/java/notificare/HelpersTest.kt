/*
 * Tests small shared helpers: the opening text of four exception messages, LaunchState.all,
 * Defaults.getDefaultSettings, EmptyCallbacks.EMPTY, and the coroutine helpers NoopContinuation
 * and ExceptionContext.
 */
package notificare

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import notificare.api.AppUnavailableException
import notificare.api.DeviceUnavailableException
import notificare.api.NotConfiguredException
import notificare.api.NotReadyException
import notificare.base.Defaults
import notificare.coroutines.EmptyCallbacks
import notificare.coroutines.ExceptionContext
import notificare.coroutines.NoopContinuation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import state.LaunchState

class HelpersTest {
    /**
     * Minimal context element whose companion is its own key, so context[Tag] finds an instance
     * and fold can read its name.
     */
    private class Tag(val name: String) : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
    }

    @Test
    fun exceptionsCarryTheirMessages() {
        // Only the start of each message is checked, so text after it may change without failing
        // the test.
        assertTrue(NotConfiguredException().message!!.startsWith("Notificare hasn't been configured."))
        assertTrue(NotReadyException().message!!.startsWith("Notificare is not ready."))
        assertTrue(AppUnavailableException().message!!.startsWith("Notificare application unavailable"))
        assertTrue(DeviceUnavailableException().message!!.startsWith("Notificare device unavailable"))
    }

    @Test
    fun launchStatesAndDefaults() {
        val states = LaunchState.all()
        assertArrayEquals(LaunchState.values(), states)
        // all must return a new array on each call, holding the same constants as values() in the
        // same order.
        assertNotSame(states, LaunchState.all())
        assertEquals(KotlinVersion(1, 9, 10), Defaults.getDefaultSettings())
        assertEquals(0, EmptyCallbacks.EMPTY.size)
    }

    @Test
    fun coroutineHelpers() {
        // Resuming NoopContinuation must not throw, and it carries the empty context.
        NoopContinuation.INSTANCE.resumeWith(Result.success(1))
        assertSame(EmptyCoroutineContext, NoopContinuation.INSTANCE.context)

        val name = Tag("n")
        // An ExceptionContext holding one element acts as that element alone: lookup by key finds
        // it, removing its key leaves EmptyCoroutineContext, fold visits only it, and adding the
        // empty context returns that same element.
        val context = ExceptionContext(IllegalStateException(), name)
        assertSame(name, context[Tag])
        assertSame(EmptyCoroutineContext, context.minusKey(Tag))
        assertEquals("n", context.fold("") { acc, element -> acc + (element as Tag).name })
        assertSame(name, context + EmptyCoroutineContext)
    }
}
