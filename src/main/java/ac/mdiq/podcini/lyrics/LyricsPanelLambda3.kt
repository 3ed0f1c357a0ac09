/*
 * Cancels the WorkManager job whose id is given as a string; UUID.fromString throws if workId is
 * not a valid UUID.
 */
package ac.mdiq.podcini.lyrics

import androidx.work.WorkManager
import java.util.UUID

internal class LyricsPanelLambda3(val workManager: WorkManager,
                                  val workId: String) : Function0<Unit> {
    override operator fun invoke() {
        workManager.cancelWorkById(UUID.fromString(workId))
    }
}
