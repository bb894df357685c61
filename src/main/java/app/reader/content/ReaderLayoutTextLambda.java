/*
 * Replays a ReaderLayoutText call for one lazy-list item. The constructor stores the item scope,
 * activity, the ReaderText entry, its typography, colour and alignment settings, two callbacks and
 * three changed-flag words. invoke casts its first argument to a Composer, recomputes the three
 * flag words with updateChangedFlags, and forwards every field in the order it was declared. The
 * fields never change, so each invocation repeats the same call.
 */
package app.reader.content;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextKt;

/**
 * Every field is public and final, assigned once from the constructor parameter of the same name.
 */
public final class ReaderLayoutTextLambda implements Function2 {
   public final LazyItemScope scope;
   public final ComponentActivity activity;
   public final boolean isSelected;
   /**
    * text is a single ReaderText entry, passed on as is; this class does not inspect its kind or
    * contents.
    */
   public final ReaderText text;
   public final float lineHeight;
   public final HorizontalAlignment alignment;
   public final float padding;
   public final ColorFilter colorFilter;
   public final FontWithName fontWithName;
   public final long fontColor;
   public final long backgroundColor;
   public final ReaderFontThickness fontThickness;
   public final int maxLines;
   public final ReaderTextAlignment firstAlignment;
   public final ReaderTextAlignment secondAlignment;
   public final Alignment.Horizontal horizontalAlignment;
   /**
    * spacing, indent and textSize are held as long values while letterSpacing is a float. All four
    * are forwarded exactly as stored, so swapping two of the long arguments at a call site still
    * compiles and changes the layout.
    */
   public final long spacing;
   public final long indent;
   public final float letterSpacing;
   public final long textSize;
   public final boolean isBold;
   public final boolean isItalic;
   public final boolean isJustified;
   public final FontWeight fontWeight;
   public final boolean isHyphenated;
   /**
    * onTap and onLongPress are only forwarded; this class never invokes them.
    */
   public final Function1 onTap;
   public final Function1 onLongPress;
   /**
    * Three changed-flag words accompany the arguments because the flags for this many parameters
    * take more than one int; changedFlags0 is the only one that gets bit 0 set in invoke.
    */
   public final int changedFlags0;
   public final int changedFlags1;
   public final int changedFlags2;

   /**
    * Parameter order matches field order and the order of arguments in invoke. A new parameter has
    * to be added at the same position in all three lists.
    */
   public ReaderLayoutTextLambda(
      LazyItemScope scope,
      ComponentActivity activity,
      boolean isSelected,
      ReaderText text,
      float lineHeight,
      HorizontalAlignment alignment,
      float padding,
      ColorFilter colorFilter,
      FontWithName fontWithName,
      long fontColor,
      long backgroundColor,
      ReaderFontThickness fontThickness,
      int maxLines,
      ReaderTextAlignment firstAlignment,
      ReaderTextAlignment secondAlignment,
      Alignment.Horizontal horizontalAlignment,
      long spacing,
      long indent,
      float letterSpacing,
      long textSize,
      boolean isBold,
      boolean isItalic,
      boolean isJustified,
      FontWeight fontWeight,
      boolean isHyphenated,
      Function1 onTap,
      Function1 onLongPress,
      int changedFlags0,
      int changedFlags1,
      int changedFlags2
   ) {
      this.scope = scope;
      this.activity = activity;
      this.isSelected = isSelected;
      this.text = text;
      this.lineHeight = lineHeight;
      this.alignment = alignment;
      this.padding = padding;
      this.colorFilter = colorFilter;
      this.fontWithName = fontWithName;
      this.fontColor = fontColor;
      this.backgroundColor = backgroundColor;
      this.fontThickness = fontThickness;
      this.maxLines = maxLines;
      this.firstAlignment = firstAlignment;
      this.secondAlignment = secondAlignment;
      this.horizontalAlignment = horizontalAlignment;
      this.spacing = spacing;
      this.indent = indent;
      this.letterSpacing = letterSpacing;
      this.textSize = textSize;
      this.isBold = isBold;
      this.isItalic = isItalic;
      this.isJustified = isJustified;
      this.fontWeight = fontWeight;
      this.isHyphenated = isHyphenated;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.changedFlags0 = changedFlags0;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * The second argument is not read, and a first argument that is not a Composer makes the cast
    * throw ClassCastException.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A captured changedFlags0 of 4 reaches updateChangedFlags as 5; the other two words go in
      // exactly as stored.
      int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags0 | 1);
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // The Composer follows onLongPress, and the three recomputed flag words come last in capture
      // order.
      ReaderLayoutTextKt.ReaderLayoutText(
         this.scope,
         this.activity,
         this.isSelected,
         this.text,
         this.lineHeight,
         this.alignment,
         this.padding,
         this.colorFilter,
         this.fontWithName,
         this.fontColor,
         this.backgroundColor,
         this.fontThickness,
         this.maxLines,
         this.firstAlignment,
         this.secondAlignment,
         this.horizontalAlignment,
         this.spacing,
         this.indent,
         this.letterSpacing,
         this.textSize,
         this.isBold,
         this.isItalic,
         this.isJustified,
         this.fontWeight,
         this.isHyphenated,
         this.onTap,
         this.onLongPress,
         composer,
         flags0,
         flags1,
         flags2
      );
      // The result is always Unit.INSTANCE, as the Kotlin function type requires.
      return Unit.INSTANCE;
   }
}
