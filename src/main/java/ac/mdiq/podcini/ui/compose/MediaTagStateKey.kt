/*
 * Returns the key of a tag state, for use where items are told apart by key.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState

class MediaTagStateKey : Function1<MediaTagState, Any?> {
    override fun invoke(state: MediaTagState): Any? = state.key
}
