/*
 * Builds one Material 3 ColorScheme in a light form and a dark form from fixed colour constants.
 * Thirty-five private Color values per mode feed a single composable function. That function picks
 * darkColorScheme or lightColorScheme by its Boolean argument and passes each constant to the role
 * of the same name. No state is kept between calls. Several constants repeat the values of others,
 * so a palette edit must change every copy to keep those pairs matched.
 */
package ua.calralia.book_story.ui.theme.color

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Private top-level vals are visible only inside this file, so sibling theme files in this package
 * can declare the same names without a clash. Each value is a packed ARGB Long whose leading FF
 * byte makes the colour fully opaque.
 */
private val lightPrimary = Color(0xFF475B35)
private val lightOnPrimary = Color(0xFFFFFFFF)
private val lightPrimaryContainer = Color(0xFFBAD1A2)
private val lightOnPrimaryContainer = Color(0xFF0D1E02)
private val lightSecondary = Color(0xFF56624A)
private val lightOnSecondary = Color(0xFFFFFFFF)
private val lightSecondaryContainer = Color(0xFFDAE7C9)
private val lightOnSecondaryContainer = Color(0xFF141E0C)
private val lightTertiary = Color(0xFF386664)
private val lightOnTertiary = Color(0xFFFFFFFF)
private val lightTertiaryContainer = Color(0xFFBBECE9)
private val lightOnTertiaryContainer = Color(0xFF00201F)
/**
 * These four error values are the same as the light error values in GreenGrayTheme.kt, and the
 * dark ones below also match across the two files.
 */
private val lightError = Color(0xFFB3261E)
private val lightOnError = Color(0xFFFFFFFF)
private val lightErrorContainer = Color(0xFFF9DEDC)
private val lightOnErrorContainer = Color(0xFF410E0B)
/**
 * Background, surface and surfaceBright hold one value, so in light mode these three roles render
 * alike.
 */
private val lightBackground = Color(0xFFF7FBED)
private val lightOnBackground = Color(0xFF191D14)
private val lightSurface = Color(0xFFF7FBED)
private val lightOnSurface = Color(0xFF191D14)
/**
 * surfaceVariant and surfaceContainerHighest hold one value; edit both together.
 */
private val lightSurfaceVariant = Color(0xFFE0E4D6)
private val lightOnSurfaceVariant = Color(0xFF44483E)
private val lightOutline = Color(0xFF73786C)
private val lightOutlineVariant = Color(0xFFC4C8BA)
private val lightScrim = Color(0xFF000000)
private val lightInverseSurface = Color(0xFF2D3228)
private val lightInverseOnSurface = Color(0xFFEFF2E4)
/**
 * lightInversePrimary equals darkPrimary, and darkInversePrimary equals lightPrimary, so each
 * mode's inverse primary is the other mode's primary; change them as a pair.
 */
private val lightInversePrimary = Color(0xFFA1B88B)
/**
 * From Lowest through Low, plain, High to Highest, each channel of the container values falls step
 * by step (red goes FF, F1, EB, E5, E0), so the tiers stay ordered.
 */
private val lightSurfaceContainerLowest = Color(0xFFFFFFFF)
private val lightSurfaceBright = Color(0xFFF7FBED)
private val lightSurfaceContainerLow = Color(0xFFF1F5E7)
private val lightSurfaceContainerHighest = Color(0xFFE0E4D6)
private val lightSurfaceDim = Color(0xFFD7DCCE)
private val lightSurfaceContainer = Color(0xFFEBF0E1)
private val lightSurfaceContainerHigh = Color(0xFFE5EADC)

/**
 * The dark on-container values reuse the light container values: darkOnPrimaryContainer matches
 * lightPrimaryContainer, and the secondary, tertiary and error pairs work the same way.
 */
private val darkPrimary = Color(0xFFA1B88B)
private val darkOnPrimary = Color(0xFF1F3110)
private val darkPrimaryContainer = Color(0xFF334522)
private val darkOnPrimaryContainer = Color(0xFFBAD1A2)
private val darkSecondary = Color(0xFFBECBAE)
private val darkOnSecondary = Color(0xFF29341F)
private val darkSecondaryContainer = Color(0xFF3F4A34)
private val darkOnSecondaryContainer = Color(0xFFDAE7C9)
private val darkTertiary = Color(0xFFA0CFCD)
private val darkOnTertiary = Color(0xFF003736)
private val darkTertiaryContainer = Color(0xFF1E4E4D)
private val darkOnTertiaryContainer = Color(0xFFBBECE9)
private val darkError = Color(0xFFF2B8B5)
private val darkOnError = Color(0xFF601410)
private val darkErrorContainer = Color(0xFF8C1D18)
private val darkOnErrorContainer = Color(0xFFF9DEDC)
/**
 * In the dark set, background and surface differ, unlike the light set where they match.
 * darkSurfaceDim repeats darkBackground.
 */
