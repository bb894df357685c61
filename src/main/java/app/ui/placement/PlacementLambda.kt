/*
 * Places a Compose Placeable at the origin of the placement scope it receives; kind chooses plain
 * placement or placeRelative, which mirrors the position in right-to-left layouts.
 */
package app.ui.placement

import androidx.compose.ui.layout.Placeable


// kind 0 places the placeable with place, any other kind with placeRelative
class PlacementLambda(val placeable: Placeable, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Placeable.PlacementScope, or the cast throws
                // ClassCastException.
                val scope = p1 as Placeable.PlacementScope
                with(scope) { placeable.place(0, 0) }
            }

            else -> {
                val scope = p1 as Placeable.PlacementScope
                with(scope) { placeable.placeRelative(0, 0) }
            }
        }
    }
}
