/*
 * Selector 0 returns a serializer for Long-keyed PlaylistTags maps, matching the playlists field;
 * any other selector returns 0.0f.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class TagBranchSnapshotLambda2(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> MapSerializer(Long.serializer(), PlaylistTags.serializer())
        else -> 0.0f
    }
}
