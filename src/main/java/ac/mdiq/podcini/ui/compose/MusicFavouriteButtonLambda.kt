/*
 * Wraps a favourite flag and click handler so invoke() renders MusicFavouriteButton.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class MusicFavouriteButtonLambda(private val isFavourite: Boolean, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        MusicFavouriteButton(isFavourite, onClick)
    }
}
