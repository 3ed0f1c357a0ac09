/*
 * Provides a composable content lambda with two bodies. Variant 0 shows the captured string as
 * text. Any other variant builds a vertically scrollable column holding one SettingsCheckbox per
 * MobileUpdateOptions entry, checked when the Set in the captured state contains that option's
 * name. The column node is emitted directly through the composer: its measure policy, composition
 * locals, key hash and modifier are set before its children are composed inside a replace group.
 * Each checkbox handler is remembered across recompositions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtExternalSyntheticLambda50
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import ac.mdiq.podcini.utils.MobileUpdateOptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

class FeedsSettingsScreenKtExternalSyntheticLambda171(private val captured: Any?, private val variant: Byte) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val text = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // The caller's change flags decide whether to run. When they report nothing
                // changed and skipping is allowed, skipToGroupEnd keeps the previous output
                // instead of recomposing.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text_Nvy7gAk(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = captured as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition.
                    val modifier = Modifier.verticalScroll(rememberScrollState(composer))
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    // Emitting a node requires an applier, so invalidApplier is called if none is
                    // present before any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emit the column layout node by hand
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created; on recomposition the
                    // existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value only when inserting or when it differs from the
                    // last one, so unchanged properties cost nothing on recomposition.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-390455647)
                    for (options in MobileUpdateOptions.entries) {
                        val label = stringResource(options.res, composer)
                        // Reading state.value here subscribes this composition to the state, so
                        // replacing the Set recomposes the checkmarks.
                        val contains = (state.value as Set<*>).contains(options.name)
                        // Remembered slots are positional, so the nth checkbox always reads the
                        // nth remembered handler. The ordinal check rebuilds the handler if a
                        // different option now sits at that position.
                        val optionChanged = composer.changed(options.ordinal)
                        var onCheckedChange = composer.rememberedValue()
                        if (optionChanged || onCheckedChange === Composer.Empty) {
                            onCheckedChange = NetworkStorageKtExternalSyntheticLambda50(options, state)
                            composer.updateRememberedValue(onCheckedChange)
                        }
                        SettingsCheckbox(label, contains, onCheckedChange as Function1<Boolean, Unit>, composer, 0)
                    }
                    // Groups and nodes close in reverse order of opening: first the replace group,
                    // then the node started above.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
