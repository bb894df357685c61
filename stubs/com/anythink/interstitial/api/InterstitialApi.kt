// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.*), which no registry serves: only the members
// AdController calls. Loading succeeds; showing covers the activity with a plain view, then closes.
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.AD_SHOW_MS
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdLoadFail(adError: AdError)
    fun onInterstitialAdClicked(atAdInfo: ATAdInfo)
    fun onInterstitialAdShow(atAdInfo: ATAdInfo)
    fun onInterstitialAdClose(atAdInfo: ATAdInfo)
    fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo)
    fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo)
    fun onInterstitialAdVideoError(adError: AdError)
}

class ATInterstitial(context: Context, placementId: String) {
    private var listener: ATInterstitialListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setAdListener(listener: ATInterstitialListener) { this.listener = listener }

    /**
     * Here load always reports success on the next main-looper turn, while the real SDK requests
     * an ad over the network and can call onInterstitialAdLoadFail.
     */
    fun load(context: Context) { handler.post { listener?.onInterstitialAdLoaded() } }

    fun show(activity: Activity) {
        val view = View(activity)
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener?.onInterstitialAdShow(ATAdInfo())
        handler.postDelayed({
            (view.parent as ViewGroup).removeView(view)
            listener?.onInterstitialAdClose(ATAdInfo())
        }, AD_SHOW_MS)
    }
}
