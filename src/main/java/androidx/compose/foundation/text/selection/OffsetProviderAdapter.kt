/*
 * Wraps a lambda as an OffsetProvider that calls it on each provide, with equality and hashing
 * taken from the wrapped lambda; the suppression gives access to the internal FunctionAdapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** An adapter that invokes the function when `provide` is called. */
internal class OffsetProviderAdapter(private val function: () -> Offset) :
    OffsetProvider, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another OffsetProvider that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is OffsetProvider &&
            other is FunctionAdapter &&
            (functionDelegate == other.functionDelegate)

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun provide(): Offset = function.invoke()
}
