/*
 * Acts as a two-argument function whose behavior is picked by id. Id 0 is a composable body that
 * shows the episode title, or a string resource when the title is null. Any other id is a write
 * block that stores the captured list on the episode passed second.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.Deleteable
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.internal.UnmanagedRealmList
import studio.beldavan.podcini.R

/**
 * Id 0 renders the episode title (or a placeholder) as a large title text;
 * any other id assigns the captured list as the episode's transcript metas.
 */
class EpisodeScreenLambda39(
    private val target: io.github.zentelin.krdb.Deleteable,
    private val id: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0.toByte() -> {
                val episode = target as Episode
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body only when composition needs it. Otherwise skipToGroupEnd keeps the
                // content emitted before.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var title: String? = episode.title
                    if (title == null) {
                        // Each branch opens its own replace group, so the composer keeps the
                        // null-title and non-null-title paths apart when the title changes.
                        composer.startReplaceGroup(709725153)
                        title = stringResource(R.string.archive_no_title)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(709724626)
                        composer.endReplaceGroup()
                    }
                    Text(text = title.toString(), style = MaterialTheme.typography.titleLarge)
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as UnmanagedRealmList<Any?>
                // The first argument must be a MutableRealm or this cast throws. Only the episode
                // is used after it.
                p1 as MutableRealm
                val episode = p2 as Episode
                // The captured list is assigned as it is, replacing the episode's transcript
                // metas.
                episode.setTranscriptMetas(list)
                Unit
            }
        }
    }
}
