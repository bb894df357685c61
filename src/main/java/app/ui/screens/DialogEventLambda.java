/*
 * Sends one dialog-related event through onEvent, built from a stored Context and callback; the
 * variant chooses between a book-info event and a browse event.
 */
package app.ui.screens;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.book_info.BookInfoEvent;
import ua.calralia.book_story.ui.browse.BrowseEvent;

public final class DialogEventLambda implements Function0 {
	// Selects which event is sent.
	public final int variant;
	public final Function1 onEvent;
	public final Context context;
	public final Function0 callback;

	public DialogEventLambda(Function1 onEvent, Context context, Function0 callback, int variant) {
		this.variant = variant;
		this.onEvent = onEvent;
		this.context = context;
		this.callback = callback;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int variant = this.variant;
		Function0 callback = this.callback;
		Context context = this.context;
		Function1 onEvent = this.onEvent;
		// 0 sends BookInfoEvent.OnActionDeleteDialog, and any other value sends
		// BrowseEvent.OnActionAddDialog. The callback is placed inside the new event rather than
		// invoked here, and a fresh event object is built on every call.
		switch (variant) {
			case 0:
				onEvent.invoke(new BookInfoEvent.OnActionDeleteDialog(context, callback));
				return Unit.INSTANCE;
			default:
				onEvent.invoke(new BrowseEvent.OnActionAddDialog(context, callback));
				return Unit.INSTANCE;
		}
	}
}
