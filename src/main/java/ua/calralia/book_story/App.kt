package ua.calralia.book_story

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import ua.calralia.book_story.ui.crash.CrashScreen

// No Hilt Gradle plugin here to rewrite the superclass: extend the generated Hilt_App.
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // An uncaught exception stores its trace for CrashScreen, then goes on as it would.
        val default = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            CrashScreen.saveLog(this, error.stackTraceToString())
            default?.uncaughtException(thread, error)
        }
    }
}
