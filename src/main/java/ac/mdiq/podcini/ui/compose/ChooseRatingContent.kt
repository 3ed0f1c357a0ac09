/*
 * Draws the content of a rating chooser: a scrolling column with a title, a help text and one
 * selectable row per Rating. The row whose code equals the held ratingCode is shown as selected.
 * Tapping a row runs an action built from that rating, the held episodes and onDone.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.Rating
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class ChooseRatingContent(private val ratingCode: MutableState<Int?>, private val episodes: List<*>, private val onDone: () -> Unit) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.archive_choose_rating),
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringResource(R.string.archive_rate_help),
                style = MaterialTheme.typography.bodyMedium
            )

            // Iterating in reverse shows the last declared Rating at the top and the first
            // declared one at the bottom.
            for (r in Rating.entries.reversed()) {
                // remember keyed on episodes, r and onDone keeps the same click action
                // across recompositions and builds a new one only when one of those keys
                // changes.
                val onClick = remember(episodes, r, onDone) { RateEpisodesAction(onDone, episodes, r) }
                // selectable makes the whole row the click target and reports it as a
                // radio button, so tapping the label or the icon selects the rating.
                Row(
                    modifier = Modifier.padding(4.dp)
                        .selectable(
                            selected = (ratingCode.value == r.code),
                            onClick = onClick,
                            role = Role.RadioButton
                        ), verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null because the row's selectable already handles the
                    // tap; the button only mirrors whether ratingCode.value equals r.code.
                    RadioButton(
                        selected = (ratingCode.value == r.code),
                        onClick = null
                    )
                    // The icon has no content description because the label text beside it
                    // already names the rating.
                    Icon(
                        imageVector = ImageVector.vectorResource(r.res),
                        contentDescription = null
                    )
                    Text(text = stringResource(r.labelRes), modifier = Modifier.padding(start = 4.dp))
                }
            }
        }
    }
}
