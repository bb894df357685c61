/*
 * Wraps a no-argument Kotlin function so that calling the wrapper runs it once and returns Unit,
 * whatever the wrapped action returned. A stored kind tag picks a branch of the switch in invoke.
 * The labelled cases 0 through 28 and the default branch all do the same thing, so the tag does
 * not change what a call does.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Read only by invoke to choose a branch. Any int is accepted: values outside 0..28, such as
     * -1 or 40, go to the default branch.
     */
    public final int kind;
    /**
     * The wrapped function. Its return value is dropped and Unit is returned in its place. Nothing
     * checks it for null here, so a null action fails only when invoke runs.
     */
    public final Function0 action;

    /**
     * The parameters come as action then kind, the reverse of the field order, so a caller passing
     * (fn, 3) stores kind 3 and action fn.
     */
    public ActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Worked case: kind 7 reaches case 7 and kind 99 reaches default. Both call
        // action.invoke() once and yield Unit.INSTANCE.
        switch (kind) {
            case 0: {
                // If the action throws, the exception leaves invoke and no Unit is returned.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
            // Covers every kind not listed above, including negative values. It has the same
            // effect as the numbered cases.
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
