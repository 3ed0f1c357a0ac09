/*
 * The stored volumes, kept current by monitorVolumes (started once at start-up, its job in
 * volumeMonitorJob), for the screens that assign feeds to a volume.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.utils.Logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "Volumes"

/** The stored volumes, detached, as monitorVolumes last saw them. */
var allVolumes: List<Volume> = listOf()
    private set

var volumeMonitorJob: Job? = null

/** Publishes the stored volumes now and after every change; a second call while it runs does nothing. */
fun monitorVolumes() {
    if (volumeMonitorJob != null) return
    volumeMonitorJob = CoroutineScope(Dispatchers.IO).launch {
        val db = realm
        allVolumes = db.query(Volume::class).find().map { db.copyFromRealm(it) }
        db.query(Volume::class).asFlow().collect { change ->
            allVolumes = change.list.map { db.copyFromRealm(it) }
            Logd(TAG, "monitorVolumes: ${allVolumes.size} volumes")
        }
    }
}
