package ua.calralia.book_story

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

// No Hilt Gradle plugin here to rewrite the superclass: extend the generated Hilt_App.
@HiltAndroidApp(Application::class)
class App : Hilt_App()
