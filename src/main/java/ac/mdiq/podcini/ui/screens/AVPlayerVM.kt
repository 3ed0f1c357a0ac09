/*
 * The view model of the full player (AVPlayerScreen) and of the player window (PlayerUIActivity)
 * for the player at playerIndex in theatres. start follows that player's current episode (a new
 * episode only when its id changes): the episode, its feed and the feed's volume adaption; stop
 * ends the following. showActionBar follows the video controller's visibility; forceVideo asks the
 * player to show the video of an episode played audio-only.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AVPlayerVM(val playerIndex: Int) : ViewModel() {
    /** True for the second player (index 1), false for the first. */
    val playerId: Boolean get() = playerIndex == 1

    var curEpisode by mutableStateOf<Episode?>(null)
        private set
    var episodeFeed by mutableStateOf<Feed?>(null)
        private set
    var volumeAdaption by mutableStateOf(VolumeAdaptionSetting.OFF)
    var showActionBar by mutableStateOf(true)
    var forceVideo by mutableStateOf(false)

    private var job: Job? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun start() {
        if (job != null) return
        job = viewModelScope.launch {
            theatres[playerIndex].mPlayerFlow
                .flatMapLatest { it?.curMediaFlow ?: flowOf(null) }
                .map { e -> (e?.id ?: 0L) to e }
                .distinctUntilChanged { a, b -> a.first == b.first }
                .collect { (_, e) ->
                    curEpisode = e
                    episodeFeed = e?.feed
                    val v = e?.feed?.volumeAdaption ?: VolumeAdaptionSetting.OFF.value
                    volumeAdaption = VolumeAdaptionSetting.entries.firstOrNull { it.value == v } ?: VolumeAdaptionSetting.OFF
                }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
