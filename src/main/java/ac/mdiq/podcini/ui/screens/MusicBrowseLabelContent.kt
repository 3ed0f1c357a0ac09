/*
 * Shows a browse label with the icon that librarySectionIcon picks for the section.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

@Composable
internal fun MusicBrowseLabelContent(
    label: String,
    section: String,
) {
    MusicBrowseLabel(label, librarySectionIcon(section))
}
