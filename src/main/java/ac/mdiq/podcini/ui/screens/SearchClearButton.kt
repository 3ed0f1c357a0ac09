/*
 * Composable trailing slot for the search field. It shows a clear button only while the
 * destination's filter text is non-empty. Clearing passes setDestination a copy whose filter text
 * is empty, with the other filter fields kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

private class SearchClearButton(
    val destination: LibraryDestination,
    val setDestination: (LibraryDestination) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Each branch opens its own replace group with a distinct key, so moving between
            // having text and having none swaps the group rather than misaligning slots. The empty
            // branch still opens and closes a group.
            when {
                destination.filter.text.isNotEmpty() -> {
                    composer.startReplaceGroup(1223754972)
                    // The remembered clear lambda captures both values. It is rebuilt when
                    // setDestination changes by equality or destination changes by reference.
                    val invalid = composer.changed(setDestination) or composer.changedInstance(destination)
                    var onClear = composer.rememberedValue()
                    if (invalid || onClear === Composer.Empty) {
                        onClear = { setDestination(destination.copy(filter = destination.filter.copy(text = ""))) }
                        composer.updateRememberedValue(onClear)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onClick = onClear as () -> Unit) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-718137199)
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
    }
}
