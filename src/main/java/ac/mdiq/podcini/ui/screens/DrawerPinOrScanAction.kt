/*
 * Like the pin action, but the second kind adds each string it receives to a shared mutable set
 * and reports scan progress.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

/** kind: 0 = remove the pin from the drawer preferences; otherwise = add the string to the set and publish its size as scan progress. */
private class DrawerPinOrScanAction(
    private val target: Any,
    private val kind: Byte
) : (Any?) -> Any? {
    /**
     * Progress is the set size, so a repeated string adds nothing. For example, adding "a", "b"
     * and then "a" again publishes 1, 2 and 2.
     */
    override fun invoke(o: Any?): Any? = when (kind.toInt()) {
        0 -> removeDrawerPin(o as LibraryBrowsePreferences, (target as LibraryPin).id)
        else  -> { val s = target as MutableSet<String>; s.add(o as String); LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(scanned = s.size); Unit }
    }
}
