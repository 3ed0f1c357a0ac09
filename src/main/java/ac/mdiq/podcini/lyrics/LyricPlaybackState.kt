/*
 * Holds the lyric position, initially -1, and a seek counter as observable Compose state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class LyricPlaybackState {
    val position = mutableIntStateOf(-1)
    var seekRevision by mutableIntStateOf(0)
}
