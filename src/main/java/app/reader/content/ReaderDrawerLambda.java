/*
 * Replays a ReaderDrawerKt.ReaderDrawer call. The constructor captures the title, chapter list,
 * current chapter, progress, two callbacks and one changed-flag word, and invoke passes them back
 * unchanged along with the Composer it is given.
 */
package app.reader.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.presentation.reader.ReaderDrawerKt;

public final class ReaderDrawerLambda implements Function2 {
   public final String title;
   public final List chapters;
   public final ReaderText.Chapter chapter;
   public final float progress;
   public final Function1 onChapterClick;
   public final Function1 onSeek;
   public final int changed;

   public ReaderDrawerLambda(String title, List chapters, ReaderText.Chapter chapter, float progress, Function1 onChapterClick, Function1 onSeek, int changed) {
      this.title = title;
      this.chapters = chapters;
      this.chapter = chapter;
      this.progress = progress;
      this.onChapterClick = onChapterClick;
      this.onSeek = onSeek;
      this.changed = changed;
   }

   /**
    * The second argument is ignored, and a first argument that is not a Composer makes the cast
    * throw ClassCastException. Bit 0 is set on the captured word before updateChangedFlags, so 4
    * becomes 5.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ReaderDrawerKt.ReaderDrawer(this.title, this.chapters, this.chapter, this.progress, this.onChapterClick, this.onSeek, composer, flags);
      return Unit.INSTANCE;
   }
}
