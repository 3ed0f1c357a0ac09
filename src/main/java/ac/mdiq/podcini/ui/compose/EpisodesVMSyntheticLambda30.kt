/*
 * Runs one of three actions chosen by classId on a single argument. Case 0 stores an EpisodeState
 * into the captured MutableState. Case 1 builds a string key for the episode at a given list
 * index. Any other id records a read of the argument against the scope that the captured
 * SnapshotStateObserver is currently observing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class EpisodesVMSyntheticLambda30(val captured: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        return when (classId) {
            0.toByte() -> {
                val state = captured as MutableState<EpisodeState?>
                state.value = arg as EpisodeState
                Unit
            }
            // For an index of 2 this gives "episode:" followed by the id of the third episode; an
            // out-of-range index or a non-Int argument throws.
            1.toByte() -> "episode:" + (captured as List<Episode>)[arg as Int].id
            else -> {
                val observer = captured as SnapshotStateObserver
                // The observer's current map and its scope tables are read and changed only while
                // observedScopeMapsLock is held, the same lock the notification pass in
                // EpisodesVMSyntheticLambda31 takes.
                synchronized(observer.observedScopeMapsLock) {
                    // Both `!!` calls need an observation to be in progress; if there is no
                    // current map or scope, this throws.
                    val currentMap = observer.currentMap!!
                    val currentScope = currentMap.currentScope!!
                    val currentToken = currentMap.currentToken
                    var currentScopeReads: MutableObjectIntMap<Any>? = currentMap.currentScopeReads
                    // Lazily create the read map for the scope currently being observed
                    if (currentScopeReads == null) {
                        currentScopeReads = MutableObjectIntMap()
                        currentMap.currentScopeReads = currentScopeReads
                        // The new read map is stored both as the current one and under the scope,
                        // so later reads in the same scope reuse it.
                        currentMap.scopeToValues[currentScope] = currentScopeReads
                    }
                    // A null argument throws here.
                    currentMap.recordRead(arg!!, currentToken, currentScope, currentScopeReads)
                }
                Unit
            }
        }
    }
}
