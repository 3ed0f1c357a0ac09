/*
 * Receives the tags added and removed in an edit and rebuilds the full tag set from allTags. The
 * app preferences then decide what happens next. The ask policy only stores the result in
 * `$selected`, so a later choice can save it. Every other policy saves at once.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.canonicalTags
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Merges the edited tags into [allTags] and either asks about inherited tags
 * or saves right away, depending on the inherited-tag policy.
 */
class MediaTagsLambda36(private val allTags: Set<String>,
                        private val state: State<AppPrefs>,
                        private val `$selected`: MutableState<List<String>>,
                        private val onAccept: (List<String>) -> Unit,
                        private val onChange: (List<String>) -> Unit,
                        private val tags: List<String>,
                        private val onDismiss: () -> Unit) : (List<String>, List<String>) -> Unit {
    override fun invoke(added: List<String>, removed: List<String>) {
        val kept = ArrayList<String>()
        // Keeps the iteration order of allTags; for allTags {a, b, c} and removed [b], kept is [a,
        // c].
        for (tag in allTags) {
            if (!removed.contains(tag)) kept.add(tag)
        }
        // Added tags are appended after the kept ones before canonicalTags normalizes the list, so
        // [a, c] plus [d] enters as [a, c, d].
        val merged = canonicalTags(kept + added)
        if (state.value.inheritedTagPolicy == "ask") {
            `$selected`.value = merged
        } else {
            // Any policy other than ask or embed saves with the embed flag false.
            val embed = state.value.inheritedTagPolicy == "embed"
            `TagSettingDialog$save`(onAccept, onChange, tags, onDismiss, merged, embed)
        }
    }
}
