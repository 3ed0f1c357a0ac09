/*
 * A one-argument selector whose classId picks the body: 0 returns the Int it is given unchanged,
 * and any other value returns a KaraokeSyllable's content.
 */
package ac.mdiq.podcini.ui.compose

import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeSyllable

class ArchiveChoiceDialogLambda7(
    private val classId: Byte,
) : (Any?) -> Any? {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(value: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // An argument that is not an Int throws ClassCastException here.
                return value as Int
            }
            else -> {
                val syllable = value as KaraokeSyllable
                return syllable.content
            }
        }
    }
}
