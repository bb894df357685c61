/*
 * Replays a ReaderLayoutTextChapter call for one lazy-list item. It keeps the LazyItemScope, the
 * chapter, its alignment, colour, line height, selection flag, font weight and one changed word,
 * and invoke hands them back in the same order together with the Composer.
 */
package app.reader.content;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextChapterKt;

/**
 * Fields are final and set once, so every invocation renders the same chapter with the same
 * styling.
 */
public final class ReaderLayoutTextChapterLambda implements Function2 {
   public final LazyItemScope scope;
   public final ReaderText.Chapter chapter;
   public final ReaderTextAlignment textAlignment;
   public final long textColor;
   public final float lineHeight;
   public final boolean isSelected;
   public final FontWeight fontWeight;
   public final int changed;

   public ReaderLayoutTextChapterLambda(LazyItemScope scope, ReaderText.Chapter chapter, ReaderTextAlignment textAlignment, long textColor, float lineHeight, boolean isSelected, FontWeight fontWeight, int changed) {
      this.scope = scope;
      this.chapter = chapter;
      this.textAlignment = textAlignment;
      this.textColor = textColor;
      this.lineHeight = lineHeight;
      this.isSelected = isSelected;
      this.fontWeight = fontWeight;
      this.changed = changed;
   }

   /**
    * A first argument that is not a Composer makes the cast throw ClassCastException, and the
    * method always returns Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 forces the rerun. The second argument is unused.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // A captured word of 2 reaches updateChangedFlags as 3, because only bit 0 is added.
      ReaderLayoutTextChapterKt.ReaderLayoutTextChapter(this.scope, this.chapter, this.textAlignment, this.textColor, this.lineHeight, this.isSelected, this.fontWeight, composer, flags);
      return Unit.INSTANCE;
   }
}
