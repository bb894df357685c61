/*
 * Captures arguments for either BookInfoDialog or BookInfoScaffold. Both share a book, seven
 * one-argument callbacks, two actions and two flag words, and they differ in one extra value. The
 * constructor used fixes both the variant and the type held in extra. Invoke later casts extra
 * back to that type and calls the matching composable with the supplied Composer. Only the two
 * constructors write variant, so extra always holds the type its branch expects.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoScaffoldKt;

public final class BookInfoScaffoldLambda implements Function2 {
	// 0 shows the dialog, 1 shows the scaffold.
	public final int variant;
	// A String for the dialog, a LazyListState for the scaffold.
	public final Object extra;
	public final Book book;
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final Function1 thirdCallback;
	public final Function1 fourthCallback;
	public final Function1 fifthCallback;
	public final Function1 sixthCallback;
	public final Function1 seventhCallback;
	public final Function0 firstAction;
	public final Function0 secondAction;
	public final int firstChangedFlags;
	public final int secondChangedFlags;

	/**
	 * Overload for the dialog, taking a String first and the book second; this is the only path
	 * that sets variant 0.
	 */
	public BookInfoScaffoldLambda(String text, Book book, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 firstAction, Function0 secondAction, int firstChangedFlags, int secondChangedFlags) {
		this.variant = 0;
		this.extra = text;
		this.book = book;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.fourthCallback = fourthCallback;
		this.fifthCallback = fifthCallback;
		this.sixthCallback = sixthCallback;
		this.seventhCallback = seventhCallback;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.firstChangedFlags = firstChangedFlags;
		this.secondChangedFlags = secondChangedFlags;
	}

	/**
	 * Overload for the scaffold, taking the book first and the LazyListState second; variant
	 * becomes 1.
	 */
	public BookInfoScaffoldLambda(Book book, LazyListState listState, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 firstAction, Function0 secondAction, int firstChangedFlags, int secondChangedFlags) {
		this.variant = 1;
		this.book = book;
		this.extra = listState;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.fourthCallback = fourthCallback;
		this.fifthCallback = fifthCallback;
		this.sixthCallback = sixthCallback;
		this.seventhCallback = seventhCallback;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.firstChangedFlags = firstChangedFlags;
		this.secondChangedFlags = secondChangedFlags;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		int variant = this.variant;
		Object extra = this.extra;
		Book book = this.book;
		Composer composer = (Composer) composerArg;
		// Only 0 and 1 are ever stored, so the default branch is reached only for the scaffold.
		switch (variant) {
			case 0:
				// The String cast holds because variant 0 is set only together with a String
				// extra. The first flag word gets bit 0 set and the second is forwarded as stored,
				// so flags 8 and 2 become updateChangedFlags(9) and updateChangedFlags(2).
				BookInfoDialogKt.BookInfoDialog((String) extra, book, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstChangedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags));
				return Unit.INSTANCE;
			default:
				// Uses the same callback, action and flag order as the dialog call, with the book
				// moved ahead of the LazyListState extra.
				BookInfoScaffoldKt.BookInfoScaffold(book, (LazyListState) extra, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstChangedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags));
				return Unit.INSTANCE;
		}
	}
}
