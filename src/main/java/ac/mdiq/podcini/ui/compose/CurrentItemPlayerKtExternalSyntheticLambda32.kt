/*
 * Draws a seek button's content: the rewind or fast-forward icon stacked above a small label that
 * shows the seek length in seconds. The column node is built by hand, so the steps must run in
 * order: start the node, set its properties, emit the icon and text, then end the node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class CurrentItemPlayerKtExternalSyntheticLambda32(val seconds: Int, val isForward: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skippable calls jump to the group end and keep the last drawn column.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Column node holding the seek icon above the seconds label
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            // A missing applier is reported through invalidApplier before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // These updaters store the measure policy, locals, key hash and modifier on the node;
            // each set acts only when its value has changed.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // The direction picks both the drawable and the description string, and the seconds
            // value fills the string's placeholder.
            val icon: ImageVector = vectorResource(if (isForward) R.drawable.ic_fast_forward else R.drawable.ic_fast_rewind, 6, composer)
            val labelRes = if (isForward) R.string.archive_forward else R.string.archive_rewind
            Icon(icon, stringResource(labelRes, arrayOf<Any>(seconds), composer),
                Modifier.size(24.dp), 0L, composer, 384, 8)
            Text(seconds.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(LocalTypography).labelSmall, composer, 0, 0, 131070)
            // Closes the node opened by startReusableNode; the icon and text above are its
            // children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
