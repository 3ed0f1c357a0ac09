/*
 * Builds a pin's string key by prefixing its id with "shortcut:".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

class LibraryPinShortcutKey : (LibraryPin) -> String {
    override fun invoke(pin: LibraryPin): String = "shortcut:" + pin.id
}
