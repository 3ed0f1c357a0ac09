/*
 * Shows a list of episode sort orders as radio-button rows, plus a direction toggle button when
 * not compact, and keeps the current choice as an integer code in a MutableIntState that the
 * caller owns. Each order covers two adjacent codes, code - 1 and code, one for each direction. A
 * click on a row or on the toggle first rewrites the shared code, then looks up the
 * EpisodeSortOrder entry with that code and passes it to onSelect. The rows read selectedCode
 * during composition, so they redraw whenever anyone changes it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The caller builds an instance and calls invoke from composition. sortOrders sets which rows
 * appear and in what order, and selectedCode is shared, so writes made here are seen by its owner.
 */
class EpisodesSortOptions(private val compact: Boolean, private val showAll: Boolean, private val selectedCode: MutableIntState, private val onSelect:(EpisodeSortOrder)->Unit, private val sortOrders: List<EpisodeSortOrder>) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The toggle flips the parity of the code. For example, 4 is even and becomes 3, while
            // 3 is odd and becomes 4.
            if (!compact) FlowRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
                content = {
                    // switches the current choice to the other code of its pair
                    val code = selectedCode.intValue
                    IconButton(onClick = {
                        selectedCode.intValue = if (code % 2 == 0) code - 1 else code + 1
                        EpisodeSortOrder.entries.firstOrNull { it.code == selectedCode.intValue }?.let(onSelect)
                    }) {
                        // The arrow shows the code's parity as read at composition: a down arrow
                        // for even codes and an up arrow for odd ones.
                        Icon(if (code % 2 == 0) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, contentDescription = null)
                    }
                }
            )
            // The list grows up to 420dp and scrolls once its rows need more height than that.
            Column(
                modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // For example, the row for an order with code 6 is checked when the selected code
                // is 5 or 6.
                for (order in sortOrders) {
                    // an order covers the pair of codes (code - 1, code)
                    val selected = selectedCode.intValue == order.code || selectedCode.intValue == (order.code - 1)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .selectable(selected, role = Role.RadioButton) {
                                // a click on the chosen order switches to the other code of its pair
                                selectedCode.intValue = if (selected && selectedCode.intValue == order.code) order.code - 1 else order.code
                                // Tracing a row with code 6: current 6 becomes 5, current 5
                                // becomes 6, and an unselected row with current 2 becomes 6. If no
                                // entry has the new code, onSelect is not called, but selectedCode
                                // still keeps the new value.
                                EpisodeSortOrder.entries.firstOrNull { it.code == selectedCode.intValue }?.let(onSelect)
                            }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null, so the Row's selectable modifier handles every click
                        // and the radio button only shows the selected state.
                        RadioButton(
                            selected = selected, onClick = null, modifier = Modifier,
                            enabled = true, colors = RadioButtonDefaults.colors(), interactionSource = null
                        )
                        // weight(1f) gives the label all the width left after the radio button,
                        // and long labels wrap with no line limit.
                        androidx.compose.material3.Text(
                            text = stringResource(order.res),
                            modifier = Modifier.weight(1f).padding(start = 12.dp),
                            color = Color.Unspecified,
                            fontSize = TextUnit.Unspecified,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = TextUnit.Unspecified,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = TextUnit.Unspecified,
                            overflow = TextOverflow.Clip,
                            softWrap = true,
                            maxLines = Int.MAX_VALUE,
                            minLines = 1,
                            onTextLayout = null,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    }
}
