/*
 * Callback that sets the shared menu state to false, recomposing whatever reads it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class LibraryFoldersScreenMenuHide(private val menuDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuDelegate.value = false
        return
    }
}