private val darkBackground = Color(0xFF10150D)
private val darkOnBackground = Color(0xFFE0E4D6)
private val darkSurface = Color(0xFF0F120D)
private val darkOnSurface = Color(0xFFE0E4D6)
private val darkSurfaceVariant = Color(0xFF44483E)
private val darkOnSurfaceVariant = Color(0xFFC4C8BA)
private val darkOutline = Color(0xFF8E9286)
private val darkOutlineVariant = Color(0xFF44483E)
private val darkScrim = Color(0xFF000000)
/**
 * darkInverseSurface repeats darkOnSurface, and darkInverseOnSurface repeats lightInverseSurface.
 */
private val darkInverseSurface = Color(0xFFE0E4D6)
private val darkInverseOnSurface = Color(0xFF2D3228)
private val darkInversePrimary = Color(0xFF475B35)
/**
 * In the dark set the container tiers rise from Lowest to Highest (red goes 09, 19, 1D, 27, 31),
 * the reverse of the light order.
 */
private val darkSurfaceContainerLowest = Color(0xFF090B08)
private val darkSurfaceBright = Color(0xFF363B31)
private val darkSurfaceContainerLow = Color(0xFF191D15)
private val darkSurfaceContainerHighest = Color(0xFF31362D)
private val darkSurfaceDim = Color(0xFF10150D)
private val darkSurfaceContainer = Color(0xFF1D2119)
private val darkSurfaceContainerHigh = Color(0xFF272B23)

@Composable
fun green2Theme(darkTheme: Boolean) = if (darkTheme) {
    // The arguments are named, so their order does not matter. Any ColorScheme role not passed
    // here keeps the library default for dark schemes.
    darkColorScheme(
        primary = darkPrimary,
        onPrimary = darkOnPrimary,
        primaryContainer = darkPrimaryContainer,
        onPrimaryContainer = darkOnPrimaryContainer,
        inversePrimary = darkInversePrimary,
        secondary = darkSecondary,
        onSecondary = darkOnSecondary,
        secondaryContainer = darkSecondaryContainer,
        onSecondaryContainer = darkOnSecondaryContainer,
        tertiary = darkTertiary,
        onTertiary = darkOnTertiary,
        tertiaryContainer = darkTertiaryContainer,
        onTertiaryContainer = darkOnTertiaryContainer,
        background = darkBackground,
        onBackground = darkOnBackground,
        surface = darkSurface,
        onSurface = darkOnSurface,
        surfaceVariant = darkSurfaceVariant,
        onSurfaceVariant = darkOnSurfaceVariant,
        inverseSurface = darkInverseSurface,
        inverseOnSurface = darkInverseOnSurface,
        error = darkError,
        onError = darkOnError,
        errorContainer = darkErrorContainer,
        onErrorContainer = darkOnErrorContainer,
        outline = darkOutline,
        outlineVariant = darkOutlineVariant,
        scrim = darkScrim,
        surfaceBright = darkSurfaceBright,
        surfaceDim = darkSurfaceDim,
        surfaceContainer = darkSurfaceContainer,
        surfaceContainerHigh = darkSurfaceContainerHigh,
        surfaceContainerHighest = darkSurfaceContainerHighest,
        surfaceContainerLow = darkSurfaceContainerLow,
        surfaceContainerLowest = darkSurfaceContainerLowest
    )
} else {
    // This branch mirrors the dark one argument for argument. A new role must be added to both
    // branches and to both constant sets, or one mode falls back to library defaults.
    lightColorScheme(
        primary = lightPrimary,
        onPrimary = lightOnPrimary,
        primaryContainer = lightPrimaryContainer,
        onPrimaryContainer = lightOnPrimaryContainer,
        inversePrimary = lightInversePrimary,
        secondary = lightSecondary,
        onSecondary = lightOnSecondary,
        secondaryContainer = lightSecondaryContainer,
        onSecondaryContainer = lightOnSecondaryContainer,
        tertiary = lightTertiary,
        onTertiary = lightOnTertiary,
        tertiaryContainer = lightTertiaryContainer,
        onTertiaryContainer = lightOnTertiaryContainer,
        background = lightBackground,
        onBackground = lightOnBackground,
        surface = lightSurface,
        onSurface = lightOnSurface,
        surfaceVariant = lightSurfaceVariant,
        onSurfaceVariant = lightOnSurfaceVariant,
        inverseSurface = lightInverseSurface,
        inverseOnSurface = lightInverseOnSurface,
        error = lightError,
        onError = lightOnError,
        errorContainer = lightErrorContainer,
        onErrorContainer = lightOnErrorContainer,
        outline = lightOutline,
        outlineVariant = lightOutlineVariant,
        scrim = lightScrim,
        surfaceBright = lightSurfaceBright,
        surfaceDim = lightSurfaceDim,
        surfaceContainer = lightSurfaceContainer,
        surfaceContainerHigh = lightSurfaceContainerHigh,
        surfaceContainerHighest = lightSurfaceContainerHighest,
        surfaceContainerLow = lightSurfaceContainerLow,
        surfaceContainerLowest = lightSurfaceContainerLowest
    )
}
