/*
 * A Hilt view model that holds the screen stack as a StateFlow. It is created through an assisted
 * factory that supplies the first screen. Each push or pop records a StackEvent, then writes the
 * new list to both the flow and the SavedStateHandle.
 */
package ua.calralia.book_story.domain.navigator

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Stack of screens; kept in [SavedStateHandle], so it survives process and activity recreation. */
@HiltViewModel(assistedFactory = Navigator.Factory::class)
class Navigator @AssistedInject constructor(
    @Assisted initialScreen: Screen,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * initialScreen is used only when no saved stack exists, so after recreation the restored
     * stack wins.
     */
    private val _stack = MutableStateFlow(
        savedStateHandle.get<ArrayList<Parcelable>>(STACK)?.map { it as Screen } ?: listOf(initialScreen)
    )
    val stack: StateFlow<List<Screen>> = _stack.asStateFlow()

    private val _lastEvent = MutableStateFlow(StackEvent.Default)
    val lastEvent: StateFlow<StackEvent> = _lastEvent.asStateFlow()

    val currentScreen: Screen get() = _stack.value.last()
    val canPop: Boolean get() = _stack.value.size > 1

    /** Shows [screen]; with [saveInBackStack] = false it replaces the current screen. */
    fun push(screen: Screen, stackEvent: StackEvent = StackEvent.Default, saveInBackStack: Boolean = true) {
        _lastEvent.value = stackEvent
        // With saveInBackStack false, stack [A, B] plus C becomes [A, C]; otherwise it becomes [A,
        // B, C].
        update((if (saveInBackStack) _stack.value else _stack.value.dropLast(1)) + screen)
    }

    /** Goes back one screen; the first screen stays. */
    fun pop() {
        if (!canPop) return
        _lastEvent.value = StackEvent.Pop
        update(_stack.value.dropLast(1))
    }

    private fun update(stack: List<Screen>) {
        _stack.value = stack
        // Screens are stored as Parcelable in an ArrayList, a form SavedStateHandle accepts; a
        // Screen that is not Parcelable throws ClassCastException here.
        savedStateHandle[STACK] = ArrayList(stack.map { it as Parcelable })
    }

    @AssistedFactory
    interface Factory {
        fun create(screen: Screen): Navigator
    }

    private companion object {
        const val STACK = "navigator_stack"
    }
}
