/*
 * The repeat mode shown on the listening screen, made of the queue's repeat flag and the
 * player's repeat-one flag; the button steps OFF -> ALL -> ONE -> OFF.
 */
package ac.mdiq.podcini.storage.model

enum class ListeningRepeatMode {
    OFF, ALL, ONE;

    fun next(): ListeningRepeatMode = when (this) {
        OFF -> ALL
        ALL -> ONE
        ONE -> OFF
    }

    companion object {
        /** Repeating the one item wins over repeating the queue. */
        fun from(repeatQueue: Boolean, repeatOne: Boolean): ListeningRepeatMode = when {
            repeatOne -> ONE
            repeatQueue -> ALL
            else -> OFF
        }
    }
}
