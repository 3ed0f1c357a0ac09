/*
 * Calls LibraryBrowser again with the destination, catalogue, callbacks and flow it holds, so the
 * browser can be recomposed from this object.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.MutableStateFlow

class UnifiedLibraryScreenKtExternalSyntheticLambda124(val destination: LibraryDestination, val catalogue: LibraryCatalogue, val onNavigate: Function1<Any?, Any?>, val onSelect: Function1<Any?, Any?>, val onBack: Function0<Any?>, val flow: MutableStateFlow<*>, flags: Int) : Function2<Any?, Any?, Any?> {
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // The changed flags for the call come from updateChangedFlags applied to a fixed constant.
        val updateChangedFlags = androidx.compose.runtime.updateChangedFlags(24577)
        LibraryBrowser(destination, catalogue, onNavigate, onSelect, onBack, flow, composer, updateChangedFlags)
        return Unit
    }
}
