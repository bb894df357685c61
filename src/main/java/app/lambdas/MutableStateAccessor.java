/*
 * Adapts a Compose MutableState into a no-argument function. kinds 0 and 1 flip a Boolean state
 * and return Unit. kind 2 and any other value return the current value as a String.
 */
package app.lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateAccessor implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateAccessor(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reads, then writes. A null value fails with NullPointerException and a
                // non-Boolean value with ClassCastException, both before the state is written.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 2: {
                // A null state value is returned as null, since casting null to String succeeds.
                return (String) state.getValue();
            }
            default: {
                return (String) state.getValue();
            }
        }
    }
}
