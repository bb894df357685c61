/*
 * Wraps a no-argument action so that calling it runs the action and returns Unit, discarding
 * whatever the action itself returns. The kind value is stored but makes no difference, because
 * cases 0 through 17 and the default branch are identical.
 */
package browse.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit; every kind behaves the same.
public final class DelegatingUnitAction implements Function0 {
    /**
     * Any int is accepted, including negatives and values above 17. Those land in the default
     * branch with the same effect.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The action is not checked. A null action fails only when invoke runs, with
     * NullPointerException.
     */
    public DelegatingUnitAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // An exception thrown by the action propagates out of invoke, and no Unit is
                // returned in that case.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
