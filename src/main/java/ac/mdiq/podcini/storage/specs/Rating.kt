/*
 * Ratings a user can give an episode or feed, stored as their code; each has an icon and a label
 * for the rating chooser, which lists them from the last declared down to the first.
 */
package ac.mdiq.podcini.storage.specs

import studio.beldavan.podcini.R

enum class Rating(val code: Int, val res: Int, val labelRes: Int) {
    UNRATED(-3, R.drawable.ic_rating_unrated, R.string.rating_unrated),
    TRASH(-2, R.drawable.ic_rating_trash, R.string.rating_trash),
    BAD(-1, R.drawable.ic_rating_bad, R.string.rating_bad),
    OK(0, R.drawable.ic_rating_ok, R.string.rating_ok),
    GOOD(1, R.drawable.ic_rating_good, R.string.rating_good),
    FAVORITE(2, R.drawable.ic_rating_favorite, R.string.rating_favorite),
    SUPER(3, R.drawable.ic_rating_super, R.string.rating_super);

    companion object {
        fun fromCode(code: Int): Rating = entries.firstOrNull { it.code == code } ?: UNRATED
    }
}
