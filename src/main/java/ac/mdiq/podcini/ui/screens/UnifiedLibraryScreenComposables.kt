/*
 * Holds two small UI helpers. The first is an OK button whose click resets a shared integer state
 * to 0. The second turns a horizontal BiasAlignment into an IntOffset within a given width. For
 * example, with a width of 100 in left-to-right layout, centre gives 50 and end gives 100.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The click sets the shared state to 0, so every composable that reads it recomposes. The handler
 * is remembered with that state as its key, so it is rebuilt only when a different state object is
 * passed in.
 */
internal fun confirmButton(buttonEpisodesCountTextSize: MutableIntState): @Composable () -> Unit = {
    val onClick = remember(buttonEpisodesCountTextSize) {
        { buttonEpisodesCountTextSize.intValue = 0 }
    }
    TextButton(onClick = onClick, content = {
        Text(stringResource(android.R.string.ok))
    })
}

// Horizontal offset for the given alignment within the full width; the vertical offset is always 0.
internal fun horizontalAlignmentOffset(biasAlignment: BiasAlignment.Horizontal): (IntSize, LayoutDirection) -> IntOffset =
    { fullWidth, dir ->
        val offsetX = biasAlignment.align(0, fullWidth.width, dir)
        IntOffset(offsetX, 0)
    }
