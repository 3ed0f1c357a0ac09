/*
 * Draws a vertically scrollable, padded column with a title, two checkbox rows for splitLegacy and
 * nestedLegacy, one text line for each tag path that values yields under those two flags, and a
 * button whose click handler is built from values, both flags and function. The path list reads
 * both states, so ticking a checkbox recomposes the list with the new paths. Every layout node,
 * the column and each row alike, is emitted by the same sequence: start a reusable node, create or
 * reuse it, set measure policy, composition locals, key hash and modifier, emit its children, then
 * endNode, so each start must stay paired with an end.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.MainActivityExternalSyntheticOutline1
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.visibleTags
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Content lambda that takes a Composer and changed flags; the two Boolean states go to the
 * checkbox callbacks and the click handler, which get the same state objects that the path list
 * reads.
 */
class MediaTagsKtExternalSyntheticLambda11(
    val values: FileTagValues,
    val splitLegacy: MutableState<Boolean>,
    val nestedLegacy: MutableState<Boolean>,
    val function: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        // For flags such as 2, (2 and 3) == 2 gives false, which leaves the composer free to skip;
        // for 0 or 1 the comparison gives true and marks the inputs as changed.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val state = rememberScrollState(composer)
            val companion = Modifier
            // scroll is applied before padding, so the 16 of padding lies inside the scrolled area
            // and scrolls with the content.
            val modifier = padding(scroll(companion, state, true), 16.0F)
            // Children are spaced 8 apart and aligned to the start edge.
            val policy = columnMeasurePolicy(
                Arrangement.SpacedAligned(
                    8.0F,
                    true,
                    `Arrangement$$ExternalSyntheticLambda1`(),
                ), Alignment.Start, composer, 6
            )
            // The key hash and the current locals are taken before the node starts, so they can be
            // written into it below.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = materializeModifier(composer, modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            val inserting = composer.inserting
            val lambda = LayoutNode.Constructor
            // On first composition a new LayoutNode is created, and on later passes the existing
            // node is reused, so the setters below write only the values that changed.
            if (inserting) {
                composer.createNode(lambda)
            } else {
                composer.useNode()
            }
            val lambda1 = ComposeUiNode.SetMeasurePolicy
            Updater.set_impl(composer, policy, lambda1)
            val lambda2 = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set_impl(composer, currentCompositionLocalMap, lambda2)
            val integer = hashCode
            val lambda3 = ComposeUiNode.SetCompositeKeyHash
            Updater.set_impl(composer, integer, lambda3)
            val lambda4 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(composer, lambda4)
            val lambda5 = ComposeUiNode.SetModifier
            Updater.set_impl(composer, modifier1, lambda5)
            Text(
                stringResource(R.string.file_tags_legacy_review, composer), null,
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(LocalTypography) as Typography).titleLarge,
                composer, 0, 0, 131070
            )
            // Both rows share start arrangement and vertical centering, so each checkbox lines up
            // with its label.
            val o2 = Arrangement.Start
            val vertical = Alignment.CenterVertically
            val policy1 = rowMeasurePolicy(o2, vertical, composer, 48)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier2 = materializeModifier(composer, Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(lambda)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, policy1, lambda1)
            Updater.set_impl(composer, currentCompositionLocalMap1, lambda2)
            MainActivityExternalSyntheticOutline1.m(hashCode1, composer, lambda3, composer, lambda4)
            Updater.set_impl(composer, modifier2, lambda5)
            val m: Boolean = splitLegacy.value
            // The toggle callback is created only while the slot still holds Composer.Empty and is
            // then stored, so the Checkbox gets the same instance on every recomposition.
            var o3 = composer.rememberedValue()
            val o4 = Composer.Empty
            if (o3 === o4) {
                val `mediaTagsKtExternalSyntheticLambda19`: MediaTagsKtExternalSyntheticLambda19 =
                    MediaTagsKtExternalSyntheticLambda19(splitLegacy)
                o3 = `mediaTagsKtExternalSyntheticLambda19`
                composer.updateRememberedValue(`mediaTagsKtExternalSyntheticLambda19`)
            }
            Checkbox(m, o3 as (Boolean) -> Unit, null, false, null, composer, 48, 60)
            Text(
                stringResource(R.string.file_tags_split_legacy, composer), null,
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            // Closes the first row, so the second row starts as a sibling inside the column.
            composer.endNode()
            val policy2 = rowMeasurePolicy(o2, vertical, composer, 48)
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier3 = materializeModifier(composer, Modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(lambda)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, policy2, lambda1)
            Updater.set_impl(composer, currentCompositionLocalMap2, lambda2)
            MainActivityExternalSyntheticOutline1.m(hashCode2, composer, lambda3, composer, lambda4)
            Updater.set_impl(composer, modifier3, lambda5)
            val m1: Boolean = nestedLegacy.value
            var o5 = composer.rememberedValue()
            if (o5 === o4) {
                val `mediaTagsKtExternalSyntheticLambda20`: MediaTagsKtExternalSyntheticLambda20 =
                    MediaTagsKtExternalSyntheticLambda20(nestedLegacy, 0)
                o5 = `mediaTagsKtExternalSyntheticLambda20`
                composer.updateRememberedValue(`mediaTagsKtExternalSyntheticLambda20`)
            }
            Checkbox(m1, o5 as (Boolean) -> Unit, null, false, null, composer, 48, 60)
            Text(
                stringResource(R.string.file_tags_nested_legacy, composer), null,
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
            composer.endNode()
            // The replace group with a fixed key wraps the loop, so the number of Text calls can
            // change between compositions without disturbing the slots that follow.
            composer.startReplaceGroup(538099387)
            // Reading both flag values here subscribes this content to them; paths come from
            // values under the current flags, visibleTags filters them, and tagLabel labels each
            // one.
            val iterator =
                visibleTags(values.paths(splitLegacy.value, nestedLegacy.value)).iterator()
            while (iterator.hasNext()) {
                Text(
                    tagLabel(iterator.next(), composer), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 262142
                )
            }
            composer.endReplaceGroup()
            // Using or rather than || makes both changed checks run, because each one records its
            // value in the composition; the handler is rebuilt when function or the values
            // instance changes, and the two states are not compared.
            val z = composer.changed(function) or composer.changedInstance(values)
            var o6 = composer.rememberedValue()
            if (z || o6 === o4) {
                val `mediaTagsKtExternalSyntheticLambda`: MediaTagsKtExternalSyntheticLambda21 =
                    MediaTagsKtExternalSyntheticLambda21(
                        values,
                        splitLegacy,
                        nestedLegacy,
                        function
                    )
                o6 = `mediaTagsKtExternalSyntheticLambda`
                composer.updateRememberedValue(`mediaTagsKtExternalSyntheticLambda`)
            }
            Button(
                o6 as () -> Unit, null, false, null, null, null, null, null,
                ComposableSingletons.MediaTagsKt._lambda_2043085363, composer, 805306368, 510
            )
            // Closes the column opened above, with the Button as its last child.
            composer.endNode()
        } else {
            // Nothing is emitted when the body is skipped, and the content composed earlier stays.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
