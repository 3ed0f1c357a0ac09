/*
 * A no-argument function object that builds a new object of one of two kinds, chosen by a byte
 * fixed at construction; callers receive Any? and must cast the result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import androidx.compose.runtime.mutableIntStateOf

// classId 0 creates an int state starting at 0, any other id a download manager.
internal class IntStateOrDownloadManagerFactory(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? =
            when (classId) {0.toByte() -> mutableIntStateOf(0)
                else -> EpisodeAdrDLManager()
            }
}
