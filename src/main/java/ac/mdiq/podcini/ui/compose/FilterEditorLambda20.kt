/*
 * Builds the buttons of a single-choice segmented row from options. In each pair, the first
 * element is the value passed to onSelect and the second is the label. Checking uses string
 * equality with selected, so when no value matches nothing is checked, and repeated values would
 * all show as checked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.`ComposedModifierKt$$ExternalSyntheticLambda1`
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One segmented button per (value, label) option; the option equal to selected is checked
class FilterEditorLambda20(private val selected: String, private val options: List<Pair<String, String>>, private val onSelect: (String) -> Unit) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    private val content: @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit = { scope ->
        options.forEachIndexed { i, (v, l) ->
            scope.SegmentedButton(
                shape = SegmentedButtonDefaults.itemShape(i, options.size), modifier = Modifier.heightIn(min = 48.dp),
                onClick = remember(onSelect, v) { FilterEditorLambda24(onSelect, v, 0) }, selected = selected == v,
                label = rememberComposableLambda(-1488843642, true, `ComposedModifierKt$$ExternalSyntheticLambda1`(l, 2)) as @Composable () -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, c: Composer, f: Int) {
        // When f and 6 is 0, the value 4 or 2 is OR-ed in depending on whether the composer
        // reports scope as changed. For example, f 0 with a changed scope gives 4, and any other f
        // is kept.
        val flags = if (f and 6 == 0) f or (if (c.changed(scope)) 4 else 2) else f
        // Only the bits of 0xe are forwarded to the content. For example, flags 5 becomes 4.
        if (c.shouldExecute((flags and 0x13) != 18, flags and 1))
            (content as (SingleChoiceSegmentedButtonRowScope, Composer, Int) -> Unit)(scope, c, flags and 0xe)
        else c.skipToGroupEnd()
    }
}
