/*
 * FlowRow content that shows one FilterChip per tag path, with at most six chips. Each chip's
 * selected flag comes from TagTreeEditor$selected, called with the two sets, the map, the list and
 * the path. Its click handler is a remembered TagFilterLambda built from the same data plus both
 * states. Two of the chip's content slots are remembered composable lambdas built from the path.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagIdentity
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.state.ToggleableState
import io.ktor.client.engine.`UtilsKt$$ExternalSyntheticLambda0`

class TagChipsLambda(
    private val tags: List<String>,
    private val primarySet: Set<Any?>,
    private val secondarySet: Set<Any?>,
    private val pathMap: Map<Any?, Any?>,
    private val pathList: List<Any?>,
    private val primaryState: MutableState<Boolean>,
    private val secondaryState: MutableState<Boolean>,
    private val labelMap: Map<Any?, Any?>
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as FlowRowScope
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        // The body runs unless the Composer reports that it may skip, in which case the previous
        // chips are kept.
        if (composer.shouldExecute((changedFlags and 0x11) != 0x10, changedFlags and 0x1)) {
            // At most six library paths, one per tag identity
            tags.map { p0: String -> libraryTagPath(p0) }.distinctBy { p0: String -> tagIdentity(p0) }.take(6).forEach {
                    p0: String ->
                val selected = `TagTreeEditor$selected`(primarySet, secondarySet, pathMap, pathList, p0) == ToggleableState.On
                // Every change check runs, because or does not short-circuit, which keeps the
                // Composer's recorded values current. Any change rebuilds the handler.
                val changed = composer.changedInstance(primarySet) or composer.changedInstance(secondarySet) or
                    composer.changedInstance(pathMap) or composer.changedInstance(pathList) or
                    composer.changed(primaryState) or composer.changed(secondaryState) or composer.changed(p0)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = TagFilterLambda(primaryState, secondaryState, p0, pathList, pathMap, primarySet, secondarySet)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                FilterChip(selected,
                    onClick as () -> Unit,
                    rememberComposableLambda(-1942552539, true, `UtilsKt$$ExternalSyntheticLambda0`(p0, 1.toByte()), composer),
                    null, false,
                    rememberComposableLambda(984917032, true, ChipLabelLambda(p0, labelMap), composer),
                    null, null, null, null, null, composer, 196992, 4056)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
