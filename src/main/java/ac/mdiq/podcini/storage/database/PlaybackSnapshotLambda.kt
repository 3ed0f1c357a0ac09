/*
 * Acts as one of two functions depending on classId: looking up an episode id by index in a
 * captured episode list, or placing a captured placeable at the origin in the given
 * placement scope.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.ui.layout.Placeable

/** One-argument function shared by two call sites; [classId] selects which one runs. */
class PlaybackSnapshotLambda(
    private val captured: Any?,
    /**
     * 0 looks up the episode id at an index of the captured list;
     * any other value places the captured placeable at the origin.
     */
    private val classId: Byte
) : (Any?) -> Any? {
    /**
     * Casts throw ClassCastException if captured and the argument don't suit the chosen classId.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (classId) {
        0.toByte() -> episodeIdAt(captured as List<Episode>, p0 as Int)
        else -> Unit.also {
                (p0 as Placeable.PlacementScope).run {
                        (captured as Placeable).place(0, 0)
                    }
                }
    }
}
