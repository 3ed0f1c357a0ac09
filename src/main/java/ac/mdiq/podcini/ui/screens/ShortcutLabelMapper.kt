/*
 * Maps a LibraryPin to a "shortcut:" label carrying its id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

class ShortcutLabelMapper : (LibraryPin) -> String {
    override fun invoke(pin: LibraryPin) = "shortcut:${pin.id}"
}
