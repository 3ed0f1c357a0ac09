/*
 * Composable slot that draws LibraryHeading with the heading text fixed at construction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer

class LibraryHeadingLambda(
    val heading: String,
    changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        LibraryHeading(heading)
    }
}
