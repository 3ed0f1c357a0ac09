/*
 * Play states an episode can be in, each stored in Episode.playState as its code. The codes are
 * ordered so that states before PROGRESS mean the episode has not been started yet.
 */
package ac.mdiq.podcini.storage.specs

enum class EpisodeState(val code: Int) {
    UNSPECIFIED(-10),
    BUILDING(-2),
    ERROR(-1),
    NEW(0),
    UNPLAYED(1),
    QUEUE(2),
    PROGRESS(3),
    SKIPPED(4),
    AGAIN(5),
    FOREVER(6),
    PLAYED(10);

    companion object {
        /** The state stored under [code]; an unknown code gives UNSPECIFIED. */
        fun fromCode(code: Int): EpisodeState = entries.firstOrNull { it.code == code } ?: UNSPECIFIED
    }
}
