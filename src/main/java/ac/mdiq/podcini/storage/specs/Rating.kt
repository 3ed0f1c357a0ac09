/*
 * Ratings a user can give an episode or feed, stored as their code; the rating chooser lists them
 * from the last declared down to the first.
 */
package ac.mdiq.podcini.storage.specs

enum class Rating(val code: Int) {
    UNRATED(-3),
    TRASH(-2),
    BAD(-1),
    OK(0),
    GOOD(1),
    FAVORITE(2),
    SUPER(3);

    companion object {
        fun fromCode(code: Int): Rating = entries.firstOrNull { it.code == code } ?: UNRATED
    }
}
