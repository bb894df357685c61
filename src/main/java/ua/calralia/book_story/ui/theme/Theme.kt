/*
 * Builds the Material colour scheme for the app. Theme picks a base scheme for light or dark.
 * AppTheme decides dark mode, optionally turns the background and surfaces black, and then pulls
 * three text colours toward black or white by the contrast setting. The result is handed to
 * MaterialTheme.
 */
package ua.calralia.book_story.ui.theme

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.theme.color.green2Theme
import ua.calralia.book_story.ui.theme.color.greenGrayTheme

/** The app's colour themes, as the settings list them. */
enum class Theme(@StringRes val title: Int) {
    DYNAMIC(R.string.theme_dynamic),
    DEFAULT(R.string.theme_default),
    GREEN2(R.string.theme_green2),
    GREEN_GRAY(R.string.theme_green_gray);

    @Composable
    fun colorScheme(dark: Boolean): ColorScheme = when (this) {
        // Dynamic colours need Android 12 (API S). Older devices fall back to the default Material
        // scheme.
        DYNAMIC -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (dark) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        } else DEFAULT.colorScheme(dark)
        DEFAULT -> if (dark) darkColorScheme() else lightColorScheme()
        GREEN2 -> green2Theme(dark)
        GREEN_GRAY -> greenGrayTheme(dark)
    }
}

enum class DarkTheme { OFF, ON, FOLLOW_SYSTEM }

/** Black background in dark mode: never, always, or while battery saver is on. */
enum class PureDark { OFF, ON, SAVER }

/** How far text colours are pushed towards black (light) or white (dark). */
enum class ThemeContrast(val amount: Float) { STANDARD(0f), MEDIUM(0.5f), HIGH(1f) }

/**
 * The app theme. Pure dark blacks background and surface; absolute dark also the surface
 * containers. Both apply only in dark mode.
 */
@Composable
fun AppTheme(
    theme: Theme,
    darkTheme: DarkTheme,
    pureDark: PureDark,
    absoluteDark: Boolean,
    themeContrast: ThemeContrast,
    content: @Composable () -> Unit,
) {
    val dark = when (darkTheme) {
        DarkTheme.OFF -> false
        DarkTheme.ON -> true
        DarkTheme.FOLLOW_SYSTEM -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    // Battery saver is read once per composition as a plain value, so toggling it takes effect
    // only when AppTheme recomposes.
    val black = dark && (pureDark == PureDark.ON || pureDark == PureDark.SAVER &&
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode)
    var scheme = theme.colorScheme(dark)
    if (black) scheme = scheme.copy(background = Color.Black, surface = Color.Black)
    // absoluteDark alone changes nothing. It adds the surface containers only when black is
    // already on.
    if (black && absoluteDark) scheme = scheme.copy(
        surfaceContainerLowest = Color.Black, surfaceContainerLow = Color.Black, surfaceContainer = Color.Black,
        surfaceContainerHigh = Color.Black, surfaceContainerHighest = Color.Black,
    )
    val edge = if (dark) Color.White else Color.Black
    // The amount is halved, so HIGH moves the colours half-way to the edge and MEDIUM a quarter of
    // the way. STANDARD (0) leaves them unchanged.
    val contrast = themeContrast.amount / 2
    scheme = scheme.copy(
        onBackground = lerp(scheme.onBackground, edge, contrast),
        onSurface = lerp(scheme.onSurface, edge, contrast),
        onSurfaceVariant = lerp(scheme.onSurfaceVariant, edge, contrast),
    )
    MaterialTheme(colorScheme = scheme, content = content)
}
