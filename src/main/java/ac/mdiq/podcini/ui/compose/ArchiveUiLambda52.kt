/*
 * Composable adapter that shows a captured EpisodeRow's playback history, or draws or skips a
 * navigation Scene's content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation3.scene.Scene

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda52 private constructor(
    val captured: Any?,
    val classId: Byte,
) : (Composer, Int) -> Unit {
    constructor(row: EpisodeRow, changed: Int) : this(row, 0.toByte())

    constructor(scene: Scene<*>) : this(scene, 1)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The else branch runs the scene content only when shouldExecute allows, judged from the
        // low two bits of changed.
        when (classId) {
            0.toByte() -> EpisodePlaybackHistory(captured as EpisodeRow, composer, updateChangedFlags(1))

            else -> (captured as Scene<*>).let { scene ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (scene.content as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    // Skipping keeps the composer's group structure intact when the content is not
                    // re-run.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
