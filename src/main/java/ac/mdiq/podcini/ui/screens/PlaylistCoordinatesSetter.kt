/*
 * Records each reported layout position into shared state, overwriting the previous one, so
 * readers always see the latest coordinates.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class PlaylistCoordinatesSetter(private val state: MutableState<LayoutCoordinates?>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        state.value = coords
    }
}
