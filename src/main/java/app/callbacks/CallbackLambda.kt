package app.callbacks

import androidx.lifecycle.ViewModel
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen

/** Hilt creation callback: kind 0 builds the [Navigator] for [screen] through its assisted factory. */
class CallbackLambda(val screen: Any?, val kind: Int) : (Any?) -> ViewModel {
    override fun invoke(factory: Any?): ViewModel = (factory as Navigator.Factory).create(screen as Screen)
}
