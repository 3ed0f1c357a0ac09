/*
 * Initializer for an episode lazy. It returns the captured episode when that is set, otherwise
 * episodes[index], which throws when index is out of range.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

class EpisodesVMKtExternalSyntheticLambda93(
    private val episode: Episode?,
    private val episodes: List<Episode>,
    private val index: Int
) : Function0<Episode> {

    override fun invoke(): Episode {
        val episode = this.episode
        if (episode == null) {
            return this.episodes[this.index]
        }
        return episode
    }
}
