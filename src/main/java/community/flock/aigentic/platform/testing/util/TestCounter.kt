package community.flock.aigentic.platform.testing.util

import kotlinx.coroutines.coroutineScope

suspend fun <T> testCounter(
    totalNumberOfTest: Int,
    block: suspend (Int) -> T
): T {
    return coroutineScope {
        var counter = 1
        // Calls block once with the value 1 and returns its result unchanged.
        block(counter).also { counter++ }
    }
}
