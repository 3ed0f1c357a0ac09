/*
 * Tag 0 fills the lazy list scope passed as argument with one item per audio track of the captured
 * player. Each item's content type and composable body are built from that same track list and
 * player. Any other tag ignores the argument, shows the captured dialog wrapper and returns an
 * object built on that wrapper.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.ui.window.DialogWrapper

// kind 0: lists the player's audio tracks; otherwise shows a dialog and returns its dispose handler.
class AVPlayerScreenKtExternalSyntheticLambda81(private val captured: Any?, private val kind: Byte) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        return when (kind.toInt()) {
            0 -> {
                val base = captured as MediaPlayerBase?
                val scope = arg as LazyListScope
                // A null player and a null track list both give an empty list, so the scope
                // receives zero items instead of failing.
                val audioTracks = base?.audioTracks ?: emptyList()
                val size = audioTracks.size
                val contentType = AudioTracksContentType(audioTracks)
                val itemContent = AudioTracksItemContent(audioTracks, base)
                // With a null key, items are identified by their index in the track list.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            else -> {
                val wrapper = captured as DialogWrapper
                // The wrapper is shown before the returned object is built on it.
                wrapper.show()
                `AndroidDialog_androidKt$Dialog$lambda$3$0$$inlined$onDispose$1`(wrapper)
            }
        }
    }
}
