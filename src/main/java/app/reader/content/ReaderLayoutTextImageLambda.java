/*
 * Replays a ReaderLayoutTextImage call for one lazy-list item. The constructor captures the item
 * scope, the image, its width, height, alignment, padding, colour filter and one changed word, and
 * invoke passes them on unchanged with the Composer it receives.
 */
package app.reader.content;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextImageKt;

/**
 * Width, height and padding are all floats, so only their positions in the constructor and in the
 * forwarded call keep them apart.
 */
public final class ReaderLayoutTextImageLambda implements Function2 {
   public final LazyItemScope scope;
   public final ReaderText.Image image;
   public final float imageWidth;
   public final float imageHeight;
   public final HorizontalAlignment alignment;
   public final float padding;
   public final ColorFilter colorFilter;
   public final int changed;

   public ReaderLayoutTextImageLambda(LazyItemScope scope, ReaderText.Image image, float imageWidth, float imageHeight, HorizontalAlignment alignment, float padding, ColorFilter colorFilter, int changed) {
      this.scope = scope;
      this.image = image;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.alignment = alignment;
      this.padding = padding;
      this.colorFilter = colorFilter;
      this.changed = changed;
   }

   /**
    * The second argument is never read. The first must be a Composer or the cast throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 is ORed into the captured word before updateChangedFlags, so 8 becomes 9.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ReaderLayoutTextImageKt.ReaderLayoutTextImage(this.scope, this.image, this.imageWidth, this.imageHeight, this.alignment, this.padding, this.colorFilter, composer, flags);
      return Unit.INSTANCE;
   }
}
