/*
 * Produces a new MutableIntState starting at 0 each call, fitting remember's initializer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal class SnapshotIntStateFactory : () -> MutableIntState {
        override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
