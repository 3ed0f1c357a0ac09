/*
 * This effect body runs each time the DisposableEffect starts. It syncs the EpisodesVM entry of
 * handleBackSubScreens with whether episodeForInfo is set, then returns the result the effect
 * keeps for disposal.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.handleBackSubScreens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class EpisodesVMKtExternalSyntheticLambda9 : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p0: DisposableEffectScope): DisposableEffectResult {
        // Back handling is claimed while an episode info sub-screen is open
        if (episodeForInfo != null) {
            handleBackSubScreens.add("EpisodesVM")
        } else {
            handleBackSubScreens.remove("EpisodesVM")
        }
        return `EpisodesVMKt$EpisodeLazyColumn$lambda$84$0$$inlined$onDispose$1`()
    }
}
