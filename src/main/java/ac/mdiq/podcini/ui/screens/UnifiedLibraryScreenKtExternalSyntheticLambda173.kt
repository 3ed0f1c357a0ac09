/*
 * Builds a list key for a pin by prefixing its id, so id 7 gives "shortcut:7".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

class UnifiedLibraryScreenKtExternalSyntheticLambda173 : Function1<LibraryPin, String> {

    override fun invoke(pin: LibraryPin): String {
        return "shortcut:" + pin.id
    }
}
