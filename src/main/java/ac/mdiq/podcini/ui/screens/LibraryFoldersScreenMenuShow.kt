/*
 * Callback that sets the shared menu state to true, recomposing whatever reads it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class LibraryFoldersScreenMenuShow(private val menuDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuDelegate.value = true
        return
    }
}
