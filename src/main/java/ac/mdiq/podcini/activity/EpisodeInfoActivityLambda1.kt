/*
 * Backs two two-argument callbacks. One is a composable body that wraps the episode info
 * activity's content in PodciniTheme. The other receives AppPrefs as its second argument and
 * stores a chosen quality in it.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.ui.compose.PodciniTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Shared lambda body; classId selects which captured behaviour runs.
class EpisodeInfoActivityLambda1(val captured: Any?, val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val activity = captured as EpisodeInfoActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val content: @Composable () -> Unit = { PodciniTheme(null, EpisodeInfoActivityLambda2(activity)) }
                // Runs the composable through its compiled (Composer, changed) form
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            else -> {
                val state: State<*> = captured as MutableState<*>
                // The first argument is ignored, and only the code of the state's current
                // AVQuality value is written.
                val prefs = p2 as AppPrefs
                // Persist the selected video quality
                prefs.videoQuality = (state.value as AVQuality).code
                return Unit
            }
        }
    }
}
