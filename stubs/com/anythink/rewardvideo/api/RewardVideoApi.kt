// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.*), which no registry serves: only the members
// AdController calls. Loading succeeds; showing covers the activity with a plain view, and when the
// "video" ends it rewards, ends and closes, in the SDK's order.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.AD_SHOW_MS
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface ATRewardVideoListener {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdFailed(adError: AdError)
    fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo)
    fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo)
    fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo)
    fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo)
    fun onReward(atAdInfo: ATAdInfo)
    fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo)
}

class ATRewardVideoAd(context: Context, placementId: String) {
    private var listener: ATRewardVideoListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setAdListener(listener: ATRewardVideoListener) { this.listener = listener }

    fun load() { handler.post { listener?.onRewardedVideoAdLoaded() } }

    fun show(activity: Activity) {
        val view = View(activity)
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener?.onRewardedVideoAdPlayStart(ATAdInfo())
        handler.postDelayed({
            listener?.onReward(ATAdInfo())
            listener?.onRewardedVideoAdPlayEnd(ATAdInfo())
            (view.parent as ViewGroup).removeView(view)
            listener?.onRewardedVideoAdClosed(ATAdInfo())
        }, AD_SHOW_MS)
    }
}
