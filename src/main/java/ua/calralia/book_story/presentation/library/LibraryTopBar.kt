/*
 * Builds the library's top bar in one of three modes chosen from two flags. Selection mode applies
 * when hasSelectedItems is true, search mode when showSearch is true, and the plain title
 * otherwise. Wherever both flags are set, selection wins over search, in the navigation icon, the
 * title and the actions alike. Every control only dispatches a LibraryEvent through the matching
 * lambda, so the state changes themselves happen in the caller. Below the bar come the category
 * tabs, painted in the same surfaceContainer color so the bar and the tabs read as one block.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.presentation.navigator.NavigatorIconButton
import ua.calralia.book_story.ui.library.LibraryEvent

/** Title (or search field, or selection count with move/delete) above the category tabs. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryTopBar(
    selectedItemsCount: Int,
    hasSelectedItems: Boolean,
    showSearch: Boolean,
    searchQuery: String,
    bookCount: Int,
    focusRequester: FocusRequester,
    pagerState: PagerState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    categories: List<CategoryWithBooks>,
    searchVisibility: (LibraryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (LibraryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (LibraryEvent.OnSearchQueryChange) -> Unit,
    search: (LibraryEvent.OnSearch) -> Unit,
    clearSelectedBooks: (LibraryEvent.OnClearSelectedBooks) -> Unit,
    showMoveDialog: (LibraryEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (LibraryEvent.OnShowDeleteDialog) -> Unit,
) {
    val color = MaterialTheme.colorScheme.surfaceContainer
    // Keyed on showSearch, so this runs on each change, but only the change to true sends the
    // requester. By the time the effect runs, the search field that carries the requester has been
    // composed. Hiding the search sends nothing.
    LaunchedEffect(showSearch) {
        if (showSearch) requestFocus(LibraryEvent.OnRequestFocus(focusRequester))
    }
    Column {
        TopAppBar(
            colors = TopAppBarDefaults.topAppBarColors(containerColor = color),
            navigationIcon = {
                if (hasSelectedItems) {
                    // Offered in place of the close-search arrow, because selection takes priority
                    // over search.
                    IconButton({ clearSelectedBooks(LibraryEvent.OnClearSelectedBooks) }) {
                        Icon(Icons.Default.Close, stringResource(R.string.library_clear_selection))
                    }
                } else if (showSearch) {
                    // Sends visibility false, which hides the field; the query itself is not
                    // cleared here.
                    IconButton({ searchVisibility(LibraryEvent.OnSearchVisibility(false)) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.library_close_search))
                    }
                }
            },
            title = {
                when {
                    // The selected count is the format argument of library_selected.
                    hasSelectedItems -> Text(stringResource(R.string.library_selected, selectedItemsCount))
                    // Shown only when nothing is selected. Its focusRequester modifier is the one
                    // that the effect above asks to focus.
                    showSearch -> TextField(
                        value = searchQuery,
                        onValueChange = { searchQueryChange(LibraryEvent.OnSearchQueryChange(it)) },
                        modifier = Modifier.focusRequester(focusRequester),
                        placeholder = { Text(stringResource(R.string.library_search)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { search(LibraryEvent.OnSearch) }),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                        ),
                    )
                    else -> Text("${stringResource(R.string.library_screen)} ($bookCount)")
                }
            },
            actions = {
                if (hasSelectedItems) {
                    // Move and delete only open dialogs, so pressing these buttons alone changes
                    // no books.
                    IconButton({ showMoveDialog(LibraryEvent.OnShowMoveDialog) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.library_move))
                    }
                    IconButton({ showDeleteDialog(LibraryEvent.OnShowDeleteDialog) }) {
                        Icon(Icons.Default.Delete, stringResource(R.string.library_delete))
                    }
                } else if (!showSearch) {
                    // Search is offered only outside selection and search modes, and it is
                    // disabled while a refresh runs.
                    IconButton({ searchVisibility(LibraryEvent.OnSearchVisibility(true)) }, enabled = !isRefreshing) {
                        Icon(Icons.Default.Search, stringResource(R.string.library_search))
                    }
                    // Passing null selects the button's default action, which opens the navigator
                    // bottom sheet.
                    NavigatorIconButton(null)
                }
            },
        )
        // Tabs stay hidden while loading and when there are no categories, so LibraryTabs is never
        // handed an empty list from here.
        if (!isLoading && categories.isNotEmpty()) LibraryTabs(categories, pagerState, color)
    }
}
