/*
 * Builds a string key by prefixing a pin's id, so id 7 gives "shortcut:7".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

private class ShortcutKeySelector : (LibraryPin) -> Any {
    override fun invoke(it: LibraryPin): Any = "shortcut:${it.id}"
}
