/*
 * Shows, inside a FlowRow, a caption followed by one filter chip per tag kind, all bound to the
 * shared kind state passed in. Tapping a chip writes its kind into that state, and the resulting
 * recomposition leaves exactly one chip selected.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class MediaTagKindChips(private val state: MutableState<TagKind>) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        Text(stringResource(R.string.file_tags_save_new_in), modifier = with(scope) { Modifier.align(Alignment.CenterVertically) }, style = MaterialTheme.typography.labelLarge)
        // Chips appear in a fixed order: custom, then genre, then mood.
        listOf(TagKind.CUSTOM, TagKind.GENRE, TagKind.MOOD).forEach { kind ->
            val labelRes = when (kind) {
                TagKind.GENRE  -> R.string.file_tags_genre
                TagKind.MOOD   -> R.string.file_tags_mood
                TagKind.CUSTOM -> R.string.file_tags_tag_field
            }
            androidx.compose.material3.FilterChip(
                selected = state.value == kind,
                onClick  = { state.value = kind },
                label    = { Text(stringResource(labelRes)) },
            )
        }
    }
}
