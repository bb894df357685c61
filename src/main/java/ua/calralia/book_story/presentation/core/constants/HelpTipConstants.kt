/*
 * Builds help tip texts as composable builder lambdas that append string resources to an
 * AnnotatedString.Builder while composition runs, since stringResource is composable. Five tips
 * are three-part: they append the first resource plus a space, pass the same builder and a private
 * lambda holding the second resource to HelpAnnotation, then append a separator and the third
 * resource. The remaining tips append just one resource.
 */
package ua.calralia.book_story.presentation.core.constants

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.help.HelpAnnotation

/**
 * Passed only to HelpAnnotation from customizeAppTip; it appends the tip's middle resource into
 * the builder it receives.
 */
private val customizeAppAnnotation: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_customize_app_2))
}

val customizeAppTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    // The trailing space keeps the first part from running into the segment that HelpAnnotation
    // appends.
    append("${stringResource(R.string.help_desc_how_to_customize_app_1)} ")
    HelpAnnotation(this, customizeAppAnnotation)
    // Period and space end the middle segment before the third resource is appended.
    append(". ")
    append(stringResource(R.string.help_desc_how_to_customize_app_3))
}

private val moveOrDeleteBooksAnnotation: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_move_or_delete_books_2))
}

val moveOrDeleteBooksTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append("${stringResource(R.string.help_desc_how_to_move_or_delete_books_1)} ")
    HelpAnnotation(this, moveOrDeleteBooksAnnotation)
    append(". ")
    append(stringResource(R.string.help_desc_how_to_move_or_delete_books_3))
}

private val readBookAnnotation: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_read_book_2))
}

val readBookTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append("${stringResource(R.string.help_desc_how_to_read_book_1)} ")
    HelpAnnotation(this, readBookAnnotation)
    append(". ")
    append(stringResource(R.string.help_desc_how_to_read_book_3))
}

private val customizeReaderAnnotation: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_customize_reader_2))
}

val customizeReaderTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append("${stringResource(R.string.help_desc_how_to_customize_reader_1)} ")
    HelpAnnotation(this, customizeReaderAnnotation)
    // Unlike the other three-part tips, only a space separates the middle segment from the third
    // resource, with no period added.
    append(" ")
    append(stringResource(R.string.help_desc_how_to_customize_reader_3))
}

private val manageHistoryAnnotation: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_manage_history_2))
}

val manageHistoryTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append("${stringResource(R.string.help_desc_how_to_manage_history_1)} ")
    HelpAnnotation(this, manageHistoryAnnotation)
    append(". ")
    append(stringResource(R.string.help_desc_how_to_manage_history_3))
}

/**
 * Single-resource tip with no HelpAnnotation segment, so the whole text comes from one resource.
 */
val useTooltipTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_use_tooltip_1))
}

val useDoubleClickTranslationTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_use_double_click_translation_1))
}

val createColorPresetsTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_create_color_presets_1))
}

val useColorPresetsTip: @Composable AnnotatedString.Builder.() -> Unit = @Composable {
    append(stringResource(R.string.help_desc_how_to_use_color_presets_1))
}
