/*
 * Callback that sets a MutableIntState back to zero each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

internal class LibraryResetIntState(private val state: MutableIntState) : () -> Unit {
    override fun invoke() { state.intValue = 0 }
}
