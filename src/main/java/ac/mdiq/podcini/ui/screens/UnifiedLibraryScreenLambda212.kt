/*
 * Toggle callback that passes the destination to onSetFilter with clearExcludeFilter set to p0 and
 * the rest of the filter unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class UnifiedLibraryScreenLambda212(private val onSetFilter: Function1<LibraryDestination, Unit>, private val destination: LibraryDestination) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        onSetFilter.invoke(destination.copy(filter = destination.filter.copy(clearExcludeFilter = p0)))
    }
}
