/*
 * Start screen: on its first launch it imports the books bundled in assets on a background
 * coroutine and records this in the BOOKS_INIT preferences. It then shows the user agreement,
 * where cancel closes the activity and agree stores a flag and opens MainScreen.
 */
package ua.calralia.book_story.ui.start

import android.content.Context
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.browse.BrowseModel
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainScreen

/**
 * A singleton object, so every navigation to StartScreen uses the same Parcelable instance.
 */
@Parcelize
object StartScreen : Screen, Parcelable {

	@Composable
	override fun Content() {
		val navigator = LocalNavigator.current
		val mainModel = hiltViewModel<MainModel>()
		val browseModel = hiltViewModel<BrowseModel>()
		mainModel.flow.collectAsStateWithLifecycle()

		val activity = LocalActivity.current
		val prefs = activity.getSharedPreferences("BOOKS_INIT", Context.MODE_PRIVATE)
		Log.e("Startscreen", "StartScreen.kt is ok!")
		// The Unit key makes this run once each time the screen enters composition, not on every
		// recomposition.
		LaunchedEffect(Unit) {
			// On first launch, import the books bundled in the app's assets.
			if (!prefs.getBoolean("inited", false)) {
				// A standalone IO scope is not tied to composition, so leaving the screen does not
				// cancel the import.
				val scope = CoroutineScope(Dispatchers.IO)
				scope.launch {
					// If list returns null, no import runs, but the flag below is still written.
					val bookFiles = activity.assets.list("books")
					bookFiles?.let { browseModel.importAssetBooks(activity, it) }
					// commit() only after the import, so a failed or interrupted import is
					// retried on the next launch.
					prefs.edit().putBoolean("inited", true).commit()
				}
			}
		}


		// Keyed remember keeps the same lambda instances across recompositions until a key
		// changes.
		UserAgreement(
				onCancel = remember(activity) {
					{ activity.finish() }
				},
				onAgree = remember(prefs, navigator, mainModel) {
					{
						// apply() writes asynchronously, so navigation does not wait for the write
						// to disk.
						prefs.edit().putBoolean("user_agreement_dialog_displayed", true)
								.apply()
						navigator.push(MainScreen)
					}
				}
		)
	}
}
