/*
 * Builds a list key for a pin by prefixing its id with shortcut:, so id 7 gives shortcut:7.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

private class PinShortcutKey : (LibraryPin) -> String {
    override operator fun invoke(it: LibraryPin): String {
        return "shortcut:" + it.id
    }
}
