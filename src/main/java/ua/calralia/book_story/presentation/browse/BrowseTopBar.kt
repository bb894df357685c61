/*
 * Builds the Browse screen's top app bar in one of three forms, chosen by a `when` whose order
 * matters: a non-empty selection wins over an open search, and the plain bar shows only when
 * neither applies. Each button built here goes through TopBarButton, and most clicks are
 * DismissEventLambda values made from the matching event callback and cast to () -> Unit. The bar
 * keeps no state of its own: it receives searchQuery and the selection from the caller and reports
 * every change back through the BrowseEvent callbacks.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.ui.screens.DismissEventLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.ui.browse.BrowseEvent

/** Three bars: selection (count, select all, add), search (query field) and the default one. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseTopBar(
    files: List<SelectableFile>,
    hasSelectedItems: Boolean,
    selectedItemsCount: Int,
    allSelected: Boolean,
    showSearch: Boolean,
    searchQuery: String,
    focusRequester: FocusRequester,
    filterActive: Boolean,
    onSearchVisibility: (BrowseEvent.OnSearchVisibility) -> Unit,
    onSearchQueryChange: (BrowseEvent.OnSearchQueryChange) -> Unit,
    onSearch: (BrowseEvent.OnSearch) -> Unit,
    onSelectFiles: (BrowseEvent.OnSelectFiles) -> Unit,
    onClearSelectedFiles: (BrowseEvent.OnClearSelectedFiles) -> Unit,
    onShowFilterBottomSheet: (BrowseEvent.OnShowFilterBottomSheet) -> Unit,
    onShowAddDialog: (BrowseEvent.OnShowAddDialog) -> Unit,
) {
    // Shared lambdas from ComposableSingletonsBrowseTopBar supply the plain bar's title and
    // navigation icon, plus trailing content that both the search bar and the plain bar reuse.
    val singletons = ComposableSingletonsBrowseTopBar
    when {
        hasSelectedItems -> {
            // The count is passed twice, once to pick the plural form and once to fill the
            // placeholder. So 1 and 5 may use different words in one locale, each showing its own
            // number.
            val count = pluralStringResource(R.plurals.browse_selected, selectedItemsCount, selectedItemsCount)
            val selectAll = stringResource(R.string.browse_select_all)
            val add = stringResource(R.string.browse_add)
            // When allSelected is true, the Check button gets the same handler as Close, built
            // from onClearSelectedFiles. Otherwise it sends OnSelectFiles with the whole files
            // list, not only the files still unselected.
            TopAppBar(
                title = { Text(count) },
                navigationIcon = {
                    TopBarButton(Icons.Default.Close, stringResource(R.string.browse_clear_selection), DismissEventLambda(onClearSelectedFiles, 11) as () -> Unit)
                },
                actions = {
                    TopBarButton(Icons.Default.Check, selectAll, if (allSelected) DismissEventLambda(onClearSelectedFiles, 11) as () -> Unit else { { onSelectFiles(BrowseEvent.OnSelectFiles(files)) } })
                    TopBarButton(Icons.Default.Add, add, DismissEventLambda(onShowAddDialog, 12) as () -> Unit)
                },
            )
        }

        showSearch -> {
            val hint = stringResource(R.string.browse_search_hint)
            // The effect is keyed on the requester, so focus is requested once each time the
            // search bar enters composition, not on every recomposition. The effect starts after
            // the composition is applied, so the field's focusRequester modifier is already
            // attached.
            LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
            // The field's containers and indicators are transparent so it blends into the bar. The
            // keyboard's Search key runs the DismissEventLambda built from onSearch. Each typed
            // change goes out as OnSearchQueryChange and only appears once the caller passes the
            // new searchQuery back.
            TopAppBar(
                title = {
                    TextField(
                        searchQuery, { onSearchQueryChange(BrowseEvent.OnSearchQueryChange(it)) },
                        Modifier.focusRequester(focusRequester),
                        placeholder = { Text(hint) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { (DismissEventLambda(onSearch, 10) as () -> Unit)() }),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                },
                navigationIcon = {
                    TopBarButton(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.browse_close_search), DismissEventLambda(onSearchVisibility, 9) as () -> Unit)
                },
                actions = singletons.topBarNavigationIconLambda,
            )
        }

        else -> {
            val search = stringResource(R.string.browse_search)
            val filter = stringResource(R.string.browse_filter)
            // The filter button turns the primary color while filterActive is true and uses the
            // bar's current content color otherwise, so an active filter shows without opening the
            // sheet.
            TopAppBar(
                title = singletons.topBarTitleLambda,
                navigationIcon = singletons.topBarPlaceholderLambda,
                actions = {
                    TopBarButton(Icons.Default.Search, search, DismissEventLambda(onSearchVisibility, 7) as () -> Unit)
                    TopBarButton(
                        Icons.AutoMirrored.Filled.List, filter, DismissEventLambda(onShowFilterBottomSheet, 8) as () -> Unit,
                        if (filterActive) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                    )
                    singletons.topBarNavigationIconLambda(this)
                },
            )
        }
    }
}

/**
 * The tint default is read from LocalContentColor where the button is composed, so buttons given
 * no tint follow the bar's content color.
 */
@Composable
private fun TopBarButton(icon: ImageVector, description: String, onClick: () -> Unit, tint: Color = LocalContentColor.current) {
    IconButton(onClick) { Icon(icon, description, tint = tint) }
}
