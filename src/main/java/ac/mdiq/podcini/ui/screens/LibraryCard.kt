/*
 * Wraps a library tab's content in a full-height, large-shaped card tagged for UI tests. The tab
 * name alone picks the card colour.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Full-height card for a library tab; album, tag and folder tabs use the secondary container color.
 */
private class LibraryCard(
    private val tab: String
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier comes first, and height filling and the "libraryCard" test tag are
        // added after it. The colour check is an exact, case-sensitive match, so "tags" gets
        // secondaryContainer, while "Tags" or an empty tab gets primaryContainer.
        Card(
            modifier = modifier.fillMaxHeight().semantics { testTag = "libraryCard" },
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(if (tab in listOf("albums", "tags", "folders")) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.primaryContainer)
        ) { LibraryCardContent(tab = tab) }
    }
}
