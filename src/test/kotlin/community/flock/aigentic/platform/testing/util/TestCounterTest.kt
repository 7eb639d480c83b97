/*
 * Checks testCounter with a count of 3: the block runs once, is given 1, and its result is
 * returned unchanged.
 */
package community.flock.aigentic.platform.testing.util

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TestCounterTest {
    @Test
    fun `runs the block once with 1 and returns its result`() = runBlocking {
        val given = mutableListOf<Int>()

        val result = testCounter(3) { given += it; "result of $it" }

        assertEquals(listOf(1), given)
        assertEquals("result of 1", result)
    }
}
