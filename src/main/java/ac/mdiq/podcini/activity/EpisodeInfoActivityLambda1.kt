/*
 * Backs two two-argument callbacks. One is a composable body that wraps the episode info
 * activity's content in PodciniTheme. The other receives AppPrefs as its second argument and
 * stores a chosen quality in it.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.ui.compose.PodciniTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda

// Shared lambda body; classId selects which captured behaviour runs.
class EpisodeInfoActivityLambda1(val captured: Any?, val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val activity = captured as EpisodeInfoActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The composer can skip this group when the low two bits of changed equal 2, which
                // marks the inputs as unchanged.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    PodciniTheme(null,
                        rememberComposableLambda(2119768311, true, EpisodeInfoActivityLambda2(activity), composer),
                        composer, 48, 1)
                } else {
                    // A skipped group still has to be closed so that the composer's slot table
                    // stays aligned.
                    composer.skipToGroupEnd()
                }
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
