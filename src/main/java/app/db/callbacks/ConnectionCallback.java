package app.db.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionCallback implements Function1 {
    // Selects which lambda body runs.
    public final int kind;
    public final Function0 callback;

    public ConnectionCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 ignores the argument, runs the callback and discards its result.
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Any other kind expects a SQLiteConnection and returns the callback's result.
            default:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.callback.invoke();
        }
    }
}
