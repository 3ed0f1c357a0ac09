/*
 * The two parallel players ("theatres"): each theatre publishes its player in mPlayerFlow and
 * keeps the player's CurrentState in sync with the database (TheatreStateCollector). The first
 * theatre always has a player once started, the second only when two players are enabled.
 * actQueueFlow holds the active queue (the listening session) that players take their next item
 * from; setForcePlaybackReset makes the next PlaybackStarter reload the media even when it is the
 * one already loaded.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.CurrentState
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class Theatre(val id: Int) {
    val mPlayerFlow = MutableStateFlow<MediaPlayerBase?>(null)
    internal var stateMonitor: Job? = null
}

val theatres: List<Theatre> = listOf(Theatre(0), Theatre(1))

/** The queue players continue with: the listening session queue (initQueues keeps it current). */
val actQueueFlow = MutableStateFlow(PlayQueue())

internal var forcePlaybackReset = false

fun setForcePlaybackReset() {
    forcePlaybackReset = true
}

private val theatreScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Creates the players (the second only with two players enabled), restores each one's last
 * episode from its CurrentState, and starts watching the states. Safe to call again: existing
 * players are kept.
 */
fun startTheatres(context: Context) {
    val count = if (appPrefsFlow.value.twoPlayers) 2 else 1
    for (i in 0 until count) {
        val theatre = theatres[i]
        if (theatre.mPlayerFlow.value == null) {
            val player = Media3Player(context.applicationContext, i)
            val state = realm.query(CurrentState::class, "id == $0", i.toLong()).first().find()
            if (state != null) {
                player.curState = state
                realm.query(Episode::class, "id == $0", state.curMediaId).first().find()?.let { player.setAsCurMedia(it) }
            }
            theatre.mPlayerFlow.value = player
        }
        if (theatre.stateMonitor == null) theatre.stateMonitor = theatreScope.launch {
            realm.query(CurrentState::class, "id == $0", i.toLong()).first().asFlow().collect(TheatreStateCollector<CurrentState>(theatre))
        }
    }
}

/** Releases the players and stops the monitors. */
fun stopTheatres() {
    for (theatre in theatres) {
        theatre.stateMonitor?.cancel()
        theatre.stateMonitor = null
        theatre.mPlayerFlow.value?.release()
        theatre.mPlayerFlow.value = null
    }
}
