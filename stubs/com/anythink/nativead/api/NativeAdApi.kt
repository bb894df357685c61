// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.*), which no registry serves: only the members
// AdController calls. A request succeeds with a self-rendered ad whose material has no image.
package com.anythink.nativead.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.AdError

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
    fun onNativeAdLoadFail(adError: AdError)
}

class ATNativeAdView(context: Context) : FrameLayout(context)

class AdMaterial(val mainImageUrl: String, val title: String, val mainImageHeight: Int)

class NativeAd {
    val isNativeExpress = false
    val adMaterial = AdMaterial("", "Ad", 200)

    fun renderAdContainer(view: ATNativeAdView, adView: View?) = Unit

    fun prepare(view: ATNativeAdView, info: Any?) = Unit
}

class ATNative(context: Context, placementId: String, private val listener: ATNativeNetworkListener) {
    private var nativeAd: NativeAd? = null

    fun makeAdRequest() {
        Handler(Looper.getMainLooper()).post { nativeAd = NativeAd(); listener.onNativeAdLoaded() }
    }

    fun getNativeAd(): NativeAd? = nativeAd
}
