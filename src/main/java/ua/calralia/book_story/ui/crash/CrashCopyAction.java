/*
 * This click handler for the crash screen's copy action launches CrashScreenCopyLog with the
 * clipboard, the text and the activity when there is log text to copy. The text is captured once
 * at construction, so every click on the same instance copies the same text.
 */
package ua.calralia.book_story.ui.crash;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CrashCopyAction implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is started when text is null or blank. In that
        // case the click does nothing.
        if (text != null && !StringsKt.isBlank(text)) {
            // A new block is created on each click, so repeated clicks launch independent copy
            // coroutines.
            CrashScreenCopyLog block = new CrashScreenCopyLog(this.clipboard, text, this.activity, null);
            // The block runs on the main dispatcher.
            BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }

    /**
     * text may be null here. The constructor accepts it, and the check is left to invoke.
     */
    public CrashCopyAction(String text, CoroutineScope scope, Clipboard clipboard, ComponentActivity activity) {
        this.text = text;
        this.scope = scope;
        this.clipboard = clipboard;
        this.activity = activity;
    }

    public final String text;
    public final CoroutineScope scope;
    public final Clipboard clipboard;
    public final ComponentActivity activity;
}
