/*
 * Composes one of four parts of the book-info layout, picked by an int variant, from a stored
 * book, one callback and a flag word. Each invoke casts its first argument to Composer and makes
 * exactly one composable call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutDescriptionKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoAuthorKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoCoverKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoTitleKt;

public final class BookInfoLayoutPartsLambda implements Function2 {
	// Selects which layout part is composed.
	public final int variant;
	public final Book book;
	public final Function1 callback;
	public final int changedFlags;

	/**
	 * As in BookInfoDialogsLambda, the variant is the last constructor parameter.
	 */
	public BookInfoLayoutPartsLambda(Book book, Function1 callback, int changedFlags, int variant) {
		this.variant = variant;
		this.book = book;
		this.callback = callback;
		this.changedFlags = changedFlags;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		int variant = this.variant;
		Function1 callback = this.callback;
		int changedFlags = this.changedFlags;
		Book book = this.book;
		// 0 composes the description, 1 the author, 2 the cover, and any other value the title.
		// This numbering differs from BookInfoDialogsLambda, where 0 is the author, so variant
		// values are not interchangeable between the two classes.
		switch (variant) {
			case 0:
				// Every branch sets bit 0 of the stored flags in the same way.
				BookInfoLayoutDescriptionKt.BookInfoLayoutDescription(book, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			case 1:
				BookInfoLayoutInfoAuthorKt.BookInfoLayoutInfoAuthor(book, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			case 2:
				BookInfoLayoutInfoCoverKt.BookInfoLayoutInfoCover(book, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
			default:
				BookInfoLayoutInfoTitleKt.BookInfoLayoutInfoTitle(book, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
