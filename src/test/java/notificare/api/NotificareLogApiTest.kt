/*
 * Tests NotificareLogApi.LogDefaultImpls.logWithDefaults against a fake api that records the four
 * arguments of each log call in calls.
 */
package notificare.api

import notificare.coroutines.NoopContinuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NotificareLogApiTest {
    private val calls = mutableListOf<List<Any?>>()
    private val api = object : NotificareLogApi {
        override suspend fun log(str: String?, map: Map<String, Any>?, str2: String?, str3: String?) {
            calls.add(listOf(str, map, str2, str3))
        }
    }

    @Test
    fun maskBitsReplaceArgumentsWithNull() {
        val map = mapOf("k" to "v")
        // Mask 0 passes all four arguments through; mask 2 or 8 (10) nulls the map and str3; mask
        // 4 or 1 (5) nulls str2 while str and map stay, as the recorded list below shows.
        assertEquals(Unit, NotificareLogApi.LogDefaultImpls.logWithDefaults(api, "m", map, "a", "b", NoopContinuation.INSTANCE, 0, null))
        NotificareLogApi.LogDefaultImpls.logWithDefaults(api, "m", map, "a", "b", NoopContinuation.INSTANCE, 2 or 8, null)
        NotificareLogApi.LogDefaultImpls.logWithDefaults(api, "m", map, "a", "b", NoopContinuation.INSTANCE, 4 or 1, null)
        assertEquals(listOf(listOf("m", map, "a", "b"), listOf("m", null, "a", null), listOf("m", map, null, "b")), calls)
    }

    @Test
    fun refusesSuperCallMarker() {
        assertThrows(UnsupportedOperationException::class.java) {
            // A non-null last argument makes it throw before log runs, so nothing is recorded.
            NotificareLogApi.LogDefaultImpls.logWithDefaults(api, "m", null, null, null, NoopContinuation.INSTANCE, 0, Any())
        }
        assertEquals(0, calls.size)
    }
}
