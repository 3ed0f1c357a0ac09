/*
 * Calls move with $index and the entry after it, then calls edit with the scope and the resulting
 * list, and always returns true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ArchiveNavigationLambda14(private val `$index`: String, private val `$items`: MutableState<List<String>>, private val `$scope$inlined`: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val i = `$items`
        val key1 = i.value
        val previous = key1.indexOf(`$index`)
        val `$lastIndex` = `$items`.value
        // Swap with the following entry unless already last
        if (previous < `$lastIndex`.lastIndex) {
            move(`$items`, `$index`, `$items`.value[previous + 1])
            edit(`$scope$inlined`, ArchiveNavigationLambda1(`$items`.value))
        }
        return true
    }
}
