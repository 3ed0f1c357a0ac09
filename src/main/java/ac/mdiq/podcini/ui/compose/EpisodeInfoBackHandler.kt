/*
 * Back-press callback that records a debug entry only when diagnostics are enabled, then always
 * calls setEpisodeForInfo(null).
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.AppDiagnostics

class EpisodeInfoBackHandler : () -> Unit {
    override fun invoke() {
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodesVM", "BackHandler", null)
        setEpisodeForInfo(null)
    }
}
