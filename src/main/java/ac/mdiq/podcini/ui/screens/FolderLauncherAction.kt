/*
 * A suspend action that, once launched, visits the "folders" destination. It uses the same visit
 * call as section clicks, with every other destination field left at its default.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class FolderLauncherAction(
    val stackJsonState: MutableState<String>,
    val stack: List<LibraryDestination>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visit(stack, stackJsonState, LibraryDestination("folders"))
    }
}
