/*
 * Sends a menu-visibility event when invoked. The stored handler receives a
 * ReaderEvent.OnMenuVisibility that carries the opposite of the captured isMenuVisible flag,
 * together with the captured fullscreen flag and activity.
 */
package app.reader.content;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.reader.ReaderEvent;

/**
 * All fields are fixed at construction, so every invocation sends the same toggled value.
 */
public final class MenuVisibilityAction implements Function0 {
   public final int mode;
   public final Function1 onEvent;
   public final boolean isMenuVisible;
   public final boolean fullscreen;
   public final ComponentActivity activity;

   public MenuVisibilityAction(
      Function1 onEvent, boolean isMenuVisible, boolean fullscreen, ComponentActivity activity, int mode) {
      this.mode = mode;
      this.onEvent = onEvent;
      this.isMenuVisible = isMenuVisible;
      this.fullscreen = fullscreen;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      int currentMode = this.mode;
      Function1 eventHandler = this.onEvent;
      // Mode 0, mode 1 and any other value all run identical code, so mode does not change the
      // event. With isMenuVisible true the handler gets false; with false it gets true.
      switch (currentMode) {
         case 0:
         default:
            ReaderEvent.OnMenuVisibility toggle = new ReaderEvent.OnMenuVisibility(!this.isMenuVisible, this.fullscreen, true, this.activity);
            eventHandler.invoke(toggle);
            return Unit.INSTANCE;

         case 1:
            ReaderEvent.OnMenuVisibility visibility = new ReaderEvent.OnMenuVisibility(!this.isMenuVisible, this.fullscreen, true, this.activity);
            eventHandler.invoke(visibility);
            return Unit.INSTANCE;
      }
   }
}
