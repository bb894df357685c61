/*
 * Replays a call to ReaderContentKt.ReaderContent with a fixed set of arguments. The constructor
 * stores the book, the chapter list, layout and typography settings, colours, theme flags,
 * eighteen callbacks and eight changed-flag words. invoke takes a Composer as its first argument,
 * recomputes each flag word with updateChangedFlags, and passes every stored value back in the
 * same positional order. No field changes after construction, so repeated invocations repeat the
 * same call with only the Composer differing.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.reader.Checkpoint;
import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.ui.UIText;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderContentKt;
import ua.calralia.book_story.ui.reader.ReaderScreenFastScrollConnection;

/**
 * Instances are immutable. Every field is public and final, and the constructor assigns each one
 * directly from the parameter of the same name.
 */
public final class ReaderContentLambda implements Function2 {
   /**
    * The book, chapter list, title, author, scroll state and current chapter are passed through as
    * given, and nothing here checks them for null.
    */
   public final Book book;
   public final List chapters;
   public final String bookTitle;
   public final String bookAuthor;
   public final LazyListState listState;
   public final ReaderText.Chapter chapter;
   public final ReaderScreenFastScrollConnection nestedScrollConnection;
   public final boolean isLoading;
   public final boolean isRefreshing;
   /**
    * The three padding floats share a type with spacing, fontSize, lineHeight and the other float
    * settings. Only their order in the constructor and in the forwarded call keeps each value in
    * its slot: reordering one side still compiles and silently swaps the values.
    */
   public final float topPadding;
   public final float bottomPadding;
   public final float horizontalPadding;
   public final boolean isScrollable;
   public final UIText text;
   public final Checkpoint checkpoint;
   public final boolean isFirstPage;
   public final boolean isLastPage;
   public final PaddingValues contentPadding;
   public final float spacing;
   public final ReaderHorizontalGesture horizontalGesture;
   public final float fontSize;
   public final float lineHeight;
   public final boolean isBold;
   public final boolean isItalic;
   public final boolean isJustified;
   public final FontWeight fontWeight;
   public final String fontFamily;
   public final boolean isHyphenated;
   public final float letterSpacing;
   public final HorizontalAlignment textAlignment;
   /**
    * Colour and tint values are carried as raw long values and forwarded unchanged, with no
    * conversion in this class.
    */
   public final long textColor;
   public final float imageWidth;
   public final float imageHeight;
   public final float imagePadding;
   public final long backgroundColor;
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
   public final long backgroundTint;
   public final long dividerColor;
   public final long iconTint;
   public final boolean isDarkTheme;
   public final boolean isAmoledTheme;
   /**
    * Seventeen one-argument callbacks follow in a fixed order. This class never invokes any of
    * them itself; it only hands them on.
    */
   public final Function1 onPageChange;
   public final Function1 onChapterChange;
   public final Function1 onScroll;
   public final Function1 onTap;
   public final Function1 onLongPress;
   public final Function1 onImageClick;
   public final Function1 onLinkClick;
   public final Function1 onTextSelect;
   public final Function1 onBookmark;
   public final Function1 onHighlight;
   public final Function1 onNote;
   public final Function1 onSearch;
   public final Function1 onSettings;
   public final Function1 onMenu;
   public final Function1 onBack;
   public final Function1 onForward;
   public final Function1 onDismiss;
   /**
    * onRetry is the only zero-argument callback, and it is forwarded last, just before the
    * Composer.
    */
   public final Function0 onRetry;
   /**
    * Eight changed-flag words travel with the arguments because the flags for this many parameters
    * are spread over several ints. changed is the word that gets bit 0 in invoke.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int changed3;
   public final int changed4;
   public final int changed5;
   public final int changed6;
   public final int changed7;

   /**
    * Parameter order here, field order and argument order in invoke match one to one. A new
    * parameter has to be inserted at the same position in all three places.
    */
   public ReaderContentLambda(Book book, List chapters, String bookTitle, String bookAuthor, LazyListState listState, ReaderText.Chapter chapter, ReaderScreenFastScrollConnection nestedScrollConnection, boolean isLoading, boolean isRefreshing, float topPadding, float bottomPadding, float horizontalPadding, boolean isScrollable, UIText text, Checkpoint checkpoint, boolean isFirstPage, boolean isLastPage, PaddingValues contentPadding, float spacing, ReaderHorizontalGesture horizontalGesture, float fontSize, float lineHeight, boolean isBold, boolean isItalic, boolean isJustified, FontWeight fontWeight, String fontFamily, boolean isHyphenated, float letterSpacing, HorizontalAlignment textAlignment, long textColor, float imageWidth, float imageHeight, float imagePadding, long backgroundColor, long highlightColor, boolean isSelected, float selectionAlpha, HorizontalAlignment imageAlignment, float imageScale, ColorFilter colorFilter, FontWithName fontWithName, long fontColor, ReaderFontThickness fontThickness, int maxLines, ReaderTextAlignment firstAlignment, ReaderTextAlignment secondAlignment, Alignment.Horizontal horizontalAlignment, long backgroundTint, long dividerColor, long iconTint, boolean isDarkTheme, boolean isAmoledTheme, Function1 onPageChange, Function1 onChapterChange, Function1 onScroll, Function1 onTap, Function1 onLongPress, Function1 onImageClick, Function1 onLinkClick, Function1 onTextSelect, Function1 onBookmark, Function1 onHighlight, Function1 onNote, Function1 onSearch, Function1 onSettings, Function1 onMenu, Function1 onBack, Function1 onForward, Function1 onDismiss, Function0 onRetry, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, int changed7) {
      this.book = book;
      this.chapters = chapters;
      this.bookTitle = bookTitle;
      this.bookAuthor = bookAuthor;
      this.listState = listState;
      this.chapter = chapter;
      this.nestedScrollConnection = nestedScrollConnection;
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.horizontalPadding = horizontalPadding;
      this.isScrollable = isScrollable;
      this.text = text;
      this.checkpoint = checkpoint;
      this.isFirstPage = isFirstPage;
      this.isLastPage = isLastPage;
      this.contentPadding = contentPadding;
      this.spacing = spacing;
      this.horizontalGesture = horizontalGesture;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.isBold = isBold;
      this.isItalic = isItalic;
      this.isJustified = isJustified;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.isHyphenated = isHyphenated;
      this.letterSpacing = letterSpacing;
      this.textAlignment = textAlignment;
      this.textColor = textColor;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.imagePadding = imagePadding;
      this.backgroundColor = backgroundColor;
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
      this.backgroundTint = backgroundTint;
      this.dividerColor = dividerColor;
      this.iconTint = iconTint;
      this.isDarkTheme = isDarkTheme;
      this.isAmoledTheme = isAmoledTheme;
      this.onPageChange = onPageChange;
      this.onChapterChange = onChapterChange;
      this.onScroll = onScroll;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.onImageClick = onImageClick;
      this.onLinkClick = onLinkClick;
      this.onTextSelect = onTextSelect;
      this.onBookmark = onBookmark;
      this.onHighlight = onHighlight;
      this.onNote = onNote;
      this.onSearch = onSearch;
      this.onSettings = onSettings;
      this.onMenu = onMenu;
      this.onBack = onBack;
      this.onForward = onForward;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.changed4 = changed4;
      this.changed5 = changed5;
      this.changed6 = changed6;
      this.changed7 = changed7;
   }

