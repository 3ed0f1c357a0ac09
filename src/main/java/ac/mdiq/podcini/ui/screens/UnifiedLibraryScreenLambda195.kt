/*
 * Builds a key string by prefixing the pin's id with "shortcut:", so id 7 gives "shortcut:7".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

internal class UnifiedLibraryScreenLambda195 : Function1<LibraryPin, String> {
    override operator fun invoke(pin: LibraryPin): String = "shortcut:${pin.id}"
}
