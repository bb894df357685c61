/*
 * Checks that flowOn and buffer still deliver all 200 values in order, and that the flows they
 * return are ChannelFlowOperator instances whose class was loaded from a directory ending in
 * /classes/.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The library's own ChannelFlowOperator subclasses run on the project's copy of the class. */
class ChannelFlowOperatorTest {
    private val values = (1..200).toList()

    private fun assertProjectCopy(flow: Any) {
        val op = ChannelFlowOperator::class.java
        // The class's code source must be a directory path ending in /classes/, so a copy compiled
        // in this project is the one in use; a jar location fails this check.
        assertTrue(op.protectionDomain.codeSource.location.path.endsWith("/classes/"))
        assertTrue(op.isInstance(flow))
    }

    @Test fun flowOnDeliversEveryValueInOrder() = runBlocking {
        val otherDispatcher = values.asFlow().flowOn(Dispatchers.Default)
        // A CoroutineName alone leaves the dispatcher unchanged, so this covers a context change
        // without a thread switch, next to the Default dispatcher case above.
        val sameDispatcher = values.asFlow().flowOn(CoroutineName("upstream"))
        assertProjectCopy(otherDispatcher)
        assertEquals(values, otherDispatcher.toList())
        assertEquals(values, sameDispatcher.toList())
    }

    @Test fun bufferDeliversEveryValueInOrder() = runBlocking {
        val buffered = values.asFlow().buffer(3)
        assertProjectCopy(buffered)
        assertEquals(values, buffered.toList())
    }
}
