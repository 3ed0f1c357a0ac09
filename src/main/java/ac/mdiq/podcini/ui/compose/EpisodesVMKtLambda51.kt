/*
 * Renders one of two small composable bodies, picked by classId. Each body caches its click
 * handler in the composer and rebuilds it only when a compared input changes. The two constructors
 * fill the same five slots in different orders, so arg0 to arg4 mean different things in each
 * branch. Branch 0 emits a clickable row holding a shelves icon and a label, and branch 1 emits a
 * text button whose content comes from a shared composable.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.ComposableSingletonsUnifiedLibraryScreenKt
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenKtLambda41
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

/**
 * Slot meaning in branch 0: arg0 is the modifier, arg1 the onClick callback, arg2 commonConfirm,
 * arg3 batchSelectMode and arg4 commonConfirmAttrib. In branch 1: arg0 is shelve_label, arg1
 * commonConfirmAttrib, arg2 showActionsDialog, arg3 showShelveDialog and arg4 nameState.
 */
internal class EpisodesVMKtLambda51 private constructor(private val classId: Int, private val arg0: Any?, private val arg1: Any?, private val arg2: MutableState<*>, private val arg3: MutableState<*>, private val arg4: MutableState<*>) : Function2<Any?, Any?, Any?> {
    constructor(dot: Modifier, onClick: Function1<String, Unit>, commonConfirm: MutableState<*>, batchSelectMode: MutableState<Boolean>, commonConfirmAttrib: MutableState<CommonPopupCardAttrib?>) : this(0, dot, onClick, commonConfirm, batchSelectMode, commonConfirmAttrib)
    constructor(showActionsDialog: MutableState<Boolean>, showShelveDialog: MutableState<Boolean>, shelve_label: String, nameState: MutableState<String?>, commonConfirmAttrib: MutableState<CommonPopupCardAttrib?>) : this(1, shelve_label, commonConfirmAttrib, showActionsDialog, showShelveDialog, nameState)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                arg0 as Modifier
                arg1 as Function1<String, Unit>
                p1 as Composer
                p2 as Int
                // When p2 and 3 equals 2, the caller reports that nothing changed and
                // shouldExecute may skip the body. For example, p2 = 2 allows a skip, while p2 = 0
                // or 3 runs it.
                if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    val composer = p1
                    // The cached handler is rebuilt when onClick or commonConfirm differs from the
                    // last composition, or on first composition while the slot still holds
                    // Composer.Empty. Otherwise the handler stored earlier is reused.
                    val changed = composer.changed(arg1) or composer.changed(arg2)
                    var onClickAction = composer.rememberedValue()
                    if (changed || onClickAction === Composer.Empty) {
                        val lambda = `GapComposer$$ExternalSyntheticLambda0`(arg1, arg3, arg4, arg2, 1.toByte())
                        composer.updateRememberedValue(lambda)
                        onClickAction = lambda
                    }
                    val clickableModifier = arg0.clickable(onClick = onClickAction as () -> Unit)
                    // The row lays its children out from the start and centers them vertically.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0x30)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val localmap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(clickableModifier)
                    // The node must be started, created or reused, and given its measure policy,
                    // locals, key hash and modifier before any child is emitted, so that the Icon
                    // and Text below attach to this row.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and each Updater set applies only when its value differs
                    // from the stored one.
                    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localmap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    Icon(vectorResource(R.drawable.baseline_shelves_24, 6, composer), stringResource(R.string.ui_shelve, composer), null, 0L, composer, 0, 12)
                    val label = stringResource(R.string.shelve_label, composer)
                    Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    // endNode closes the row after its children; without it, later emissions would
                    // nest inside the row.
                    composer.endNode()
                } else p1.skipToGroupEnd()
                return Unit
            }
            else -> {
                arg0 as String
                arg1 as MutableState<*>
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    val composer = p1
                    // Here the handler is rebuilt when either dialog state, the label string
                    // (compared by equality) or nameState changes.
                    val changed = composer.changed(arg2) or composer.changed(arg3) or composer.changed(arg0)
                    val changedAll = changed or composer.changed(arg4)
                    var onClickAction = composer.rememberedValue()
                    if (changedAll || onClickAction === Composer.Empty) {
                        val lambda = UnifiedLibraryScreenKtLambda41(arg2, arg3, arg0, arg1, arg4)
                        composer.updateRememberedValue(lambda)
                        onClickAction = lambda
                    }
                    // The button's content is a shared composable lambda, so only the click
                    // handler differs between instances.
                    TextButton(onClickAction as () -> Unit, null, false, null, null, null,
                        ComposableSingletonsUnifiedLibraryScreenKt.lambda1816766075, composer, 805306368, 510)
                } else p1.skipToGroupEnd()
                return Unit
            }
        }
    }
}
