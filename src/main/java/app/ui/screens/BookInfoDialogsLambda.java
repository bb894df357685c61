/*
 * Composes one of four book-info dialogs, chosen by an int variant, from a stored book, two
 * callbacks and a flag word. The constructor fixes all inputs, and invoke casts its first argument
 * to Composer and makes exactly one dialog call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoAuthorDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoDescriptionDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoPathDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoTitleDialogKt;

public final class BookInfoDialogsLambda implements Function2 {
	// Selects which dialog composable is invoked.
	public final int variant;
	public final Book book;
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final int changedFlags;

	/**
	 * The variant comes last in the parameter list though it is the first field, so callers pick
	 * the dialog with that trailing int.
	 */
	public BookInfoDialogsLambda(Book book, Function1 firstCallback, Function1 secondCallback, int changedFlags, int variant) {
		this.variant = variant;
		this.book = book;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.changedFlags = changedFlags;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		// The runtime's own flags argument is ignored. The
		// stored changedFlags are what gets forwarded.
		Composer composer = (Composer) composerArg;
		int variant = this.variant;
		Function1 secondCallback = this.secondCallback;
		Function1 firstCallback = this.firstCallback;
		int changedFlags = this.changedFlags;
		Book book = this.book;
		// 0 gives the author dialog, 1 the description dialog and 2 the path dialog; any other
		// value, negative ones included, gives the title dialog. For example, variant 7 composes
		// BookInfoTitleDialog.
		switch (variant) {
			case 0:
				// Each branch passes book, firstCallback and secondCallback in the same order and
				// sets bit 0 of the stored flags; with changedFlags 4, every dialog receives
				// updateChangedFlags(5).
				BookInfoAuthorDialogKt.BookInfoAuthorDialog(book, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			case 1:
				BookInfoDescriptionDialogKt.BookInfoDescriptionDialog(book, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			case 2:
				BookInfoPathDialogKt.BookInfoPathDialog(book, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			default:
				BookInfoTitleDialogKt.BookInfoTitleDialog(book, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
