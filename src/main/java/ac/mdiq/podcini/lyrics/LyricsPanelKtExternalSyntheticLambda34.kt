/*
 * Starts a lyrics suggestion for song. It always closes the dialog first. Only when lyrics is
 * non-null does it reset messageRes to 0 and launch suggest in scope, storing the returned Job in
 * job.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LyricsPanelKtExternalSyntheticLambda34(val lyrics: Lyrics?, val song: Song,
                                             val messageRes: MutableIntState, val openDialog: MutableState<String>, val savedText: MutableState<String>, val previousText: MutableState<String>, val recording: MutableState<Recording>, val job: MutableState<Job?>, val scope: CoroutineScope) : Function0<Unit> {
    override fun invoke() {
        openDialog.value = ""
        if (lyrics != null) {
            messageRes.intValue = 0
            // The job holder is also passed into suggest along with the shared edit state, and
            // messageRes is zeroed just before launch.
            job.value = scope.launch { suggest(song, lyrics, true, messageRes, savedText, previousText, recording, job) }
        }
    }

}
