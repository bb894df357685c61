/*
 * Lists a fixed set of nine help tips in a scrolling column with a scrollbar, shaping each card by
 * its place in the list so that together they form one rounded group. The caller supplies the list
 * state and the scaffold's padding.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.help.HelpTip
import ua.calralia.book_story.domain.util.Position
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.constants.createColorPresetsTip
import ua.calralia.book_story.presentation.core.constants.customizeAppTip
import ua.calralia.book_story.presentation.core.constants.customizeReaderTip
import ua.calralia.book_story.presentation.core.constants.manageHistoryTip
import ua.calralia.book_story.presentation.core.constants.moveOrDeleteBooksTip
import ua.calralia.book_story.presentation.core.constants.readBookTip
import ua.calralia.book_story.presentation.core.constants.useColorPresetsTip
import ua.calralia.book_story.presentation.core.constants.useDoubleClickTranslationTip
import ua.calralia.book_story.presentation.core.constants.useTooltipTip

/**
 * The order here is the display order, and only the first and last entries get large outer
 * corners.
 */
private val helpTips = listOf(
    HelpTip(R.string.help_title_how_to_customize_app, customizeAppTip),
    HelpTip(R.string.help_title_how_to_move_or_delete_books, moveOrDeleteBooksTip),
    HelpTip(R.string.help_title_how_to_read_book, readBookTip),
    HelpTip(R.string.help_title_how_to_customize_reader, customizeReaderTip),
    HelpTip(R.string.help_title_how_to_manage_history, manageHistoryTip),
    HelpTip(R.string.help_title_how_to_use_tooltip, useTooltipTip),
    HelpTip(R.string.help_title_how_to_use_double_click_translation, useDoubleClickTranslationTip),
    HelpTip(R.string.help_title_how_to_create_color_presets, createColorPresetsTip),
    HelpTip(R.string.help_title_how_to_use_color_presets, useColorPresetsTip),
)

@Composable
fun HelpLayout(paddingValues: PaddingValues, listState: LazyListState) {
    // The scaffold padding goes on the modifier, so the list and its scrollbar sit between the
    // bars. The 8 dp vertical content padding scrolls with the items.
    LazyColumnWithScrollbar(
        Modifier.fillMaxSize().padding(paddingValues),
        listState = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The index picks the card's position: 0 gives TOP, 8 (the lastIndex of nine) gives
        // BOTTOM, and 1 to 7 give CENTER.
        itemsIndexed(helpTips) { index, tip ->
            HelpItem(
                tip,
                when (index) {
                    // The 0 branch is checked first, so a list with a single tip would get TOP
                    // rather than SINGLE.
                    0 -> Position.TOP
                    // lastIndex is a runtime value used as a branch, so the when compares it by
                    // equality.
                    helpTips.lastIndex -> Position.BOTTOM
                    else -> Position.CENTER
                }
            )
        }
    }
}
