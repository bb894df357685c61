package app.async.disposal;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableHandle implements DisposableHandle {
    // Selects which disposal action runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public CancellableHandle(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            // Kind 0 expects first to be a Handler and second a Runnable; disposing removes
            // that Runnable from the handler's pending callbacks.
            case 0:
                ((android.os.Handler) this.first).removeCallbacks((Runnable) this.second);
                return;
            // Any other kind expects a String path and a Function1; a wrong type throws
            // ClassCastException only when dispose runs.
            default:
                String absolutePath = (String) this.first;
                Function1 onEvent = (Function1) this.second;
                return;
        }
    }
}
