package ua.calralia.book_story.presentation.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.anythink.nativead.api.ATNativeAdView
import kotlinx.coroutines.delay
import ua.calralia.book_story.ui.main.AdController

/** A list slot for the native ad: AdController's placeholder asks for the ad, so ask again until it is there. */
@Composable
fun NativeAdSlot() {
    var view by remember { mutableStateOf(AdController.instance.adView) }
    LaunchedEffect(Unit) {
        while (view !is ATNativeAdView) {
            delay(1000)
            view = AdController.instance.adView
        }
    }
    key(view) { AndroidView({ view }, Modifier.fillMaxWidth()) }
}