   /**
    * Rebuilds the ReaderContent call from the captured state. The cast throws ClassCastException
    * if the first argument is not a Composer, and the result is always Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // The second argument is ignored. The flags passed on come only from the
      // captured words.
      Composer composer = (Composer)composerArg;
      // Only the first word is ORed with 1: a captured value of 6 becomes 7 before
      // updateChangedFlags, while changed1 through changed7 go in as stored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
      int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed5);
      int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed6);
      int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed7);
      // Copying onDismiss and onRetry into locals does not change the result, because the call
      // would see the same references through the fields.
      Function1 onDismissLocal = this.onDismiss;
      Function0 onRetryLocal = this.onRetry;
      // The flag words follow the Composer in the order they were captured: flags, then flags1
      // through flags7.
      ReaderContentKt.ReaderContent(this.book, this.chapters, this.bookTitle, this.bookAuthor, this.listState, this.chapter, this.nestedScrollConnection, this.isLoading, this.isRefreshing, this.topPadding, this.bottomPadding, this.horizontalPadding, this.isScrollable, this.text, this.checkpoint, this.isFirstPage, this.isLastPage, this.contentPadding, this.spacing, this.horizontalGesture, this.fontSize, this.lineHeight, this.isBold, this.isItalic, this.isJustified, this.fontWeight, this.fontFamily, this.isHyphenated, this.letterSpacing, this.textAlignment, this.textColor, this.imageWidth, this.imageHeight, this.imagePadding, this.backgroundColor, this.highlightColor, this.isSelected, this.selectionAlpha, this.imageAlignment, this.imageScale, this.colorFilter, this.fontWithName, this.fontColor, this.fontThickness, this.maxLines, this.firstAlignment, this.secondAlignment, this.horizontalAlignment, this.backgroundTint, this.dividerColor, this.iconTint, this.isDarkTheme, this.isAmoledTheme, this.onPageChange, this.onChapterChange, this.onScroll, this.onTap, this.onLongPress, this.onImageClick, this.onLinkClick, this.onTextSelect, this.onBookmark, this.onHighlight, this.onNote, this.onSearch, this.onSettings, this.onMenu, this.onBack, this.onForward, onDismissLocal, onRetryLocal, composer, flags, flags1, flags2, flags3, flags4, flags5, flags6, flags7);
      return Unit.INSTANCE;
   }
}
