/*
 * Does one of two jobs, picked by the kind byte. Kind 0 navigates to a copy of the destination
 * with a new sort-order code. Any other kind tests whether a namespace matches.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

class UnifiedLibraryScreenKtExternalSyntheticLambda130(val first: Any?, val second: Any?, val kind: Byte) : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any {
        // Only 0 is special; every other kind value falls to the namespace comparison.
        when (this.kind.toInt()) {
            0 -> {
                val onNavigate = this.first as Function1<Any?, Any?>
                val destination = this.second as LibraryDestination
                val order = p0 as EpisodeSortOrder?
                if (order != null) {
                    onNavigate.invoke(LibraryDestination.`copy$default`(destination, null, null, null, null, null, 0L,
                        null, null, order.code, false, null, 3839))
                }
                return Unit
            }
            else -> {
                val holder = this.first as NamespaceHolder
                val namespace = this.second as String
                // The argument must be an Int index. The result is a Boolean: true only when the
                // holder's namespace at that index equals the stored string.
                return holder.getNamespace(p0 as Int).equals(namespace)
            }
        }
    }
}
