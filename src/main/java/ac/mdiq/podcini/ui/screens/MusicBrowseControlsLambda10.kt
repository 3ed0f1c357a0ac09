/*
 * Composable wrapper that passes a possibly null destination and both selection callbacks,
 * unchanged, to the browse navigation composable.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composable

class MusicBrowseControlsLambda10(val destination: LibraryDestination?, val onFirst: (LibraryDestination) -> Unit, val onSecond: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke() {
        MusicBrowseNavigation(destination, onFirst, onSecond)
    }
}
