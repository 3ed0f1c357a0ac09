/*
 * Lays out one scrolling column that shows the file's current tag values, then the pending values,
 * with buttons to take either side or to cancel. Both value panels go through
 * MetadataConflictValues. The pending panel shows the file's values with only the user's changed
 * metadata laid over them. The two choice buttons pass their own key list to onResolve through
 * small callback objects. Cancel goes through an object that holds the dialog's visibility state.
 * Compose calls invoke, which forwards its composer to the stored content.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// Content of the file tags conflict dialog: the values in the file, the pending values and the buttons to pick one side.
class MediaTagsKtExternalSyntheticLambda12(
    val fileKeys: List<String>,
    val state: MediaTagState,
    val onResolve: Function2<Any?, Any?, Any?>,
    val pendingKeys: List<String>,
    val showDialog: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    /**
     * Built once per instance, so every invoke runs the same composable body over the constructor
     * values.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.file_tags_conflict), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.file_tags_file_values), style = MaterialTheme.typography.titleSmall)
            // One label per key, in list order. An empty fileKeys leaves only the heading above
            // the value panel.
            for (key in fileKeys) {
                Text(tagLabel(key))
            }
            MetadataConflictValues(MediaTagRepository.values(state.external))
            TextButton(
                onClick = remember(onResolve, fileKeys) {
                    // Keyed on onResolve and fileKeys, this click object survives recompositions
                    // and is rebuilt only when either of them changes.
                    MediaTagsKtExternalSyntheticLambda24(onResolve, fileKeys, 0)
                } as () -> Unit,
            ) {
                Text(stringResource(R.string.file_tags_use_file_values))
            }

            Text(stringResource(R.string.file_tags_pending_values), style = MaterialTheme.typography.titleSmall)
            for (key in pendingKeys) {
                Text(tagLabel(key))
            }
            // Copying this value changes only its metadata. Every other field of the file's values
            // is kept as it is in the pending panel.
            val fileValues = MediaTagRepository.values(state.external)
            // Only the entries the user changed against the baseline override the file's metadata
            val pendingChanges = LinkedHashMap<String, List<String>>()
            // Worked case: baseline genre=[Rock], desired genre=[Jazz], title the same in both.
            // Only genre enters pendingChanges. A key absent from the baseline compares against
            // null, so it is always counted as changed.
            for ((key, value) in MediaTagRepository.values(state.desired).metadata) {
                if (value != MediaTagRepository.values(state.baseline).metadata[key]) {
                    pendingChanges[key] = value
                }
            }
            // Map plus keeps the file's entries and lets pendingChanges win on shared keys. With
            // file genre=[Pop], the panel shows genre=[Jazz]. A key dropped from desired is not in
            // the loop above, so the file's value for it still shows.
            MetadataConflictValues(
                fileValues.copy(metadata = MediaTagRepository.values(state.external).metadata + pendingChanges)
            )
            TextButton(
                onClick = remember(onResolve, pendingKeys) {
                    MediaTagsKtExternalSyntheticLambda25(onResolve, pendingKeys)
                } as () -> Unit,
            ) {
                Text(stringResource(R.string.file_tags_use_pending_values))
            }
            // Remembered without keys, so the click object keeps the showDialog instance seen on
            // first composition.
            TextButton(
                onClick = remember { MediaTagsKtExternalSyntheticLambda26(showDialog) } as () -> Unit,
            ) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }

    /**
     * The cast lets the composer and change flags be passed straight to the stored composable,
     * which takes them as its two extra parameters.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
