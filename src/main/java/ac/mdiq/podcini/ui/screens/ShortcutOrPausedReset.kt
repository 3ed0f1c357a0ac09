/*
 * Small callable used for pin shortcuts and for realm writes, and the argument type must match the
 * kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.model.LibraryPin
import io.github.zentelin.krdb.MutableRealm

/** kind: 0 = shortcut key of a pin; otherwise = un-pause every paused file move in the realm. */
private class ShortcutOrPausedReset(private val kind: Byte) : (Any?) -> Any? {
    /**
     * A pin with id 7 yields "shortcut:7". The other kind changes managed objects, so it must run
     * inside a realm write block and it returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> "shortcut:" + (value as LibraryPin).id
        else -> (value as MutableRealm).query(LibraryFileMove::class, "paused == true").find().forEach { it.paused = false }
    }
}
