// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.*), which no registry serves: only the members
// AdController and SDKUtil call. No ad service is reached; loads succeed, shows draw a plain view.
package com.anythink.core.api

import android.content.Context

class ATAdInfo

class AdError(val fullErrorInfo: String) {
    override fun toString() = fullErrorInfo
}

object ATSDK {
    @JvmStatic
    fun init(context: Context, appId: String, appKey: String) = Unit
}

/** How long a shown ad stays on screen before it closes (the stand-in's stand-in for the user). */
internal const val AD_SHOW_MS = 3000L
