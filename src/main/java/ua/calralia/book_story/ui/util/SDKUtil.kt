package ua.calralia.book_story.ui.util

import android.content.Context
import com.anythink.core.api.ATSDK

/** Starts the ad SDK once; every ad load goes through [init] first. */
object SDKUtil {
    private var started = false

    @JvmStatic
    fun init(context: Context) {
        if (started) return
        ATSDK.init(context.applicationContext, "YOUR_APP_ID", "YOUR_APP_KEY")
        started = true
    }
}
