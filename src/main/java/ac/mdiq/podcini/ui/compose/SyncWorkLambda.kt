/*
 * Zero-argument callback chosen by classId. Id 0 returns a new MutableState holding false, id 1
 * schedules a sync, and any other id returns the descriptor of JsonPrimitiveSerializer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sync.SyncService
import androidx.compose.runtime.mutableStateOf
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.serialization.json.JsonPrimitiveSerializer
import java.util.concurrent.TimeUnit

class SyncWorkLambda(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> mutableStateOf(false)
            1.toByte() -> {
                // A zero initial delay lets the work run as soon as WorkManager allows.
                val workRequest: OneTimeWorkRequest = SyncService.Companion.workRequest.setInitialDelay(0, TimeUnit.SECONDS).build()
                val workManager: WorkManager = WorkManagerImpl.getInstance(PodciniApp.Companion.appContext)
                // Under the unique name with REPLACE, any pending or running work of that name is
                // cancelled in favour of this request.
                workManager.enqueueUniqueWork("SyncServiceWorkId", ExistingWorkPolicy.REPLACE, workRequest)
                Unit
            }
            else -> JsonPrimitiveSerializer.descriptor
        }
    }
}
