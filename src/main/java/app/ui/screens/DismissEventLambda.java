/*
 * Turns a no-argument trigger into one call of a stored one-argument callback. The value passed is
 * picked by an int variant from book-info events, browse events or a Boolean.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.book_info.BookInfoEvent;
import ua.calralia.book_story.ui.browse.BrowseEvent;

public final class DismissEventLambda implements Function0 {
	// Selects which value is passed to the callback.
	public final int variant;
	/**
	 * Typed as raw Function1 because the type of the passed value depends on the variant: an event
	 * for most cases, a Boolean for 3 and 4.
	 */
	public final Function1 callback;

	public DismissEventLambda(Function1 callback, int variant) {
		this.variant = variant;
		this.callback = callback;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int variant = this.variant;
		Function1 callback = this.callback;
		// Cases 0, 1 and 2 all send BookInfoEvent.OnDismissDialog. Cases 7 and 9 build a new
		// OnSearchVisibility with true and false respectively. Any value outside 0 to 11, such as
		// 12 or -1, sends BrowseEvent.OnShowAddDialog.
		switch (variant) {
			case 0:
				callback.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				callback.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				callback.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 3:
				callback.invoke(Boolean.TRUE);
				return Unit.INSTANCE;
			case 4:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 5:
				callback.invoke(BrowseEvent.OnDismissAddDialog.INSTANCE);
				return Unit.INSTANCE;
			case 6:
				callback.invoke(BrowseEvent.OnDismissBottomSheet.INSTANCE);
				return Unit.INSTANCE;
			case 7:
				callback.invoke(new BrowseEvent.OnSearchVisibility(true));
				return Unit.INSTANCE;
			case 8:
				callback.invoke(BrowseEvent.OnShowFilterBottomSheet.INSTANCE);
				return Unit.INSTANCE;
			case 9:
				callback.invoke(new BrowseEvent.OnSearchVisibility(false));
				return Unit.INSTANCE;
			case 10:
				callback.invoke(BrowseEvent.OnSearch.INSTANCE);
				return Unit.INSTANCE;
			case 11:
				callback.invoke(BrowseEvent.OnClearSelectedFiles.INSTANCE);
				return Unit.INSTANCE;
			default:
				callback.invoke(BrowseEvent.OnShowAddDialog.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
