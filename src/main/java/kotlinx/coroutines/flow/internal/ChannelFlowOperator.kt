@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * A [ChannelFlow] that collects the upstream [flow] through [flowCollect].
 *
 * @param flow The flow being operated on.
 * @param context The context of the channel flow.
 * @param capacity The capacity of the attached channel.
 * @param onBufferOverflow the configured channel [BufferOverflow] policy.
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Only OPTIONAL_CHANNEL skips the channel; every other capacity takes the general path through
     * super.collect.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Fast paths that skip the channel when no buffer is requested
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // The caller's context is read before any switch so the two checks below compare
            // against it.
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // The merged context is unchanged, so upstream runs directly in the caller's
            // coroutine.
            if (newContext == collectContext)
                return flowCollect(collector)
            // if the dispatcher does not change, switch the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Other collectors are wrapped together with the caller's context;
                // SendingCollector and NopCollector are passed as they are.
                val originalContextCollector = when (collector) {
                    is SendingCollector<*>, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, coroutineContext)
                }
                // The interceptor is the same, so only the context elements and their
                // thread-context elements change, with no dispatch.
                return withContextUndispatched(
                    newContext,
                    originalContextCollector,
                    threadContextElements(newContext)
                ) { flowCollect(it) }
            }
        }
        // general path through a channel
        super.collect(collector)
    }

    /**
     * Used on the channel path: every upstream value is sent into the scope's channel.
     */
    final override suspend fun collectTo(scope: ProducerScope<T>): Unit =
        flowCollect(SendingCollector(scope))

    // Collects the upstream into the given collector
    public abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
