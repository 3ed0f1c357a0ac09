/*
 * Picks one of two behaviours by classId, so the captured value must match it. With 0 it is a
 * DisposableEffect body that adds "EpisodeScreen" to handleBackSubScreens while the captured
 * Boolean state is true and removes it otherwise. With any other value it fills a LazyColumn with
 * one item per audio track of the captured player.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.ui.screens.AudioTrackItem
import ac.mdiq.podcini.ui.screens.AudioTrackKey
import ac.mdiq.podcini.ui.screens.handleBackSubScreens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.Unit

class EpisodeScreenLambda1(private val captured: Any?, private val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return if (classId.toInt() == 0) {
            val DisposableEffect: DisposableEffectScope = p1 as DisposableEffectScope
            run {
                val isDetected = captured as MutableState<Boolean>
                // Register the screen for sub-screen back handling while the state is set
                if (isDetected.value) handleBackSubScreens.add("EpisodeScreen")
                else handleBackSubScreens.remove("EpisodeScreen")
                // Removing the name again on dispose keeps it from staying registered after the
                // effect leaves composition, even if the state was still true.
                return@invoke DisposableEffect.onDispose {
                    handleBackSubScreens.remove("EpisodeScreen")
                }
            }
        } else {
            val LazyColumn: LazyListScope = p1 as LazyListScope
            run {
                val track = captured as MediaPlayerBase?
                val tracks = track?.audioTracks ?: emptyList()
                return@invoke LazyColumn.items(count = tracks.size, key = null, contentType = AudioTrackKey(tracks), itemContent = ComposableLambdaImpl(802480018, true, AudioTrackItem(tracks, track)))
            }
        }
    }
}
