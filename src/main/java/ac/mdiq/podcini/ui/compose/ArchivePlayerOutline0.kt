/*
 * Holds two small helpers. One logs a warning whose message is its two parts joined. The other
 * collects a state flow as lifecycle-aware Compose state inside an explicitly opened replace
 * group. The group is started before collecting and ended after it, so the collection's
 * composition slots belong to that keyed group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.Log

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Logs a warning whose message is made of two parts.
 * @param messageStart The first part of the warning message.
 * @param messageEnd The second part of the warning message.
 * @param tag A tag used to identify the source of the message.
 */
fun logWarning(messageStart: String, messageEnd: String, tag: String) {
    Log.w(tag, messageStart + messageEnd)
}

/**
 * Collects [flow] as state inside a replace group keyed by [key].
 */
@Composable
fun collectAsStateInGroup(composer: GapComposer, key: Int, flow: StateFlowImpl<*>, isNode: Boolean): MutableState<*> {
    // When the key differs from the one recorded at this position, Compose replaces the group's
    // contents instead of reusing them.
    composer.startReplaceGroup(key)
    val state = flow.collectAsStateWithLifecycle()
    composer.end(isNode)
    return state
}
