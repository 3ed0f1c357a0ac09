/*
 * A timer callback that ignores its argument, for callers requiring a handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer

class EpisodesExternalSyntheticLambda19 : (Timer) -> Unit {
    override fun invoke(timer: Timer) {}
}
