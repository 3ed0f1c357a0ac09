/*
 * Selector zero runs within a database write and returns the given episode to the NEW play state.
 * Any other selector draws a padded search row with an icon and a one-line label through the
 * composer. The row's lambda is cast to a function taking the composer and flags and is called
 * with zero, unless the skip check lets the group be skipped.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

/**
 * Places a search icon and its label 12 dp apart and centered vertically, with 16 dp of padding on
 * every side. A label too long for one line is cut with an ellipsis, since wrapping is off.
 */
private val searchRow: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null content description gives the icon no spoken label of its own.
        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
        // The label uses the theme's bodyLarge style, so its size follows the current
        // MaterialTheme typography.
        Text(stringResource(R.string.search_label), maxLines = 1, softWrap = false, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
    }
}

class FeedUpdaterCompanionLambda4(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                val realm = p1 as MutableRealm
                val oldFailed = p2 as Episode
                // Uses the episode's setter function to change its play state; the cast above
                // throws if p2 is not an Episode.
                oldFailed.setPlayStateFunction(EpisodeState.NEW)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Shows the search row unless the group can be skipped
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) (searchRow as (Composer, Int) -> Unit)(composer, 0)
                else composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
