/*
 * Builds and dispatches a leave event when invoked. It wraps the captured onLeave function in a
 * LeaveCallback, pairs that callback with the captured activity in a ReaderEvent.OnLeave, and
 * passes the event to onEvent. Modes differ only in the integer given to LeaveCallback.
 */
package app.reader.content;

import androidx.activity.ComponentActivity;

import app.reader.callback.LeaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.reader.ReaderEvent;

public final class ReaderLeaveAction implements Function0 {
    public final int mode;
    public final Function1 onEvent;
    public final ComponentActivity activity;
    public final Function1 onLeave;

    public ReaderLeaveAction(Function1 onEvent, ComponentActivity activity, Function1 onLeave, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.activity = activity;
        this.onLeave = onLeave;
    }

    @Override
    public final Object invoke() {
        // Mode 0 uses 16. Every other value, negative ones included, falls to default and uses 18.
        switch (this.mode) {
            case 0: {
                Function1 onLeaveLocal = this.onLeave;
                // A fresh callback and event are built on each invocation, so nothing is shared
                // between two calls.
                LeaveCallback callback = new LeaveCallback(onLeaveLocal, 16);
                ComponentActivity activityLocal = this.activity;
                ReaderEvent.OnLeave leave = new ReaderEvent.OnLeave(activityLocal, callback);
                this.onEvent.invoke(leave);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onLeaveLocal = this.onLeave;
                LeaveCallback callback = new LeaveCallback(onLeaveLocal, 18);
                ComponentActivity activityLocal = this.activity;
                ReaderEvent.OnLeave leave = new ReaderEvent.OnLeave(activityLocal, callback);
                // The handler's own return value is discarded, and invoke always returns
                // Unit.INSTANCE.
                this.onEvent.invoke(leave);
                return Unit.INSTANCE;
            }
        }
    }
}
