/*
 * Replays a call to ReaderLayoutKt.ReaderLayout with arguments fixed at construction. The fields
 * hold the chapter list, list state, padding, typography and image settings, colours, theme and
 * device flags, five callbacks and five changed-flag words. invoke casts its first argument to a
 * Composer, passes each flag word through updateChangedFlags, and forwards every field in
 * declaration order. Nothing is mutated, so each invocation repeats the same call.
 */
package app.reader.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutKt;

/**
 * All fields are public and final, and the constructor assigns each one straight from its
 * parameter, with no checks or copies.
 */
public final class ReaderLayoutLambda implements Function2 {
   /**
    * The chapter list and LazyListState are the same references the caller passed in, so changes
    * made to them elsewhere are visible in the next replayed call.
    */
   public final List chapters;
   public final LazyListState listState;
   public final PaddingValues contentPadding;
   /**
    * Many settings share the float type, such as spacing, fontSize, lineHeight, letterSpacing and
    * the image sizes. Their position in the forwarded call is all that routes them, so a
    * reordering still compiles.
    */
   public final float spacing;
   public final ReaderHorizontalGesture horizontalGesture;
   public final float fontSize;
   public final float lineHeight;
   public final boolean isJustified;
   public final boolean isHyphenated;
   public final boolean isDrawerOpen;
   public final FontWeight fontWeight;
   public final String fontFamily;
   public final boolean isItalic;
   public final float letterSpacing;
   public final HorizontalAlignment textAlignment;
   /**
    * Colour values, tints and backgroundAlpha are stored as long values and forwarded as they are;
    * this class does no arithmetic on them.
    */
   public final long textColor;
   public final float imageWidth;
   public final float imageHeight;
   public final long backgroundTint;
   public final long highlightColor;
   public final boolean isSelected;
   public final float selectionAlpha;
   public final HorizontalAlignment imageAlignment;
   public final float imageScale;
   public final ColorFilter colorFilter;
   public final FontWithName fontWithName;
   public final long fontColor;
   public final ReaderFontThickness fontThickness;
   public final int maxLines;
   public final ReaderTextAlignment firstAlignment;
   public final ReaderTextAlignment secondAlignment;
   public final Alignment.Horizontal horizontalAlignment;
   public final long dividerColor;
   public final long iconTint;
   public final long backgroundAlpha;
   public final boolean isDarkTheme;
   public final boolean isAmoledTheme;
   /**
    * isLandscape and isTablet are captured like the other flags and only forwarded; nothing here
    * reads them.
    */
   public final boolean isLandscape;
   public final boolean isTablet;
   /**
    * The five callbacks go to ReaderLayout untouched, and this class never invokes them.
    */
   public final Function1 onPageChange;
   public final Function1 onChapterChange;
   public final Function1 onScroll;
   public final Function1 onTap;
   public final Function1 onLongPress;
   /**
    * Five changed-flag words accompany the arguments because the flags for this many parameters
    * take more than one int.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int changed3;
   public final int changed4;

   /**
    * Constructor parameter order matches field order and the order of the forwarded call. A new
    * parameter must go in at the same position in all three places, or values of the same type
    * shift into the wrong slots.
    */
   public ReaderLayoutLambda(List chapters, LazyListState listState, PaddingValues contentPadding, float spacing, ReaderHorizontalGesture horizontalGesture, float fontSize, float lineHeight, boolean isJustified, boolean isHyphenated, boolean isDrawerOpen, FontWeight fontWeight, String fontFamily, boolean isItalic, float letterSpacing, HorizontalAlignment textAlignment, long textColor, float imageWidth, float imageHeight, long backgroundTint, long highlightColor, boolean isSelected, float selectionAlpha, HorizontalAlignment imageAlignment, float imageScale, ColorFilter colorFilter, FontWithName fontWithName, long fontColor, ReaderFontThickness fontThickness, int maxLines, ReaderTextAlignment firstAlignment, ReaderTextAlignment secondAlignment, Alignment.Horizontal horizontalAlignment, long dividerColor, long iconTint, long backgroundAlpha, boolean isDarkTheme, boolean isAmoledTheme, boolean isLandscape, boolean isTablet, Function1 onPageChange, Function1 onChapterChange, Function1 onScroll, Function1 onTap, Function1 onLongPress, int changed, int changed1, int changed2, int changed3, int changed4) {
      this.chapters = chapters;
      this.listState = listState;
      this.contentPadding = contentPadding;
      this.spacing = spacing;
      this.horizontalGesture = horizontalGesture;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.isJustified = isJustified;
      this.isHyphenated = isHyphenated;
      this.isDrawerOpen = isDrawerOpen;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.isItalic = isItalic;
      this.letterSpacing = letterSpacing;
      this.textAlignment = textAlignment;
      this.textColor = textColor;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.backgroundTint = backgroundTint;
      this.highlightColor = highlightColor;
      this.isSelected = isSelected;
      this.selectionAlpha = selectionAlpha;
      this.imageAlignment = imageAlignment;
      this.imageScale = imageScale;
      this.colorFilter = colorFilter;
      this.fontWithName = fontWithName;
      this.fontColor = fontColor;
      this.fontThickness = fontThickness;
      this.maxLines = maxLines;
      this.firstAlignment = firstAlignment;
      this.secondAlignment = secondAlignment;
      this.horizontalAlignment = horizontalAlignment;
      this.dividerColor = dividerColor;
      this.iconTint = iconTint;
      this.backgroundAlpha = backgroundAlpha;
      this.isDarkTheme = isDarkTheme;
      this.isAmoledTheme = isAmoledTheme;
      this.isLandscape = isLandscape;
      this.isTablet = isTablet;
      this.onPageChange = onPageChange;
      this.onChapterChange = onChapterChange;
      this.onScroll = onScroll;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.changed4 = changed4;
   }

   /**
    * Rebuilds the ReaderLayout call. A first argument that is not a Composer makes the cast throw
    * ClassCastException, and the return value is always Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only the first word gets bit 0, forcing the rerun. The second argument plays no
      // part.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // changed1 through changed4 go through updateChangedFlags unchanged; for example, a stored 6
      // in changed is passed in as 7, while a stored 6 in changed1 is passed in as 6.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
      // The Composer comes right after the last callback, followed by the five flag words in
      // capture order.
      ReaderLayoutKt.ReaderLayout(this.chapters, this.listState, this.contentPadding, this.spacing, this.horizontalGesture, this.fontSize, this.lineHeight, this.isJustified, this.isHyphenated, this.isDrawerOpen, this.fontWeight, this.fontFamily, this.isItalic, this.letterSpacing, this.textAlignment, this.textColor, this.imageWidth, this.imageHeight, this.backgroundTint, this.highlightColor, this.isSelected, this.selectionAlpha, this.imageAlignment, this.imageScale, this.colorFilter, this.fontWithName, this.fontColor, this.fontThickness, this.maxLines, this.firstAlignment, this.secondAlignment, this.horizontalAlignment, this.dividerColor, this.iconTint, this.backgroundAlpha, this.isDarkTheme, this.isAmoledTheme, this.isLandscape, this.isTablet, this.onPageChange, this.onChapterChange, this.onScroll, this.onTap, this.onLongPress, composer, flags, flags1, flags2, flags3, flags4);
      return Unit.INSTANCE;
   }
}
