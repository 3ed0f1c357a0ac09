/*
 * Builds the ActionButton for one row when its lazy is first read. It forces the episode lazy,
 * settles the button type, constructs the button with feed and actionFlag, and only then sets
 * queueEntryId.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes

class EpisodesVMKtExternalSyntheticLambda94(
    private val feed: Feed?,
    private val actionFlag: Boolean,
    private val buttonType: ButtonTypes?,
    private val episodeLazy: Lazy<Episode>,
    private val queueEntryId: Long?
) : Function0<ActionButton> {

    override fun invoke(): ActionButton {
        val value = this.episodeLazy.value
        // Only NULL and null are replaced, and every other type is used exactly as given.
        var types = this.buttonType
        // A missing or NULL button type falls back to PLAY
        if (types != null) {
            if (types == ButtonTypes.NULL) {
                types = null
            }
            if (types == null) {
                types = ButtonTypes.PLAY
            }
        } else {
            types = ButtonTypes.PLAY
        }
        val button = ActionButton(value, this.feed, this.actionFlag, types)
        button.queueEntryId = this.queueEntryId
        return button
    }
}
