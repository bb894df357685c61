/*
 * Supplies a second Material 3 ColorScheme pair, light and dark, built the same way as
 * Green2Theme.kt. Seventy private colour constants are routed by one composable function into
 * darkColorScheme or lightColorScheme according to its Boolean flag. Each constant feeds the role
 * with its matching name, and nothing is cached or shared between calls. Its tertiary constants
 * repeat the secondary constants of Green2Theme.kt exactly, in both modes.
 */
package ua.calralia.book_story.ui.theme.color

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Being private at top level, these names are scoped to this file, so they do not collide with the
 * identical names in Green2Theme.kt.
 */
private val lightPrimary = Color(0xFF52564B)
private val lightOnPrimary = Color(0xFFFFFFFF)
private val lightPrimaryContainer = Color(0xFFC7CBBC)
private val lightOnPrimaryContainer = Color(0xFF161B12)
private val lightSecondary = Color(0xFF5B6055)
private val lightOnSecondary = Color(0xFFFFFFFF)
private val lightSecondaryContainer = Color(0xFFE0E4D6)
private val lightOnSecondaryContainer = Color(0xFF191D14)
/**
 * lightTertiary, its container and both on-colours equal Green2Theme.kt's light secondary set; the
 * dark tertiary values equal its dark secondary set.
 */
private val lightTertiary = Color(0xFF56624A)
private val lightOnTertiary = Color(0xFFFFFFFF)
private val lightTertiaryContainer = Color(0xFFDAE7C9)
private val lightOnTertiaryContainer = Color(0xFF141E0C)
private val lightError = Color(0xFFB3261E)
private val lightOnError = Color(0xFFFFFFFF)
private val lightErrorContainer = Color(0xFFF9DEDC)
private val lightOnErrorContainer = Color(0xFF410E0B)
/**
 * Background, surface and surfaceBright share one value in the light set.
 */
private val lightBackground = Color(0xFFFCF9F6)
private val lightOnBackground = Color(0xFF1B1C1A)
private val lightSurface = Color(0xFFFCF9F6)
private val lightOnSurface = Color(0xFF1B1C1A)
/**
 * surfaceVariant and surfaceContainerHighest share one value.
 */
private val lightSurfaceVariant = Color(0xFFE4E2DE)
private val lightOnSurfaceVariant = Color(0xFF474744)
private val lightOutline = Color(0xFF777673)
private val lightOutlineVariant = Color(0xFFC8C6C3)
private val lightScrim = Color(0xFF000000)
private val lightInverseSurface = Color(0xFF30302E)
private val lightInverseOnSurface = Color(0xFFF3F0ED)
/**
 * This inverse primary is darkPrimary's value, and darkInversePrimary is lightPrimary's value, so
 * the two modes swap primaries.
 */
private val lightInversePrimary = Color(0xFFAEB2A4)
/**
 * The container tiers fall per channel from Lowest to Highest (red goes FF, F6, F0, EB, E4).
 */
private val lightSurfaceContainerLowest = Color(0xFFFFFFFF)
private val lightSurfaceBright = Color(0xFFFCF9F6)
private val lightSurfaceContainerLow = Color(0xFFF6F3F0)
private val lightSurfaceContainerHighest = Color(0xFFE4E2DE)
private val lightSurfaceDim = Color(0xFFDCD9D7)
private val lightSurfaceContainer = Color(0xFFF0EDEA)
private val lightSurfaceContainerHigh = Color(0xFFEBE8E5)

/**
 * Each dark on-container colour equals the matching light container colour, for primary,
 * secondary, tertiary and error alike.
 */
private val darkPrimary = Color(0xFFAEB2A4)
private val darkOnPrimary = Color(0xFF292E24)
private val darkPrimaryContainer = Color(0xFF3D4237)
private val darkOnPrimaryContainer = Color(0xFFC7CBBC)
private val darkSecondary = Color(0xFFC4C8BA)
private val darkOnSecondary = Color(0xFF2D3228)
private val darkSecondaryContainer = Color(0xFF44483E)
private val darkOnSecondaryContainer = Color(0xFFE0E4D6)
private val darkTertiary = Color(0xFFBECBAE)
private val darkOnTertiary = Color(0xFF29341F)
private val darkTertiaryContainer = Color(0xFF3F4A34)
private val darkOnTertiaryContainer = Color(0xFFDAE7C9)
private val darkError = Color(0xFFF2B8B5)
private val darkOnError = Color(0xFF601410)
private val darkErrorContainer = Color(0xFF8C1D18)
private val darkOnErrorContainer = Color(0xFFF9DEDC)
/**
 * darkBackground differs from darkSurface, and darkSurfaceDim repeats darkBackground.
 */
private val darkBackground = Color(0xFF131312)
private val darkOnBackground = Color(0xFFE4E2DE)
private val darkSurface = Color(0xFF101010)
private val darkOnSurface = Color(0xFFE4E2DE)
private val darkSurfaceVariant = Color(0xFF474744)
private val darkOnSurfaceVariant = Color(0xFFC8C6C3)
private val darkOutline = Color(0xFF92918D)
/**
 * darkOutlineVariant repeats darkSurfaceVariant.
 */
private val darkOutlineVariant = Color(0xFF474744)
private val darkScrim = Color(0xFF000000)
/**
 * darkInverseSurface equals darkOnSurface, and darkInverseOnSurface equals lightInverseSurface.
 */
private val darkInverseSurface = Color(0xFFE4E2DE)
private val darkInverseOnSurface = Color(0xFF30302E)
private val darkInversePrimary = Color(0xFF52564B)
/**
 * Dark container tiers rise from Lowest to Highest (red goes 0A, 1B, 20, 2A, 35).
 * darkSurfaceContainerLow also equals lightOnSurface.
 */
private val darkSurfaceContainerLowest = Color(0xFF0A0A09)
private val darkSurfaceBright = Color(0xFF3A3937)
private val darkSurfaceContainerLow = Color(0xFF1B1C1A)
private val darkSurfaceContainerHighest = Color(0xFF353533)
private val darkSurfaceDim = Color(0xFF131312)
private val darkSurfaceContainer = Color(0xFF20201E)
private val darkSurfaceContainerHigh = Color(0xFF2A2A28)

@Composable
fun greenGrayTheme(darkTheme: Boolean) = if (darkTheme) {
    // Named arguments make their order irrelevant. Roles left out keep darkColorScheme's defaults.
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
    // This list matches the dark branch role for role. Keep both lists and both constant sets in
    // step when adding or removing a role.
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
