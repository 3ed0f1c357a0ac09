/*
 * Composable label whose icon is looked up from the section name and shown with the given text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class MusicBrowseControlsLambda4(val label: String, val sectionName: String) {
    @Composable
    operator fun invoke() {
        val icon = librarySectionIcon(sectionName)
        MusicBrowseLabel(label, icon)
    }
}
