/*
 * Renders one of two settings panels, chosen by a kind byte fixed at construction. Each public
 * constructor packs its arguments into the untyped fields first, second and third in a set order,
 * and invoke casts them back by kind, so the two must stay in step. Kind 0 draws a queue picker
 * that writes the chosen queue name into a shared MutableState and then calls onSelect. Kind 1
 * hands its three values straight to LibraryChoiceList.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.ui.compose.LibraryChoiceList
import ac.mdiq.podcini.ui.compose.filterChipBorder
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.Serializable
import studio.beldavan.podcini.R

// Holds two content lambdas: kind 0 is the queue choice panel, kind 1 shows a library choice list.
class FeedsSettingsScreenLambda109 private constructor(
    private val kind: Byte,
    private val first: Serializable,
    private val second: Any,
    private val third: Any
) {
    /**
     * Builds kind 1, with first, second and third holding choices, selected and onChanged in that
     * order, matching the casts in the else branch of invoke.
     */
    constructor(tag: Int, choices: ArrayList<String>, selected: List<String>, onChanged: (String) -> Unit) : this(1.toByte(), choices, selected, onChanged)

    /**
     * Builds kind 0; the state argument goes last, so first is s, second is onSelect and third is
     * tempSettings, which is the order the kind 0 branch casts them back in.
     */
    constructor(tempSettings: MutableState<String>, s: String, onSelect: () -> Unit) : this(0, s, onSelect, tempSettings)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Any kind other than 0 falls through to the library list branch.
        when (kind.toInt()) {
            0 -> {
                val s = first as String
                val onSelect = second as () -> Unit
                val tempSettings = third as MutableState<String>
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    // The mode is derived from s only on first composition and then kept by
                    // remember; for example s = "Main" opens in Custom mode with the queue chips
                    // shown, while s = "None" opens with them hidden.
                    var act = remember { mutableStateOf(if (s == "None") "None" else "Custom") }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        val selected = "None" == act.value
                        // Choosing None switches the mode and writes "None" into tempSettings
                        // before onSelect runs, so the caller already sees the new value when
                        // notified.
                        Checkbox(checked = selected, onCheckedChange = {
                            act.value = "None"
                            tempSettings.value = "None"
                            onSelect()
                        })
                        Text(stringResource(R.string.archive_no_queue))
                        Spacer(modifier = Modifier.width(50.dp))
                        val selectedSec = "Custom" == act.value
                        // Choosing Custom only reveals the chips; tempSettings keeps its old value
                        // until a queue chip is tapped.
                        Checkbox(checked = selectedSec, onCheckedChange = { act.value = "Custom" })
                        Text(stringResource(R.string.filter_custom))
                    }
                    if (act.value == "Custom") {
                        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "FeedSettingsScreen", "queues: ${queuesLive.size}", null)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            // A chip shows as selected when its queue name equals tempSettings, so
                            // right after None is chosen no chip is highlighted.
                            for (q in queuesLive) { val isSelected = tempSettings.value == q.name
                                val chipBorderColor = filterChipBorder(isSelected)
                                // A tap stores the queue's name rather than the queue itself, then
                                // calls onSelect.
                                FilterChip(selected = isSelected, onClick = { tempSettings.value = q.name; onSelect() },
                                    label = { Text(q.name) }, border = chipBorderColor)
                            }
                        }
                    }
                }
            }
            // The list reports the new selection; onChanged gets the one choice tapped.
            else -> { val sel = second as List<String>
                LibraryChoiceList((first as ArrayList<String>).map { it to it }, sel) { new -> (third as (String) -> Unit)((new + sel).first { (it in new) != (it in sel) }) } }
        }
    }
}
