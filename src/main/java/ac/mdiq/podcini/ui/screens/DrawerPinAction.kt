/*
 * Wraps one captured target as a callable of one argument, so a single class serves two jobs
 * picked by kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

/** kind: 0 = remove the pin from the drawer preferences; otherwise = test whether the string is in the set. */
internal class DrawerPinAction(
    private val target: Any,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        // Kind 0 needs a LibraryPin target and a preferences argument, and any other types throw
        // on the cast.
        0 -> removeDrawerPin(arg as LibraryBrowsePreferences, (target as LibraryPin).id)
        else -> (target as Set<*>).contains(arg as String)
    }
}
