/*
 * Depending on classId, either sets a String state to "search" and returns Unit, or builds editing
 * state from an EpisodeFilter.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LyricsPanelSyntheticLambda77(val first: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<String>).value = "search"
                return Unit
            }
            else -> {
                val filter = first as EpisodeFilter
                // This is the only branch with a useful result: every call returns a new
                // MutableState around a new EpisodeFilterDraft.
                return mutableStateOf(EpisodeFilterDraft(filter))
            }
        }
    }
}
