/*
 * Routes each invoke call to one behaviour picked by kind. These behaviours fill lazy settings
 * lists with fixed composable items, supply item keys, spans and focus tweaks, and run SQLite
 * queries on the history and color preset tables using Room's column lookup helper. Each branch
 * casts p1 to its own expected type, so passing an argument that does not fit the kind throws
 * ClassCastException. Kind 0 builds the browse sort list and creates a kind 1 instance itself to
 * key those items. Every branch that prepares a statement also closes it in a finally block, so
 * the statement is released even when reading throws.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusProperties
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import coil.compose.AsyncImagePainter
import java.util.UUID
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.browse.display.BrowseSortOrder
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOptionNoContentType
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOptionItemMapper
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOptionItemContent
import ua.calralia.book_story.presentation.settings.reader.chapters.ComposableSingletonsChaptersSubcategory
import ua.calralia.book_story.presentation.settings.reader.font.ComposableSingletonsFontSubcategory
import ua.calralia.book_story.presentation.settings.reader.images.ComposableSingletonsImagesSubcategory
import ua.calralia.book_story.presentation.settings.reader.misc.ComposableSingletonsMiscSubcategory
import ua.calralia.book_story.presentation.settings.reader.padding.ComposableSingletonsPaddingSubcategory
import ua.calralia.book_story.presentation.settings.reader.progress.ComposableSingletonsProgressSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_mode.ComposableSingletonsReadingModeSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_speed.ComposableSingletonsReadingSpeedSubcategory
import ua.calralia.book_story.presentation.settings.reader.system.ComposableSingletonsSystemSubcategory
import ua.calralia.book_story.presentation.settings.reader.text.ComposableSingletonsTextSubcategory

/**
 * Several single-argument lambdas sharing one class, selected by [kind].
 */
