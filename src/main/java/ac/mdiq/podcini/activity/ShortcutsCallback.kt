/*
 * One callable class does three unrelated jobs, chosen by which. As LazyList content it draws a
 * radio row for each QuickAccess entry, as a setter it stores a Boolean, and in any other mode it
 * signals a channel. The stored target and the argument are cast to whatever type the current mode
 * expects.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.QuickAccess

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.GlobalSnapshotManager

import kotlinx.coroutines.channels.SendChannel

// which picks the action: 0 fills the facet list, 1 stores a boolean, anything else signals a snapshot change
class ShortcutsCallback(private val t: Any, private val which: Byte) : (Any) -> Unit {
    override fun invoke(v: Any) {
        when (which) {
            0.toByte() -> {
                val selectedFacet = t as MutableState<String>
                (v as LazyListScope).itemsIndexed(QuickAccess.entries) { _, entry ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A row is checked when its name equals the stored value. Tapping a row
                        // stores its name, which recomposes every row so only one stays checked.
                        RadioButton(selected = selectedFacet.value == entry.name, onClick = { selectedFacet.value = entry.name })
                        Text(entry.name)
                    }
                }
            }
            1.toByte() -> (t as MutableState<Boolean>).value = v as Boolean
            else -> {
                val channel = t as SendChannel<Unit>
                // The channel gets a signal only when the flag flips from false to true, so
                // repeated calls send nothing while the flag stays set.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) channel.trySend(Unit)
            }
        }
    }
}
