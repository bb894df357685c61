/*
 * Captures a book, a LazyListState, PaddingValues, six one-argument callbacks, one action and a
 * flag word. On each invoke it passes them unchanged to BookInfoLayout along with the given
 * Composer. All fields are final, so every invocation sees the same inputs.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutKt;

public final class BookInfoLayoutLambda implements Function2 {
	public final Book book;
	public final LazyListState listState;
	public final PaddingValues paddingValues;
	/**
	 * Six raw Function1 callbacks; their order is the only link to the parameters of
	 * BookInfoLayout.
	 */
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final Function1 thirdCallback;
	public final Function1 fourthCallback;
	public final Function1 fifthCallback;
	public final Function1 sixthCallback;
	public final Function0 action;
	public final int changedFlags;

	public BookInfoLayoutLambda(Book book, LazyListState listState, PaddingValues paddingValues, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function0 action, int changedFlags) {
		this.book = book;
		this.listState = listState;
		this.paddingValues = paddingValues;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.fourthCallback = fourthCallback;
		this.fifthCallback = fifthCallback;
		this.sixthCallback = sixthCallback;
		this.action = action;
		this.changedFlags = changedFlags;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		// Arguments follow field order exactly. The second invoke argument is not read, so only
		// the stored changedFlags reach BookInfoLayout, with bit 0 set; a stored 0 becomes
		// updateChangedFlags(1).
		BookInfoLayoutKt.BookInfoLayout(this.book, this.listState, this.paddingValues, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}
