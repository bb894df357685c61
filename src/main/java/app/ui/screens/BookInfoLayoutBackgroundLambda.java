/*
 * Replays one BookInfoLayoutBackground call with a stored float and Uri whenever invoke receives a
 * Composer.
 */
package app.ui.screens;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoLayoutBackgroundKt;

public final class BookInfoLayoutBackgroundLambda implements Function2 {
	public final float value;
	public final Uri uri;
	public final int changedFlags;

	public BookInfoLayoutBackgroundLambda(float value, Uri uri, int changedFlags) {
		this.value = value;
		this.uri = uri;
		this.changedFlags = changedFlags;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		// Bit 0 of the stored flag word is set before updateChangedFlags, so a stored 2 is
		// forwarded as updateChangedFlags(3). The second invoke argument is not used.
		BookInfoLayoutBackgroundKt.BookInfoLayoutBackground(this.value, this.uri, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}
