/*
 * A suspend action that, once launched, calls change with the stack, its state and a copy of base
 * whose path is replaced by queryPath.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class PathDestinationChange(
    val base: LibraryDestination,
    val queryPath: String,
    val stack: List<LibraryDestination>,
    val stackJsonState: MutableState<String>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy keeps every other field of base, so only the path differs.
        change(stack, stackJsonState, base.copy(path = queryPath))
    }
}