class ComposeLambdaDispatcher(val kind: Int) : Function1<Any, Any?> {
    /**
     * Any kind outside 0 to 28, including negative values, falls to the final text-subcategory
     * branch. Branches that end in Unit register list items or change p1 rather than returning
     * data.
     */
    override fun invoke(p1: Any): Any? {
        // This zero is the fallback result of kind 11 when the count query produces no row.
        val emptyCount = 0
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // entries lists the constants in declaration order, so the list shows sort orders
                // in that order and the item count equals the number of constants.
                val sortOrders = BrowseSortOrder.entries
                // Keys the items by the sort order's name
                val keyLambda = ComposeLambdaDispatcher(1)
                // The same sortOrders list goes to both mappers and to the content, and its size
                // is the item count, so all four are built over one fixed list of constants.
                val contentTypeLambda = BrowseSortOptionNoContentType.INSTANCE
                scope.items(
                    sortOrders.size,
                    BrowseSortOptionItemMapper(keyLambda, sortOrders),
                    BrowseSortOptionItemMapper(contentTypeLambda, sortOrders),
                    uncheckedCast(composableLambdaInstance(
                        -632812321,
                        true,
                        BrowseSortOptionItemContent(sortOrders)
                    ))
                )
                Unit
            }
            1 -> {
                // Enum constant names are unique, so every sort order gets a distinct lazy list
                // key.
                return (p1 as BrowseSortOrder).name
            }
            2 -> {
                val scope = p1 as LazyListScope
                // Adds a single item with no key, so Compose identifies it by its position in the
                // list.
                scope.item(content = ComposableSingletonsChaptersSubcategory.chapterTitleAlignment)
                Unit
            }
            3 -> {
                // Ignores p1 and returns Unit, so it works as a do-nothing callback for any
                // argument type.
                return Unit
            }
            4 -> {
                // Steps once and returns whether a row was produced. The statement is not closed
                // here, so whoever supplied it keeps that duty.
                return (p1 as SQLiteStatement).step()
            }
            5 -> {
                // Reads column 0 of every remaining row as a Long, narrows it to Int and collects
                // the values into a set. Repeated values appear once, so rows 3, 3, 7 give {3, 7},
                // and values outside Int range wrap; for example, 4294967297 becomes 1. The
                // statement is left open.
                return (p1 as SQLiteStatement).let { s -> buildSet { while (s.step()) add(s.getLong(0).toInt()) } }
            }
            6 -> {
                val scope = p1 as LazyListScope
                // Items are added one by one in this order, which is the order they appear in the
                // list; each has no key.
                scope.item(content = ComposableSingletonsFontSubcategory.fontFamily)
                scope.item(content = ComposableSingletonsFontSubcategory.fontSize)
                scope.item(content = ComposableSingletonsFontSubcategory.fontStyle)
                scope.item(content = ComposableSingletonsFontSubcategory.fontThickness)
                scope.item(content = ComposableSingletonsFontSubcategory.letterSpacing)
                Unit
            }
            7 -> {
                val scope = p1 as LazyListScope
                // Same pattern as the font branch: five keyless image-setting items in fixed
                // order.
                scope.item(content = ComposableSingletonsImagesSubcategory.images)
                scope.item(content = ComposableSingletonsImagesSubcategory.imagesWidth)
                scope.item(content = ComposableSingletonsImagesSubcategory.imagesAlignment)
                scope.item(content = ComposableSingletonsImagesSubcategory.imagesCornersRoundness)
                scope.item(content = ComposableSingletonsImagesSubcategory.imagesColorEffects)
                Unit
            }
            8 -> {
                val _connection = p1 as SQLiteConnection
                // The query selects every column and then finds each needed one by name, so column
                // order in the table does not matter, but a missing column throws before any row
                // is read.
                val statement = _connection.prepare("SELECT * FROM historyentity")
                try {
                    val columnIndexOrThrow = getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "bookId")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "time")
                    val arrayList = ArrayList<HistoryEntity>()
                    // Each step advances one row until none remain; an empty table gives an empty
                    // list, never null.
                    while (statement.step()) {
                        arrayList.add(
                            HistoryEntity(
                                statement.getLong(columnIndexOrThrow).toInt(),
                                statement.getLong(columnIndexOrThrow2).toInt(),
                                statement.getLong(columnIndexOrThrow3)
                            )
                        )
                    }
                    arrayList
                } finally {
                    // Closing in finally releases the statement even if a column lookup or a row
                    // read throws.
                    statement.close()
                }
            }
            9 -> {
                val _connection2 = p1 as SQLiteConnection
                val statement2 = _connection2.prepare("DELETE FROM historyentity")
                try {
                    // The Boolean from step is discarded, because a single step is enough to
                    // execute a DELETE and it returns no rows.
                    statement2.step()
                } finally {
                    statement2.close()
                }
                Unit
            }
            10 -> {
                val _connection3 = p1 as SQLiteConnection
                val statement3 = _connection3.prepare("SELECT * FROM colorpresetentity")
                try {
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(statement3, "id")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(statement3, "name")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(statement3, "backgroundColor")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(statement3, "fontColor")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(statement3, "isSelected")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(statement3, "order")
                    val arrayList2 = ArrayList<ColorPresetEntity>()
                    while (statement3.step()) {
                        // Only id and name are checked with isNull, because the entity accepts
                        // null for them; the other four columns are read without a null check.
                        val _tmpKey = if (statement3.isNull(columnIndexOrThrow4)) null else statement3.getLong(columnIndexOrThrow4).toInt()
                        val _tmpName = if (statement3.isNull(columnIndexOrThrow5)) null else statement3.getText(columnIndexOrThrow5)
                        val backgroundColor = statement3.getLong(columnIndexOrThrow6)
                        val fontColor = statement3.getLong(columnIndexOrThrow7)
                        // Any nonzero stored integer counts as selected, so 1 or 2 give true and
                        // only 0 gives false.
                        val isSelected = statement3.getLong(columnIndexOrThrow8).toInt() != 0
                        val order = statement3.getLong(columnIndexOrThrow9).toInt()
                        arrayList2.add(ColorPresetEntity(_tmpKey, _tmpName, backgroundColor, fontColor, isSelected, order))
                    }
                    arrayList2
                } finally {
                    statement3.close()
                }
            }
            11 -> {
                val _connection4 = p1 as SQLiteConnection
                val statement4 = _connection4.prepare("SELECT COUNT(*) FROM colorpresetentity")
                try {
                    // COUNT(*) always yields exactly one row, so emptyCount is returned only if
                    // step reports no row.
                    if (statement4.step()) statement4.getLong(0).toInt() else emptyCount
                } finally {
                    statement4.close()
                }
            }
            12 -> {
                val _connection5 = p1 as SQLiteConnection
                val statement5 = _connection5.prepare("DELETE FROM colorpresetentity")
                try {
                    // As in kind 9, the step result is ignored and the statement is closed whether
                    // or not the delete succeeds.
                    statement5.step()
                } finally {
                    statement5.close()
                }
                Unit
            }
            13 -> {
                val scope = p1 as LazyListScope
                // Three keyless items, added in display order.
                scope.item(content = ComposableSingletonsMiscSubcategory.fullscreen)
                scope.item(content = ComposableSingletonsMiscSubcategory.keepScreenOn)
                scope.item(content = ComposableSingletonsMiscSubcategory.hideBarsOnFastScroll)
                Unit
            }
            14 -> {
                val scope = p1 as LazyListScope
                // Four keyless padding items, added in display order.
                scope.item(content = ComposableSingletonsPaddingSubcategory.sidePadding)
                scope.item(content = ComposableSingletonsPaddingSubcategory.verticalPadding)
                scope.item(content = ComposableSingletonsPaddingSubcategory.cutoutPadding)
                scope.item(content = ComposableSingletonsPaddingSubcategory.bottomBarPadding)
                Unit
            }
            15 -> {
                val scope = p1 as LazyListScope
                // Five keyless progress items, added in display order.
                scope.item(content = ComposableSingletonsProgressSubcategory.progressBar)
                scope.item(content = ComposableSingletonsProgressSubcategory.progressBarPadding)
                scope.item(content = ComposableSingletonsProgressSubcategory.progressBarAlignment)
                scope.item(content = ComposableSingletonsProgressSubcategory.progressBarFontSize)
                scope.item(content = ComposableSingletonsProgressSubcategory.progressCount)
                Unit
            }
            16 -> {
                val state = p1 as AsyncImagePainter.State
                // Returns the painter state unchanged, acting as an identity mapping.
                return state
            }
            17 -> {
                // Ignores p1 and always returns the constant 0.5f.
                return 0.5f
            }
            18 -> {
                // Returns the category's name, so two categories with the same name produce equal
                // values.
                return (p1 as Category).name
            }
            19 -> {
                // Falls back to a random key when the book has none
                var key: Any? = (p1 as SelectableNullableBook).data.id
                // A new random UUID is made on every call, so a book without an id gets a
                // different value each time this runs rather than a stable one.
                if (key == null) {
                    key = UUID.randomUUID()
                }
                return key
            }
            20 -> {
                // Returns the cached file's path, so files with the same path give equal values;
                // kind 21 returns the same value.
                return (p1 as SelectableFile).cachedFile.path
            }
            21 -> {
                return (p1 as SelectableFile).cachedFile.path
            }
            22 -> {
                val scope = p1 as LazyListScope
                scope.item(content = ComposableSingletonsReadingModeSubcategory.horizontalGesture)
                scope.item(content = ComposableSingletonsReadingModeSubcategory.horizontalGestureScroll)
                scope.item(content = ComposableSingletonsReadingModeSubcategory.horizontalGestureSensitivity)
                scope.item(content = ComposableSingletonsReadingModeSubcategory.horizontalGestureAlphaAnim)
                scope.item(content = ComposableSingletonsReadingModeSubcategory.horizontalGesturePullAnim)
                Unit
            }
            // Sets canFocus to false on the FocusProperties passed in and returns Unit.
            23 -> {
                (p1 as FocusProperties).canFocus = false
                Unit
            }
            24 -> {
                // Makes the item span the full line, because maxLineSpan is the number of cells in
                // one line; for example, a three-column grid gives GridItemSpan(3).
                return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }
            25 -> {
                // Returns p1 unchanged, typed as Int; any non-Int argument throws
                // ClassCastException.
                return p1 as Int
            }
            26 -> {
                // Only checks that p1 is a LazyListScope and adds no items.
                p1 as LazyListScope
                Unit
            }
            27 -> {
                val scope = p1 as LazyListScope
                // Five keyless reading-speed items, added in display order.
                scope.item(content = ComposableSingletonsReadingSpeedSubcategory.highlightedReading)
                scope.item(content = ComposableSingletonsReadingSpeedSubcategory.highlightedReadingThickness)
                scope.item(content = ComposableSingletonsReadingSpeedSubcategory.perceptionExpander)
                scope.item(content = ComposableSingletonsReadingSpeedSubcategory.perceptionExpanderPadding)
                scope.item(content = ComposableSingletonsReadingSpeedSubcategory.perceptionExpanderThickness)
                Unit
            }
            28 -> {
                val scope = p1 as LazyListScope
                // Three keyless system items, added in display order.
                scope.item(content = ComposableSingletonsSystemSubcategory.screenBrightness)
                scope.item(content = ComposableSingletonsSystemSubcategory.customScreenBrightness)
                scope.item(content = ComposableSingletonsSystemSubcategory.screenOrientation)
                Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                // Four keyless text items, added in display order; this branch also covers kind 29
                // and every other unmatched value.
                scope.item(content = ComposableSingletonsTextSubcategory.textAlignment)
                scope.item(content = ComposableSingletonsTextSubcategory.lineHeight)
                scope.item(content = ComposableSingletonsTextSubcategory.paragraphHeight)
                scope.item(content = ComposableSingletonsTextSubcategory.paragraphIndentation)
                Unit
            }
        }
    }
}

/** A plain cast: `as` to a composable function type checks the arity, which a ComposableLambda fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
