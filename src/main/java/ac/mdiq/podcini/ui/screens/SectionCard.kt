/*
 * Draws a full-height rounded card whose container colour depends on the section name, holding a
 * padded column with a small spacer. The albums, tags and folders sections get the secondary
 * container colour and every other section gets the primary one, so "podcast", for example, is
 * primary.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

class SectionCard(
    private val section: String
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(modifier: Modifier) {
        // testTagsAsResourceId exposes test tags inside this card as resource IDs for UI
        // automation, which is why the experimental opt-in is needed.
        Card(shape = MaterialTheme.shapes.large, colors = CardDefaults.cardColors(containerColor = if (section in listOf("albums", "tags", "folders")) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.primaryContainer), modifier = modifier.fillMaxHeight().semantics { testTagsAsResourceId = true }) {
            Column(Modifier.padding(8.dp)) {
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
