/*
 * Returns new library browse preferences by applying pinToDrawer to the given preferences, with a
 * pin built from the captured label and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.pinToDrawer

import kotlin.jvm.functions.Function1

internal class UnifiedLibraryScreenLambda48(private val label: String,
                                            private val destination: LibraryDestination) : Function1<LibraryBrowsePreferences, LibraryBrowsePreferences> {
    override fun invoke(p: LibraryBrowsePreferences): LibraryBrowsePreferences {
        return pinToDrawer(p, LibraryPin("", label, destination))
    }
}
