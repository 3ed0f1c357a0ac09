/*
 * Holds the items, choices and choice callback of one LibraryChoiceList call so the composer can
 * replay it with the same values.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs LibraryChoiceList when its recompose scope is invalidated.
private class LibraryChoiceListRestart(private val items: ArrayList<String>, private val choices: List<String>, private val onChoice: (String) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // No earlier change flags are stored, so only the force bit is passed on each replay.
        LibraryChoiceList(items, choices, onChoice, composer, updateChangedFlags(1))
    }
}
