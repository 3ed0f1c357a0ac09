/*
 * Lays out the lyrics actions inside a flow row: search, matches, import and edit. Search, import
 * and edit are disabled while saving or while a job is held. Matches appears only when the lookup
 * has options, and it is always enabled. Search, matches and edit only set showSearch to true.
 * Import starts the activity-result launcher.
 */
package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.Job
import studio.beldavan.podcini.R

class LyricsActionRow(private val launcher: ManagedActivityResultLauncher<Unit, Uri?>,
                      private val saving: MutableState<Boolean>, private val job: MutableState<Job?>,
                      private val showSearch: MutableState<Boolean>,
                      private val lookup: MutableState<Lookup>) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        Action(R.string.lyrics_search, !saving.value && job.value == null, { showSearch.value = true })
        if (lookup.value.options.isNotEmpty()) Action(R.string.lyrics_matches, onClick = { showSearch.value = true })
        // remember is keyed on the launcher, so the click lambda stays the same until a different
        // launcher is passed.
        Action(R.string.lyrics_import, !saving.value && job.value == null, remember(launcher) { { launcher.launch(Unit) } })
        Action(R.string.lyrics_edit, !saving.value && job.value == null, { showSearch.value = true })
    }
}
