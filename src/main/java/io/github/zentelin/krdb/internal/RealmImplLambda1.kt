/*
 * Runs one of several no-argument actions, chosen by kind, against a single captured object. Kind
 * 0 snapshots the writer's realm. Kind 1 wraps an EpisodeFilter draft in a new Compose state. Kind
 * 2 clears a Boolean state. Any other kind steps back one level in the online-feed screen. The
 * captured object must match the type its kind expects, or the cast throws.
 */
package io.github.zentelin.krdb.internal

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class RealmImplLambda1(private val captured: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val writer = (captured as RealmImpl).writer
                // Returns null instead of touching a realm that has not been initialized yet.
                if (writer.realmInitializer.isInitialized()) writer.realm.gcTrackedSnapshot() else null
            }
            1.toByte() -> mutableStateOf(EpisodeFilterDraft(captured as EpisodeFilter))
            2.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // Every kind outside 0–2 lands here, so a mistyped kind leads to a
                // ClassCastException and not a silent no-op.
                val vm = captured as OnlineFeedVM
                // Close the episode info first; otherwise leave the episode list
                if (episodeForInfo != null) episodeForInfo = null
                else vm.showEpisodes = false
                Unit
            }
        }
    }
}
