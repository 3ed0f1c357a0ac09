/*
 * Disposable-effect body that adds or removes the "OnlineFeed" key in the shared back-handling
 * collection each time the effect runs, based on the view model's episode flag and the global
 * episode-info value.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.DisposableEffectScope

class OnlineFeedDisposer(private val vm: OnlineFeedVM) : (DisposableEffectScope) -> Any {
    override fun invoke(scope: DisposableEffectScope): Any {
        // The screen handles back presses itself while episodes or episode info are shown
        if (!vm.showEpisodes && episodeForInfo == null) handleBackSubScreens.remove("OnlineFeed")
        else handleBackSubScreens.add("OnlineFeed")
        // The dispose callback is empty, so leaving the composition keeps the key as this run left
        // it.
        return scope.onDispose { }
    }
}
