/*
 * Overwrites the held coordinates with the latest reported position, so readers of the state
 * recompose.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

fun savePosition(playbuttonPos: MutableState<LayoutCoordinates?>, coords: LayoutCoordinates): Unit {
    playbuttonPos.value = coords
}
