/*
 * Returns the tag tree editor to plain browsing at the given path.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class TagTreeEditorReset(
    private val path: String,
    private val parent: MutableState<String>,
    private val search: MutableState<String>,
    private val selectedOnly: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * All three are set together to match the conditions the click handler checks before it
     * navigates into a child.
     */
    override operator fun invoke() {
        parent.value = path
        search.value = ""
        selectedOnly.value = false
    }
}
