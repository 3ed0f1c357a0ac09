/*
 * Acts as a composable body that takes a Composer and an Int of change flags, with one of two
 * behaviours chosen at construction. Each public constructor fixes classId and stores a single
 * argument in lambdaArgs, which invoke casts back according to classId. An Episode yields a large
 * title Text, and an InfiniteTransition is run inside the caller's composer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

// classId 0 shows the episode title, any other id restarts the infinite transition
class EpisodeScreenTitleLambda private constructor(private val classId: Byte, private vararg val lambdaArgs: Any) : Function2<Composer, Int, Unit> {
    constructor(episode: Episode) : this(0.toByte(), *arrayOf(episode))
    constructor(transition: InfiniteTransition, i: Int) : this(1.toByte(), *arrayOf(transition))

    @Composable
    override fun invoke(composer: Composer, i: Int) {
        when (classId) {0.toByte() -> {
            val episode = lambdaArgs[0] as Episode
            // The low bits of i are the change flags handed to shouldExecute; when it returns
            // false, skipToGroupEnd keeps the group's earlier output instead of recomposing it.
            if (composer.shouldExecute(i and 3 != 2, i and 1))
                // A null title falls back to the archive_no_title string.
                Text(text = episode.title ?: stringResource(R.string.archive_no_title), style = MaterialTheme.typography.titleLarge)
            else composer.skipToGroupEnd()
        }
            else -> {
                val transition = lambdaArgs[0] as InfiniteTransition
                transition.run(updateChangedFlags(1), composer)
            }
        }
    }
}
