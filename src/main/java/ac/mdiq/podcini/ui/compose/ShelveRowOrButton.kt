/*
 * Composable holder with two forms chosen by id: id 0 draws a clickable row with a shelve icon and
 * label, and any other id draws a text button with a check icon. Both public constructors fill the
 * same first, second and state slots, so each form reads those slots back with its own casts and
 * meanings. Each form builds its click handler inside remember, so the same handler object is
 * reused across recompositions until one of its keys changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.UnifiedLibraryActionLambda41
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

class ShelveRowOrButton private constructor(
    private val first: Any,
    private val second: Any,
    private val state: MutableState<*>,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val id: Byte
) {
    constructor(modifier: Modifier, onShelve: Function1<*, *>, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>) :
        this(modifier, onShelve, state, state1, state2, 0)

    /**
     * Here the text goes into first and state3 into second, while state, state1 and state2 keep
     * their own slots.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>, text: String, state2: MutableState<*>, state3: MutableState<*>) :
        this(text, state3, state, state1, state2, 1)

    @Composable
    operator fun invoke() {
        when (id) {
            0.toByte() -> {
                val modifier = first as Modifier
                val onShelve = second as Function1<*, *>
                // The handler is rebuilt only when onShelve or state changes, so new state1 or
                // state2 instances alone keep the handler built earlier.
                val onClick = remember(onShelve, state) { ShelveClickAction(state1, state2, state, onShelve) }
                Row(modifier = modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(ImageVector.vectorResource(id = R.drawable.baseline_shelves_24), stringResource(R.string.ui_shelve))
                    Text(stringResource(R.string.shelve_label))
                }
            }
            else -> {
                val text = first as String
                val state3 = second as MutableState<*>
                // The remember keys leave out state3. The action receives state3 before state2,
                // which is a different order from this class's own slots.
                val onClick = remember(state, state1, text, state2) { UnifiedLibraryActionLambda41(state, state1, text, state3, state2) }
                TextButton(onClick = onClick) {
                    Icon(Icons.Filled.Check, stringResource(R.string.ok))
                }
            }
        }
    }
}
