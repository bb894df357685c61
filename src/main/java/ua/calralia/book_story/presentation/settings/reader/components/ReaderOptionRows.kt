/*
 * Shared row builders for reader options. WithMainState hands a row the current MainState and the
 * model's event handler. Each row draws a titled switch, slider or chip set and reports changes by
 * callback, and both slider kinds reduce to SliderOption.
 */
package ua.calralia.book_story.presentation.settings.reader.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.roundToInt
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.presentation.settings.components.SwitchWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainState

/** Gives [content] the current settings and the way to change them (the activity's [MainModel]). */
@Composable
inline fun WithMainState(content: @Composable (state: MainState, onEvent: (MainEvent) -> Unit) -> Unit) {
    // hiltViewModel returns the model held by the nearest ViewModelStoreOwner, so rows under the
    // same owner share one MainModel and its state.
    val model = hiltViewModel<MainModel>()
    // Collection runs only while the lifecycle is at least STARTED, and reading state through the
    // delegate recomposes the content on each new value.
    val state by model.flow.collectAsStateWithLifecycle()
    content(state, model::onEvent)
}

@Composable
fun ReaderSubcategoryTitle(title: Int) {
    Text(
        stringResource(title), Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary,
    )
}

/**
 * The value passed on is computed here as !checked, so the caller always receives the opposite of
 * what it passed in, whatever the switch reports.
 */
@Composable
fun SwitchOption(title: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SwitchWithTitle(checked, stringResource(title)) { onCheckedChange(!checked) }

/** A slider over [range] in whole steps; shows the value with [unit]. */
@Composable
fun IntSliderOption(title: Int, value: Int, range: IntRange, unit: String = "", onChange: (Int) -> Unit) =
    SliderOption(title, value.toFloat(), range.first.toFloat()..range.last.toFloat(), range.last - range.first - 1,
        "$value$unit") { onChange(it.roundToInt()) }

/** A slider from 0 to 1 in hundredths, shown as a percentage. */
@Composable
fun FractionSliderOption(title: Int, value: Float, onChange: (Float) -> Unit) =
    SliderOption(title, value, 0f..1f, 99, "${(value * 100).roundToInt()}%") { onChange((it * 100).roundToInt() / 100f) }

/**
 * steps counts the stops between the two ends. IntSliderOption passes last - first - 1, so 10..35
 * gives 24 steps and 26 stops, one per integer. FractionSliderOption's 99 gives 101 stops, and it
 * rounds 0.456 to 0.46.
 */
@Composable
fun SliderOption(title: Int, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int, label: String, onChange: (Float) -> Unit) {
    val text = stringResource(title)
    Column(Modifier.padding(horizontal = 18.dp, vertical = 8.dp)) {
        Row {
            // The title takes all spare width, which pushes the formatted value to the row's end.
            Text(text, Modifier.weight(1f))
            Text(label, color = MaterialTheme.colorScheme.secondary)
        }
        // The title doubles as the slider's content description, so accessibility services
        // announce which setting it changes.
        Slider(value, onChange, Modifier.semantics { contentDescription = text }, valueRange = range, steps = steps)
    }
}

/** One chip per value; [label] gives a value's text. */
@Composable
fun <T> ChipsOption(title: Int, values: List<T>, selected: T, label: @Composable (T) -> String, onSelect: (T) -> Unit) =
    ChipsWithTitle(stringResource(title), values.map { it to label(it) }, selected, onSelect)

/** Chips for the values of an enum, labelled by their names. */
@Composable
fun <T : Enum<T>> EnumChipsOption(title: Int, values: List<T>, selected: T, onSelect: (T) -> Unit) =
    ChipsOption(title, values, selected, { it.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase) }, onSelect)
