/*
 * The constructor used picks the behaviour: one built from a view model reads its sort order,
 * otherwise the state is cleared.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.OnlineFeedVM

import androidx.compose.runtime.MutableState

/** Either resets [s] to false or, when built from a view model, returns its episode sort order. */
private class EpisodeSortOrderOrReset(private val s: MutableState<Boolean>?) : () -> Any? {
    private var vm: OnlineFeedVM? = null

    constructor(vm: OnlineFeedVM) : this(null) {
        this.vm = vm
    }

    override fun invoke(): Any? {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null.
        val vm = vm
        if (vm != null) return vm.episodeSortOrder
        // Reached only when built with the primary constructor, which must get a non-null s
        // because of the !!.
        s!!.value = false
        return Unit
    }
}
