/*
 * Composable content that forwards its captured dialog arguments to EpisodesFilterDialog together
 * with the composer and the stored change flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesExternalSyntheticLambda17(private val filter: EpisodeFilter, private val filterKeys: Set<String>, private val enabled: Boolean, private val title: String, private val description: String, private val showAll: Boolean, private val onDismiss: () -> Unit, private val onChanged: (String) -> Unit, private val changedFlags: Int, defaultMask: Int) : (Composer, Int) -> Unit {
    /**
     * The default-parameter mask is narrowed to a byte, so only its low eight bits reach the
     * dialog.
     */
    private val defaultMask: Byte = defaultMask.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; the stored flags, with bit 1 set, are passed
        // instead.
        EpisodesFilterDialog(filter, filterKeys, enabled, title, description, showAll, onDismiss, onChanged, composer, updateChangedFlags(changedFlags or 1), defaultMask.toInt())
    }
}
