/*
 * Holds a query so SearchSection(query) can be called later as a composable.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

internal class SearchSectionLambda(private val query: String) {
    @Composable
    operator fun invoke() {
        SearchSection(query)
    }
}
