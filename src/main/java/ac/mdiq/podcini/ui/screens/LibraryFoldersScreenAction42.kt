/*
 * Chosen by classId: 0 sets a Boolean state to true and returns Unit, and any other value treats
 * target as a logger name for LoggerFactory.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import org.slf4j.LoggerFactory

class LibraryFoldersScreenAction42(private val target: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
        else -> LoggerFactory.getLogger(target as String)
    }
}
