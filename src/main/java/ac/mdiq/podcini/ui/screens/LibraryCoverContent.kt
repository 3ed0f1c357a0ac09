/*
 * Carries a cover's title, subtitle, optional image and click handler, and passes them to
 * LibraryCover when invoked, including a null image.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

internal class LibraryCoverContent(
    private val coverTitle: String,
    private val coverSubtitle: String,
    private val coverImage: String?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        LibraryCover(
            title = coverTitle,
            subtitle = coverSubtitle,
            image = coverImage,
            onClick = onClick,
        )
    }
}
