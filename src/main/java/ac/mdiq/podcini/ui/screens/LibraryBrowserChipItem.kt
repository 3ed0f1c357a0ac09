/*
 * Draws one filter chip from a (group name, count) pair. The chip is selected when the
 * destination's group equals the name. Its label is built from the count, and a click runs a
 * remembered handler made from change, destination and the name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

class LibraryBrowserChipItem(val destination: LibraryDestination, val items: List<Any?>, val change: Function1<LibraryDestination, Unit>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose dirty flags for the scope and index parameters
        val dirty = if ((changed and 0x6) == 0) changed or (if (composer.changed(item)) 4 else 2) else changed
        val dirty1 = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        if (composer.shouldExecute((dirty1 and 0x93) != 146, dirty1 and 0x1)) {
            // Each item must be a Pair whose first is a String and whose second is a Number;
            // otherwise the casts throw ClassCastException.
            val pair = (this.items[index] as Pair<*, *>)
            composer.startReplaceGroup(-2041486975)
            val first = pair.first as String
            // toInt truncates any Number, so a count of 3.9 becomes 3.
            val intValue = (pair.second as Number).toInt()
            val selected = (destination.group == first)
            // destination is compared by instance, while change and the name are compared by
            // equality. Any difference rebuilds the handler.
            val anyChanged = composer.changed(this.change) or composer.changedInstance(this.destination) or composer.changed(first)
            var onClick = composer.rememberedValue()
            if (anyChanged || onClick === Composer.Empty) {
                onClick = LibraryBrowserChipClick(this.change, this.destination, first)
                composer.updateRememberedValue(onClick)
            }
            FilterChip(
                selected, onClick as () -> Unit, rememberComposableLambda(-332875405, true, LibraryBrowserChipLabel(intValue), composer),
                null, false, null, null, null,
                null, null, null, composer,
                384,
                4088
            )
            composer.endReplaceGroup()
        } else composer.skipToGroupEnd()
    }
}
