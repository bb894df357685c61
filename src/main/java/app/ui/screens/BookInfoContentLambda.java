/*
 * Holds every argument of one BookInfoContent call so the composable can be run again from a
 * single Function2 object. The constructor copies a book, two strings, a LazyListState, a boolean,
 * twenty one-argument callbacks, three no-argument actions and three int flag words into final
 * fields. Invoke then casts its first argument to Composer and passes all of them back into
 * BookInfoContent in the same order. Nothing is changed after construction, so repeated
 * invocations compose with identical inputs.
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
import ua.calralia.book_story.presentation.book_info.BookInfoContentKt;

public final class BookInfoContentLambda implements Function2 {
	/**
	 * Passed unchanged as the first argument of BookInfoContent on every invoke.
	 */
	public final Book book;
	public final String firstText;
	public final String secondText;
	public final LazyListState listState;
	public final boolean flag;
	/**
	 * Twenty callbacks are kept as raw Function1 values, so only their position decides which
	 * BookInfoContent parameter each one fills; the types give no check.
	 */
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final Function1 thirdCallback;
	public final Function1 fourthCallback;
	public final Function1 fifthCallback;
	public final Function1 sixthCallback;
	public final Function1 seventhCallback;
	public final Function1 eighthCallback;
	public final Function1 ninthCallback;
	public final Function1 tenthCallback;
	public final Function1 eleventhCallback;
	public final Function1 twelfthCallback;
	public final Function1 thirteenthCallback;
	public final Function1 fourteenthCallback;
	public final Function1 fifteenthCallback;
	public final Function1 sixteenthCallback;
	public final Function1 seventeenthCallback;
	public final Function1 eighteenthCallback;
	public final Function1 nineteenthCallback;
	public final Function1 twentiethCallback;
	/**
	 * Three no-argument actions, forwarded right after the twentieth callback.
	 */
	public final Function0 firstAction;
	public final Function0 secondAction;
	public final Function0 thirdAction;
	/**
	 * Three int flag words matching the three trailing int parameters of BookInfoContent; only the
	 * first is altered when forwarded.
	 */
	public final int firstChangedFlags;
	public final int secondChangedFlags;
	public final int thirdChangedFlags;

	/**
	 * Stores each argument as given; nothing is checked or copied here.
	 */
	public BookInfoContentLambda(Book book, String firstText, String secondText, LazyListState listState, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, Function1 tenthCallback, Function1 eleventhCallback, Function1 twelfthCallback, Function1 thirteenthCallback, Function1 fourteenthCallback, Function1 fifteenthCallback, Function1 sixteenthCallback, Function1 seventeenthCallback, Function1 eighteenthCallback, Function1 nineteenthCallback, Function1 twentiethCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int firstChangedFlags, int secondChangedFlags, int thirdChangedFlags) {
		this.book = book;
		this.firstText = firstText;
		this.secondText = secondText;
		this.listState = listState;
		this.flag = flag;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.fourthCallback = fourthCallback;
		this.fifthCallback = fifthCallback;
		this.sixthCallback = sixthCallback;
		this.seventhCallback = seventhCallback;
		this.eighthCallback = eighthCallback;
		this.ninthCallback = ninthCallback;
		this.tenthCallback = tenthCallback;
		this.eleventhCallback = eleventhCallback;
		this.twelfthCallback = twelfthCallback;
		this.thirteenthCallback = thirteenthCallback;
		this.fourteenthCallback = fourteenthCallback;
		this.fifteenthCallback = fifteenthCallback;
		this.sixteenthCallback = sixteenthCallback;
		this.seventeenthCallback = seventeenthCallback;
		this.eighteenthCallback = eighteenthCallback;
		this.nineteenthCallback = nineteenthCallback;
		this.twentiethCallback = twentiethCallback;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.thirdAction = thirdAction;
		this.firstChangedFlags = firstChangedFlags;
		this.secondChangedFlags = secondChangedFlags;
		this.thirdChangedFlags = thirdChangedFlags;
	}

	/**
	 * composerArg must be a Composer; any other object makes the cast throw ClassCastException.
	 */
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		// The runtime's flags argument is ignored. Only the three stored flag words
		// reach BookInfoContent.
		Composer composer = (Composer) composerArg;
		// The fields are read into locals before the call and hold the same values, so the order
		// of these reads has no effect.
		Book book = this.book;
		String firstText = this.firstText;
		String secondText = this.secondText;
		LazyListState listState = this.listState;
		boolean flag = this.flag;
		Function1 firstCallback = this.firstCallback;
		Function1 secondCallback = this.secondCallback;
		Function1 thirdCallback = this.thirdCallback;
		Function1 fourthCallback = this.fourthCallback;
		Function1 fifthCallback = this.fifthCallback;
		Function1 sixthCallback = this.sixthCallback;
		Function1 seventhCallback = this.seventhCallback;
		Function1 eighthCallback = this.eighthCallback;
		Function1 ninthCallback = this.ninthCallback;
		Function1 tenthCallback = this.tenthCallback;
		Function1 eleventhCallback = this.eleventhCallback;
		Function1 twelfthCallback = this.twelfthCallback;
		Function1 thirteenthCallback = this.thirteenthCallback;
		Function1 fourteenthCallback = this.fourteenthCallback;
		Function1 fifteenthCallback = this.fifteenthCallback;
		Function1 sixteenthCallback = this.sixteenthCallback;
		Function1 seventeenthCallback = this.seventeenthCallback;
		Function1 eighteenthCallback = this.eighteenthCallback;
		Function1 nineteenthCallback = this.nineteenthCallback;
		Function1 twentiethCallback = this.twentiethCallback;
		// Argument order must mirror the fields exactly: swapping two Function1 callbacks would
		// still compile but wire the wrong handler. Only the first flag word is ORed with 1 before
		// updateChangedFlags, while the second and third go through updateChangedFlags as stored.
		// For example, stored flags 6, 0, 0 are forwarded as updateChangedFlags(7),
		// updateChangedFlags(0) and updateChangedFlags(0).
		BookInfoContentKt.BookInfoContent(book, firstText, secondText, listState, flag, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, tenthCallback, eleventhCallback, twelfthCallback, thirteenthCallback, fourteenthCallback, fifteenthCallback, sixteenthCallback, seventeenthCallback, eighteenthCallback, nineteenthCallback, twentiethCallback, this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstChangedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags), RecomposeScopeImplKt.updateChangedFlags(this.thirdChangedFlags));
		// Function2 returns Object, and the Unit singleton is returned because the call yields no
		// value.
		return Unit.INSTANCE;
	}
}
