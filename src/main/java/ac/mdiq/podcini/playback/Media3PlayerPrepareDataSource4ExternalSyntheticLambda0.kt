/*
 * Acts as a two-argument function whose behaviour is picked by classId. With 0, it marks the
 * Episode passed second with the ERROR play state and ignores the first argument. With any other
 * value, it renders the remove-feed label as Text using the Composer and Int passed in. Both cases
 * return Unit.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class Media3PlayerPrepareDataSource4ExternalSyntheticLambda0(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    private val removeFeedLabel: @Composable () -> Unit = { Text(stringResource(R.string.remove_feed_label)) }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (classId.toInt()) {
            // The first argument is never read here, so it may be null. A second argument that is
            // not an Episode throws ClassCastException before any state is set.
            0 -> {
                (obj2 as Episode).setPlayState(EpisodeState.ERROR)
                return Unit
            }

            else -> {
                // runs the composable through its compiled (Composer, Int) form
                @Suppress("UNCHECKED_CAST")
                val content = removeFeedLabel as (Composer, Int) -> Unit
                // obj must be the active Composer, so this branch only works when it is called
                // during composition.
                content(obj as Composer, obj2 as Int)
                return Unit
            }
        }
    }
}
