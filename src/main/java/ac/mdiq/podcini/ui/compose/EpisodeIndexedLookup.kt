/*
 * A single function object whose role is picked by invokeType. The two untyped constructor values
 * are cast differently per role, and a mismatched type throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable

/** Type 0 maps a list index to an episode id; any other type places a layer. */
class EpisodeIndexedLookup(private val p1: Any?, private val p2: Any?, private val invokeType: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when(invokeType.toInt()) {
            0 -> {
                val ids = this.p1 as List<Long>?
                val episodes = p2 as List<Episode>
                // The invoke argument shadows the p1 property, so this.p1 is the stored id list
                // and p1 is the index.
                val id = p1 as Int
                // Stored ids win when the list exists and the index is in range. With 3 ids and
                // index 5, getOrNull gives null, so the result comes from episodeIdAt(episodes,
                // 5).
                ids?.getOrNull(id) ?: episodeIdAt(episodes, id)
            }
            else -> {
                val placeable = this.p1 as Placeable
                val modifier = p2 as BlockGraphicsLayerModifier
                // In this branch the argument must be the placement scope. The placeable is placed
                // at offset 0,0 with the modifier's layer block, and the call returns Unit.
                with(p1 as Placeable.PlacementScope) {
                    placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
                }
                Unit
            }
        }
    }
}
