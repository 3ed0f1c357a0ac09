/*
 * Zero-argument callback with two forms chosen by id. Id 0 runs the speed-dial selection handler,
 * then passes speed-dial options work for the selection to runOnIOScope. Any other id passes
 * add-media-URL work over three string states to runOnIOScope, then calls the dismiss callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.AddMediaUrlDialogAction
import androidx.compose.runtime.MutableState

class SelectOrDismiss private constructor(
    private val function: Function<*>,
    private val target: Any,
    private val state: MutableState<*>,
    private val state1: MutableState<*>,
    private val id: Byte
) : Function0<Unit> {
    constructor(selection: EpisodeSelection, state: MutableState<*>, state1: MutableState<*>, onSelected: Function1<*, *>) :
        this(onSelected, selection, state, state1, 0)

    /**
     * The dismiss callback goes into function and state2 into target, so target holds the
     * selection in one form and a string state in the other.
     */
    constructor(onDismiss: () -> Unit, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>) :
        this(onDismiss, state2, state, state1, 1)

    override fun invoke() {
        when (id) {
            0.toByte() -> {
                episodeSpeedDialOnSelected(state, state1, function as Function1<*, *>)
                runOnIOScope(EpisodeSpeedDialOptionsAction(target as EpisodeSelection))
            }
            else -> {
                runOnIOScope(AddMediaUrlDialogAction(state as MutableState<String>, state1 as MutableState<String>, target as MutableState<String>))
                (function as () -> Unit)()
            }
        }
    }
}
