/*
 * Composable slot that emits one Column layout node holding an explanation text and a set of
 * actions. The conflict flag chooses both the body text and the middle actions: reload and replace
 * when true, select folder when false. Copy is always shown last. Each handler is remembered and
 * rebuilt only when its captured launcher, scope, song or context changes by instance. All
 * handlers share the same panel state holders, so what they write is what the rest of the panel
 * reads.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

// Column with the folder or conflict explanation followed by its actions
class LyricsPanelKtExternalSyntheticLambda82(
    private val conflict: Boolean,
    private val scope: CoroutineScope,
    private val song: Song,
    private val context: Context,
    private val folderLauncher: ManagedActivityResultLauncher<*, *>,
    private val copyLauncher: ManagedActivityResultLauncher<*, *>,
    private val uriState: MutableState<Any?>,
    private val lyricsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val contentState: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Children stack from the top and align to the start edge.
            val policy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                composer, 0)
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is started. They are then written into it by the Updater calls below.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.materializeModifier(composer, Modifier)
            // Emitting a layout node needs an applier; without one, invalidApplier reports the
            // error and the throw ends the call.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a new LayoutNode is created. On recomposition the existing node
            // is reused, so its properties are updated in place.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
            // The body text is emitted first so it sits above every action in the column.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(
                if (conflict) R.string.lyrics_conflict_body else R.string.lyrics_folder_body, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            val empty = Composer.Empty
            // Each branch runs in its own replace group with its own key. Switching conflict
            // therefore swaps the remembered handlers instead of reading one branch's slots as the
            // other's.
            if (conflict) {
                composer.startReplaceGroup(1559049882)
                // Reload is rebuilt when scope or song change. Replace also depends on context,
                // because its handler captures it.
                val reloadChanged = composer.changedInstance(scope) or composer.changedInstance(song)
                var reloadAction = composer.rememberedValue()
                if (reloadChanged || reloadAction === empty) {
                    val lambda = LyricsPanelKtExternalSyntheticLambda10(song, indexState, uriState, lyricsState,
                        busyState, resultState, statusState, dialogState, scope)
                    composer.updateRememberedValue(lambda)
                    reloadAction = lambda
                }
                LyricsPanelKt.Action(R.string.lyrics_reload, false, reloadAction as Function0<Unit>, composer, 0, 2)
                val replaceChanged = composer.changedInstance(scope) or composer.changedInstance(song)
                val replaceChangedAll = replaceChanged or composer.changedInstance(context)
                var replaceAction = composer.rememberedValue()
                if (replaceChangedAll || replaceAction === empty) {
                    val lambda = LyricsPanelKtExternalSyntheticLambda11(song, context, indexState, uriState,
                        lyricsState, contentState, busyState, dialogState, scope)
                    composer.updateRememberedValue(lambda)
                    replaceAction = lambda
                }
                LyricsPanelKt.Action(R.string.lyrics_replace, false, replaceAction as Function0<Unit>, composer, 0, 2)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(465965634)
                val changedInstance = composer.changedInstance(folderLauncher)
                var selectAction = composer.rememberedValue()
                if (changedInstance || selectAction === empty) {
                    selectAction = LyricsPanelKtExternalSyntheticLambda12(folderLauncher, uriState)
                    composer.updateRememberedValue(selectAction)
                }
                LyricsPanelKt.Action(R.string.lyrics_select_folder, false, selectAction as Function0<Unit>,
                    composer, 0, 2)
                composer.endReplaceGroup()
            }
            // Copy sits after both groups, outside them, so it appears under either set of actions
            // and its remembered handler keeps one position.
            val copyChanged = composer.changedInstance(copyLauncher) or composer.changedInstance(song)
            var copyAction = composer.rememberedValue()
            if (copyChanged || copyAction === empty) {
                copyAction = LyricsPanelKtExternalSyntheticLambda13(copyLauncher, song, uriState, lyricsState)
                composer.updateRememberedValue(copyAction)
            }
            LyricsPanelKt.Action(R.string.lyrics_copy, false, copyAction as Function0<Unit>, composer, 0, 2)
            // Closes the node opened by startReusableNode; every child above must be emitted
            // before this call.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
