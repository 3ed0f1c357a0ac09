/*
 * Runs one of two actions chosen by classId, casting the captured value and the argument to the
 * types that branch needs.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import android.content.Context
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.MutableRealm

class LibraryFolderLambda8(private val captured: Any?, private val classId: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (classId.toInt()) {
            0 -> {
                // Assign the clip storage to episodes with clips but no storage yet
                val clipStorageUri = captured as String
                val realm = arg as MutableRealm
                // Only episodes with an empty clipStorageUri and at least one clip get the
                // captured uri; the rest keep theirs.
                val episodes = realm.query(Episode::class, "clipStorageUri == ''").find()
                    .filter { it.clips.isNotEmpty() }
                for (episode in episodes) {
                    episode.clipStorageUri = clipStorageUri
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                val enabled = arg as Boolean
                state.value = enabled
                // The flag is written to UI state, the diagnostics preferences and AppDiagnostics,
                // so it shows at once and persists; apply writes asynchronously.
                PodciniApp.getAppContext().getSharedPreferences("diagnostics", Context.MODE_PRIVATE).edit()
                    .putBoolean("detailed", enabled).apply()
                AppDiagnostics.debugEnabled = enabled
            }
        }
    }
}
