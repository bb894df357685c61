// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.*), which no registry serves: only the members
// AdController calls. Loading succeeds; showing puts a plain view in the container, then dismisses.
package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.AD_SHOW_MS
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class ATSplashAdExtraInfo

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onAdLoadTimeout()
    fun onNoAdError(adError: AdError)
    fun onAdShow(atAdInfo: ATAdInfo)
    fun onAdClick(atAdInfo: ATAdInfo)
    fun onAdDismiss(atAdInfo: ATAdInfo, extraInfo: ATSplashAdExtraInfo)
}

class ATSplashAd(context: Context, placementId: String, private val listener: ATSplashAdListener) {
    private val handler = Handler(Looper.getMainLooper())

    fun loadAd() { handler.post { listener.onAdLoaded(false) } }

    fun show(activity: Activity, container: ViewGroup) {
        container.addView(View(activity))
        listener.onAdShow(ATAdInfo())
        handler.postDelayed({ listener.onAdDismiss(ATAdInfo(), ATSplashAdExtraInfo()) }, AD_SHOW_MS)
    }
}
