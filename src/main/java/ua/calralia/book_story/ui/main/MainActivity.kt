/*
 * Entry activity. It holds the splash screen until the settings model is ready, picks the first
 * screen from the crash log and the stored agreement flag, then composes the app inside the theme
 * and locale taken from MainModel's state. The state flow drives recomposition, so a theme or
 * language change shows without a restart. After the content is set, it starts the ad SDK and
 * loads a splash ad through a shared AdController.
 */
package ua.calralia.book_story.ui.main

import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bridges.TargetDelegate
import com.anythink.splashad.api.ATSplashAd
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.presentation.navigator.Navigator
import ua.calralia.book_story.ui.crash.CrashScreen
import ua.calralia.book_story.ui.start.StartScreen
import ua.calralia.book_story.ui.theme.AppTheme
import ua.calralia.book_story.ui.util.SDKUtil

// No @AndroidEntryPoint: Hilt_MainActivity is the Hilt base class.
class MainActivity : Hilt_MainActivity() {

    /**
     * A lazy delegate; the model is created on the first read of value, inside setContent.
     */
    val mainModelDelegate: Lazy<MainModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays until MainModel has loaded the settings.
        installSplashScreen().setKeepOnScreenCondition(TargetDelegate(this))
        // installSplashScreen has to run before super.onCreate, as the splash screen API requires.
        super.onCreate(savedInstanceState)

        // StartScreen (the agreement) until the user agreed there, then MainScreen.
        val agreed = getSharedPreferences("BOOKS_INIT", MODE_PRIVATE)
            .getBoolean("user_agreement_dialog_displayed", false)
        // A non-null log wins over the agreement flag, so a crash after agreeing still opens
        // CrashScreen first.
        val crashed = CrashScreen.log(this) != null
        setContent {
            val state by mainModelDelegate.value.flow.collectAsStateWithLifecycle()
            // The chosen app language (AppCompatDelegate's application locales) shows at once.
            val configuration = remember(state.appLanguage, LocalConfiguration.current) {
                // With no app locale set (an empty list), the copy keeps the system configuration.
                // Otherwise the locales are applied and pushed into resources, so resource lookups
                // follow them. The keys make this run again after a language event or a system
                // change.
                val locales = AppCompatDelegate.getApplicationLocales()
                Configuration(resources.configuration).apply {
                    if (!locales.isEmpty) {
                        setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()))
                        @Suppress("DEPRECATION") resources.updateConfiguration(this, resources.displayMetrics)
                    }
                }
            }
            AppTheme(state.theme, state.darkTheme, state.pureDark, state.absoluteDark, state.themeContrast) {
                CompositionLocalProvider(LocalActivity provides this, LocalConfiguration provides configuration) {
                    // contentKey returns the screen itself, so the fade runs whenever the current
                    // screen object changes; backHandlerEnabled always returns true.
                    Navigator(
                        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                        initialScreen = if (crashed) CrashScreen else if (agreed) MainScreen else StartScreen,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        contentKey = { it },
                        backHandlerEnabled = { true },
                    ) { it.Content() }
                }
            }
        }

        // Every ad of this activity reports to one AdController; the splash ad shows at launch.
        SDKUtil.init(this)
        // The controller keeps this activity and its splash ad, and is published as
        // AdController.instance before loadAd is called on it.
        AdController.instance = AdController().also { it.activity = this; it.splashAd = ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", it) }
        AdController.instance.splashAd.loadAd()
    }
}
