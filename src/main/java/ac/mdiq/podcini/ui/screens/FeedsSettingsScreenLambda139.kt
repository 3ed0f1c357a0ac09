/*
 * Supplies two composable bodies selected by classId. Branch 0 renders a TextButton whose click
 * runs a captured callback; any other value emits a padded, centred column holding a spinner and a
 * message read from a captured MutableState. Each branch first asks the Composer whether it may
 * skip, and calls skipToGroupEnd when it can, so recomposition leaves the earlier output in place.
 * The click handler lives in the Composer's remembered slot and is rebuilt only when the captured
 * callback changes, so the same FeedsSettingsScreenLambda160 instance survives recompositions.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

// Shared lambda class: classId selects which composable body runs.
class FeedsSettingsScreenLambda139(private val captured: Any?, private val classId: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (classId.toInt()) {
            0 -> {
                val confirmClick = captured as Function0<*>
                // parametersChanged is false only when the low two bits of p2 equal 2: p2 = 2
                // gives false, and p2 = 3 gives true; the low bit alone is passed as flags.
                if (p1.shouldExecute(parametersChanged = (p2 and 3) != 2, flags = p2 and 1)) {
                    val clickChanged = p1.changed(confirmClick);
                    var onClick = p1.rememberedValue();
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always builds the handler even when changed() reports false.
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = FeedsSettingsScreenLambda160(confirmClick, 0);
                        p1.updateRememberedValue(onClick);
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(onClick as Function0<Unit>, null, false, null, null, null, `ComposableSingletons$FeedsSettingsScreenKt`.`lambda$1330276058`, p1, 805306368, 510);
                } else {
                    // Skipping still has to move past this group's slots so that later groups in
                    // the same Composer stay aligned.
                    p1.skipToGroupEnd();
                }
            }
            else -> {
                val openDialog = captured as MutableState<*>
                if (p1.shouldExecute(parametersChanged = (p2 and 3) != 2, flags = p2 and 1)) {
                    val modifier_ = Modifier;
                    val modifier: Modifier = Modifier.padding(24.dp);
                    // Children are stacked from the top and centred horizontally inside the 24 dp
                    // padding built on the previous line.
                    val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, p1, 48);
                    val compKeyHashCode = p1.compositeKeyHashCode.hashCode();
                    val localMap = p1.currentCompositionLocalMap;
                    val materialized = p1.materializeModifier(modifier);
                    // Creating or reusing a node needs an applier; invalidApplier is called when
                    // none is present.
                    if (p1.applier == null) invalidApplier();
                    p1.startReusableNode();
                    // On first composition a new ComposeUiNode is created; on recomposition the
                    // existing node is reused and only the updater calls below refresh it.
                    if (p1.inserting) p1.createNode(ComposeUiNode.Constructor);
                    else p1.useNode();
                    // With set, a value equal to the one already stored is not reapplied on
                    // recomposition, so unchanged policy, locals, key hash and modifier cost
                    // nothing.
                    Updater<ComposeUiNode>(p1).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals);
                    Updater<ComposeUiNode>(p1).set(compKeyHashCode, ComposeUiNode.SetCompositeKeyHash);
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier);
                    CircularProgressIndicator(null, 0L, 0f, 0L, 0, 0f, p1, 0, 63);
                    // The state must hold a String; any other value, including null, makes this
                    // cast throw during composition.
                    val text = openDialog.value as String;
                    val bodyLarge = p1.consume(LocalTypography).bodyLarge;
                    Text(text, modifier_.padding(top = 16.dp), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge, p1, 48, 0, 131068);
                    // endNode closes the node opened by startReusableNode, so the spinner and the
                    // text become its children.
                    p1.endNode();
                } else {
                    p1.skipToGroupEnd();
                }
            }
        }
    }
}
