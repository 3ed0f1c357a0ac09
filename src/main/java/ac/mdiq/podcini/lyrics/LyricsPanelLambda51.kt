/*
 * Composes a column holding a 230 dp lazy list followed by the transport and stamp actions. The
 * list content is remembered once from int and state. Both action callbacks are rebuilt whenever
 * base changes identity, so they always hold the current base. Transport is enabled only when base
 * is non-null, and stamp also needs int to point inside state's list.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * listState drives the lazy list's scrolling. base may be null, and both actions treat that as
 * having no player. int is an index into state's list.
 */
class LyricsPanelLambda51(
    val listState: LazyListState,
    val base: MediaPlayerBase?,
    val state: MutableState<List<*>>,
    val int: MutableIntState
) : Function2<Composer?, Int?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, changed: Int?) {
        val composer = composer!!
        val changed = changed!!
        // When the low two bits of changed are 2, the composer may skip, and skipToGroupEnd keeps
        // the column emitted last time.
        if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
            // Column holding the lyrics list and the two actions
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier: Modifier = composer.materializeModifier(Modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            // startReusableNode pairs with the endNode at the end, so the list and both actions
            // become children of this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            val modifier1: Modifier = Modifier.height(230.dp)
            // The list content is remembered with no key, so the LyricsPanelLambda87 built from
            // int and state on first composition is the one kept.
            var content: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (content === empty) {
                content = LyricsPanelLambda87(int, state)
                composer.updateRememberedValue(content)
            }
            LazyColumn(
                modifier1,
                listState,
                null,
                null,
                null,
                null,
                false,
                null,
                content as (LazyListScope) -> Unit,
                composer,
                805306374,
                508
            )
            // hasPlayer enables the transport action only when base exists.
            val hasPlayer = base != null
            // changedInstance compares base with the value stored in this slot last time; a
            // different instance, or an empty slot on the first run, rebuilds the transport
            // callback.
            val changedInstance = composer.changedInstance(base)
            var transport: Any? = composer.rememberedValue()
            if (changedInstance || transport === empty) {
                transport = LyricsPanelLambda88(base)
                composer.updateRememberedValue(transport)
            }
            Action(R.string.lyrics_transport, hasPlayer, transport as () -> Unit, composer, 0, 0)
            // For example, with a five-entry list and a player, int at 3 gives true, while int at
            // 5 gives false, so stamping past the last entry is disabled; a null base disables it
            // in every case.
            val canStamp = int.intValue < state.value.size && base != null
            // Each changedInstance call uses its own slot, so base is checked again here for the
            // stamp callback, keeping the slot layout fixed.
            val changedInstance1 = composer.changedInstance(base)
            var stamp: Any? = composer.rememberedValue()
            if (changedInstance1 || stamp === empty) {
                // The stamp callback is built with base, state, int and byte 0.
                stamp = LyricsPanelLambda89(base, state, int, 0.toByte())
                composer.updateRememberedValue(stamp)
            }
            Action(R.string.lyrics_stamp, canStamp, stamp as () -> Unit, composer, 0, 0)
            // Closes the column node that was opened by startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
