/*
 * Supplies the trailing action row of the statistics screen as a composable function of RowScope.
 * It shows up to two icon buttons, depending on vm.selectedTabIndex and the two show flags. It
 * then always places a DropdownMenu whose visibility follows openActionsMenu. Click handlers are
 * kept in the composer's remembered slots so that recomposition reuses them, and each optional
 * button sits in its own replace group so the slots of one branch never collide with the other.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.getBorderColor
import androidx.compose.animation.core.`Transition$$ExternalSyntheticLambda0`
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3

class StatisticsActions(private val vm: StatisticsVM, private val showFirst: Boolean, private val showSecond: Boolean, private val timeValue: Long, private val openActionsMenu: MutableState<Boolean>) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(RowScope: RowScope, composer: Composer?, `$changed`: Int) {
        val selectedTabIndex = vm.selectedTabIndex
        // When the change flags show that nothing relevant changed, the whole body is skipped with
        // skipToGroupEnd instead of being emitted again.
        if (composer!!.shouldExecute((`$changed` and 17) != 16, `$changed` and 1)) {
            // The first button appears for tabs 0 to 2 when either flag is set; for example, tab 2
            // with showSecond true shows it, and tab 3 never does.
            if (selectedTabIndex.intValue <= 2 && (showFirst || showSecond)) {
                composer.startReplaceGroup(-274799107)
                // The cached handler is rebuilt only when the vm instance changes or when no value
                // has been stored yet.
                val invalid = composer.changedInstance(vm)
                val it = composer.rememberedValue()
                val onClick = if (invalid || it == Composer.Companion.Empty) {
                    val value = `StatisticsScreenKt$$ExternalSyntheticLambda31`(vm, 0.toByte())
                    composer.updateRememberedValue(value)
                    value
                } else it
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick as () -> Unit, null, false, null, null,
                    rememberComposableLambda(-2076459283, true, `StatisticsScreenKt$$ExternalSyntheticLambda32`(vm, timeValue), composer),
                    composer, 1572864, 62)
                composer.endReplaceGroup()
            } else {
                // An empty group with its own key keeps the slot layout of the two branches apart.
                composer.startReplaceGroup(-274400292)
                composer.endReplaceGroup()
            }
            // The second button needs tab 0 or 1 and showFirst; its handler is remembered with no
            // key, so it is built once for this slot.
            if (selectedTabIndex.intValue <= 1 && showFirst) {
                composer.startReplaceGroup(406792748)
                val it = composer.rememberedValue()
                val onClick = if (it == Composer.Companion.Empty) {
                    val value = `Transition$$ExternalSyntheticLambda0`(openActionsMenu, 1.toByte())
                    composer.updateRememberedValue(value)
                    value
                } else it
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick as () -> Unit, null, false, null, null,
                    `ComposableSingletons$StatisticsScreenKt`.`_lambda$_1637951146`, composer, 1572870, 62)
            } else composer.startReplaceGroup(-274197924)
            // This closes whichever group the branch above opened, so both the button path and the
            // else path must start exactly one group.
            composer.endReplaceGroup()
            val Actions = openActionsMenu.value
            val focused = BorderStroke(Dp(1f), getBorderColor(composer))
            val it = composer.rememberedValue()
            // Dismissing sets openActionsMenu to false, the same state read above as the menu's
            // expanded flag.
            val onDismissRequest = if (it == Composer.Companion.Empty) {
                val value = { openActionsMenu.value = false }
                composer.updateRememberedValue(value)
                value
            } else it
            @Suppress("UNCHECKED_CAST")
            DropdownMenu(Actions, onDismissRequest as () -> Unit, null, 0L, null, null, null, 0L, 0f, focused,
                rememberComposableLambda(1662277313, true, `StatisticsScreenKt$$ExternalSyntheticLambda35`(vm, openActionsMenu), composer),
                composer, 48, 1020)
        } else composer.skipToGroupEnd()
    }
}
