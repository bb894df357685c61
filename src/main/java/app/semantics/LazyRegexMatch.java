package app.semantics;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Holds the arguments for regex.find so the call runs only when invoke is called, and again on every
 * call.
 */
public final class LazyRegexMatch implements Function0 {
    public final Regex regex;
    public final AnnotatedString input;
    public final int startIndex;

    public LazyRegexMatch(Regex regex, AnnotatedString annotatedString, int i) {
        this.regex = regex;
        this.input = annotatedString;
        this.startIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Regex.Companion companion = Regex.Companion;
        return this.regex.find(this.input, this.startIndex);
    }
}
