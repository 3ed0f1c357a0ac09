/*
 * Lays out tag filter chips in a flow row. Each tag gets a FilterChip whose selection comes from
 * TagTreeEditor$selected, with its click, label and leading icon built from MediaTagsLambda1,
 * MediaTagsLambda2 and MediaTagsLambda3.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState

class MediaTagsLambda84(
    val tags: List<String>,
    val selectedTags: Set<String>,
    val excludedTags: Set<String>,
    val tagTree: Map<String, List<String>>,
    val folderPath: List<String>,
    val expanded: MutableState<Boolean>,
    val filter: MutableState<String>,
    val chipMap: Map<String, List<String>>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Only the first six tags are shown as chips.
        for (tag in tags.take(6)) {
            // take(6) returns the whole list when there are fewer than six tags, and nothing when
            // the list is empty.
            FilterChip(
                selected = `TagTreeEditor$selected`(selectedTags, excludedTags, tagTree, folderPath, tag) == ToggleableState.On,
                onClick = MediaTagsLambda1(expanded, filter, tag, folderPath, tagTree, selectedTags, excludedTags),
                label = { MediaTagsLambda2(tag)() },
                leadingIcon = { MediaTagsLambda3(tag, chipMap, 0)() }
            )
        }
    }
}
