/*
 * Supplies initial values on demand. invoke maps a selector number to one of several results: a
 * new mutable false state, an "HH:mm" formatter in the default locale, plain false, a send on the
 * navigator bottom-sheet visibility channel, a thrown error, or the result of a MainState call.
 * The states and the formatter are created anew on each invoke, so separate callers never share
 * one.
 */
package app.lambdas

import androidx.compose.runtime.mutableStateOf
import java.text.SimpleDateFormat
import java.util.Locale
import ua.calralia.book_story.presentation.navigator.navigatorBottomSheetVisibility
import ua.calralia.book_story.ui.main.MainState

class StateInitializer(val type: Int) : Function0<Any>{

    override fun invoke(): Any {
        // Any number above 28 or below 0 reaches MainState.d().
        return when(type) {
            0 -> createFalseState()
            1 -> invokeTimeFormatter()
            2 -> invokeFalse()
            3 -> createFalseState()
            4 -> NavigatorBottomSheetSwitch().turnOff()
            // Type 5 never returns; every invoke throws IllegalStateException.
            5 -> throw IllegalStateException("Navigator was not passed.")
            6 -> NavigatorBottomSheetSwitch().turnOn()
            7 -> MainState.x()
            8 -> MainState.r()
            9 -> MainState.n()
            10 -> MainState.f()
            11 -> MainState.N()
            12 -> MainState.b0()
            13 -> MainState.H()
            14 -> MainState.D()
            15 -> MainState.m()
            16 -> MainState.M()
            17 -> MainState.L()
            18 -> MainState.d0()
            19 -> MainState.E()
            20 -> MainState.Y()
            21 -> MainState.U()
            22 -> MainState.C()
            23 -> MainState.Q()
            24 -> MainState.T()
            25 -> MainState.w()
            26 -> MainState.R()
            27 -> MainState.s()
            28 -> MainState.e0()
            else -> MainState.d()

        }
    }

	private fun createFalseState(): Any = mutableStateOf(false)

	private fun invokeTimeFormatter(): Any = SimpleDateFormat("HH:mm", Locale.getDefault())

	private fun invokeFalse(): Any = false

    /**
     * Each method makes a non-suspending trySend, ignores whether it succeeded, and returns Unit.
     */
    private class NavigatorBottomSheetSwitch {
        fun turnOff(): Any {
            navigatorBottomSheetVisibility.trySend(false)
            return Unit
        }

        fun turnOn(): Any {
            navigatorBottomSheetVisibility.trySend(true)
            return Unit
        }
    }
}
