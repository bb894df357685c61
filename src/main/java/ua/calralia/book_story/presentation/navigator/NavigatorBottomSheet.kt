package ua.calralia.book_story.presentation.navigator

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.StateInitializer
import com.lyh.srtt.dkcu.R
import kotlinx.coroutines.channels.Channel
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.util.Position
import ua.calralia.book_story.ui.about.AboutScreen
import ua.calralia.book_story.ui.help.HelpScreen

/** true shows the navigator bottom sheet, false hides it. */
@JvmField
val navigatorBottomSheetVisibility: Channel<Boolean> = Channel(Channel.CONFLATED)

/** An entry of the sheet: its title and the screen it opens. */
class NavigatorBottomSheetEntry(@StringRes val title: Int, val screen: () -> Screen)

/** The sheet's entries (settings, about, help...): each area adds its screen here. */
val navigatorBottomSheetEntries: List<NavigatorBottomSheetEntry> = listOf(
    NavigatorBottomSheetEntry(R.string.about_screen) { AboutScreen },
    NavigatorBottomSheetEntry(R.string.help_screen) { HelpScreen(false) },
)

/** The "more" sheet, opened and closed through [navigatorBottomSheetVisibility]. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigatorBottomSheet() {
    val navigator = LocalNavigator.current
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { for (show in navigatorBottomSheetVisibility) visible = show }
    if (!visible) return
    val hide = StateInitializer(4) as () -> Unit
    ModalBottomSheet(onDismissRequest = hide) {
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
            navigatorBottomSheetEntries.forEachIndexed { index, entry ->
                val position = when {
                    navigatorBottomSheetEntries.size == 1 -> Position.SINGLE
                    index == 0 -> Position.TOP
                    index == navigatorBottomSheetEntries.lastIndex -> Position.BOTTOM
                    else -> Position.CENTER
                }
                NavigatorBottomSheetItem(stringResource(entry.title), false, position) {
                    hide()
                    navigator.push(entry.screen())
                }
            }
        }
    }
}
