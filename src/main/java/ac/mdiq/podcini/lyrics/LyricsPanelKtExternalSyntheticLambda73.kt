/*
 * A two-argument callback with two unrelated modes chosen by its construction byte. Byte 0 treats
 * the arguments as a composer and change flags and draws the lyrics track title as text. Any other
 * byte treats the second argument as a feed and copies the stored volume adaption setting's value
 * onto it.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LyricsPanelKtExternalSyntheticLambda73 : Function2<Any?, Any?, Any> {

    val classId: Byte

    val captured: Any

    constructor(value: Any, classId: Byte) {
        this.classId = classId
        this.captured = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.classId.toInt()) {
            0 -> {
                val lyrics = captured as Lyrics
                val title: @Composable () -> Unit = { Text(lyrics.track.title) }
                // the compiled composable lambda takes the composer and the change flags
                @Suppress("UNCHECKED_CAST")
                (title as Function2<Any?, Any?, Any?>).invoke(p1, p2)
                return Unit
            }
            else -> {
                val setting = captured as VolumeAdaptionSetting
                // The first argument is ignored in this branch. A second argument that is not a
                // Feed throws ClassCastException.
                val feed: Feed = p2 as Feed
                feed.volumeAdaption = setting.value
                return Unit
            }
        }
    }
}
