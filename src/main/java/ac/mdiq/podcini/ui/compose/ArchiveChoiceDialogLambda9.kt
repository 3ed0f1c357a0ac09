/*
 * Re-invokes ChoiceSearchField with the captured text and change callback when Compose restarts
 * that group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveChoiceDialogLambda9(
    private val text: String,
    private val onTextChange: (Any?) -> Any?,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Passing 1 sets the force bit, so ChoiceSearchField recomposes regardless of its
        // arguments.
        val `$force` = updateChangedFlags(1)

        ChoiceSearchField(text, onTextChange, composer, `$force`.toInt())
    }
}
