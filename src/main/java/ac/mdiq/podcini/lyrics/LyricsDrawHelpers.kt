/*
 * Two low-level Compose helpers: one restores the canvas and then sets the draw size, the other
 * creates an int state and records it with the composer.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

private fun DrawContext.restoreAndSetSize(size: Size) {
    canvas.restore()
    this.size = size
}

private fun rememberInt(value: Int, composer: Composer): MutableIntState {
    // A fresh state is created on every call, so any previously remembered value is replaced, not
    // read.
    val state = mutableIntStateOf(value)
    composer.updateRememberedValue(state)
    return state
}
