/*
 * Realm write callbacks: one marks a library folder unavailable and records the exception message,
 * the other removes the clip named by a state value from an episode.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

internal class MarkFolderUnavailable(private val e: Exception) : (MutableRealm, LibraryFolder) -> Unit {
    override fun invoke(mutate: MutableRealm, it: LibraryFolder) {
        // A null message is stored as an empty error.
        it.status = "unavailable"; it.error = e.message ?: ""
    }
}

internal class RemoveClipLambda(private val clip: MutableState<String>) : (MutableRealm, Episode) -> Unit {
    override fun invoke(mutate: MutableRealm, it: Episode) {
        it.clips.remove(clip.value)
    }
}
