/*
 * Composable wrapper that forwards the nullable current destination and the select callback,
 * unchanged, to the shortcuts composable.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composable

class MusicBrowseControlsLambda2(val destination: LibraryDestination?, val onSelect: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke() {
        MusicBrowseShortcuts(destination, onSelect)
    }
}
