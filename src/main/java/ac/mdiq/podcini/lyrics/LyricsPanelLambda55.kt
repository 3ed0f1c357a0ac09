/*
 * Emits a column layout node holding a lyrics list 230 dp tall, then a transport Action and a
 * stamp Action. Both Actions depend on the MediaPlayerBase. The list, transport and stamp
 * callbacks each live in their own remembered slot. Slots are matched by position, so the three
 * rememberedValue calls must stay in this order across recompositions. Otherwise a slot would hand
 * back the wrong callback type and the casts would fail. Everything emitted between
 * startReusableNode and endNode becomes a child of the column.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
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

class LyricsPanelLambda55 (private val listState: LazyListState, private val base: MediaPlayerBase?,
                           private val lyricsState: MutableState<List<Any?>>, private val indexState: MutableIntState) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // Column layout node: measure policy, locals, key hash and modifier are set on the emitted node
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
            // The hash, locals and modifier are read before the node starts so that they describe
            // this call site, and they are then written onto the node below.
            val keyHash = p1.compositeKeyHashCode.hashCode()
            val localMap = p1.currentCompositionLocalMap
            val modifier = p1.materializeModifier(Modifier)
            if (p1.applier == null) invalidApplier()
            p1.startReusableNode()
            // On first composition a new ComposeUiNode is created. On later passes the existing
            // node is reused and only the setters below update it.
            if (p1.inserting) p1.createNode(ComposeUiNode.Constructor) else p1.useNode()
            val updater = Updater<ComposeUiNode>(p1)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(modifier, ComposeUiNode.SetModifier)

            val listModifier = Modifier.height(230.dp)
            // The list content is built once, when the slot is empty, and never rebuilt. It keeps
            // the indexState and lyricsState instances it first received.
            var content = p1.rememberedValue()
            if (content === Composer.Empty) {
                content = LyricsPanelLambda88(indexState, lyricsState)
                p1.updateRememberedValue(content)
            }
            LazyColumn(listModifier, listState, null, null, null, null, false, null, content as LazyListScope.() -> Unit, p1, 805306374, 508)

            // Transport is disabled when there is no player, but its callback is still created
            // with the null base.
            val transportEnabled = base != null
            val baseChanged = p1.changedInstance(base)
            var onTransport = p1.rememberedValue()
            // The callback is rebuilt whenever a different base instance arrives, so it never
            // refers to a stale player.
            if (baseChanged || onTransport === Composer.Empty) {
                onTransport = LyricsPanelLambda89(base, 0)
                p1.updateRememberedValue(onTransport)
            }
            Action(R.string.lyrics_transport, transportEnabled, onTransport as () -> Unit, p1, 0, 0)

            // Stamping needs a line left to stamp. With 3 lyric lines, index 2 enables it when
            // base is non-null, and index 3 disables it.
            val stampEnabled = indexState.intValue < lyricsState.value.size && base != null
            // This is a separate changed check because each remembered slot needs its own
            // comparison, even though both slots track the same base.
            val baseChangedForStamp = p1.changedInstance(base)
            var onStamp = p1.rememberedValue()
            if (baseChangedForStamp || onStamp === Composer.Empty) {
                onStamp = LyricsPanelLambda90(base, lyricsState, indexState)
                p1.updateRememberedValue(onStamp)
            }
            Action(R.string.lyrics_stamp, stampEnabled, onStamp as () -> Unit, p1, 0, 0)
            // This closes the node opened by startReusableNode, which makes the LazyColumn and
            // both Actions children of the column.
            p1.endNode()
        } else p1.skipToGroupEnd()
    }
}
