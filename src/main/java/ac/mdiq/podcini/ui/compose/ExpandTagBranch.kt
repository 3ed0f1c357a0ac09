/*
 * Callback that drills into a tag branch by making the captured path the current parent and
 * leaving selected-only mode.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ExpandTagBranch(
    private val parent: MutableState<String?>,
    private val selectedOnly: MutableState<Boolean>,
    private val path: String
) : Function0<Unit> {
    override fun invoke() {
        parent.value = path
        // Resetting the flag means later clicks on branch rows navigate again, because TagRowClick
        // checks it.
        selectedOnly.value = false
    }
}
