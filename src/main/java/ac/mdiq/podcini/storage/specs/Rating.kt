/*
 * Ratings a user can give an episode or feed, stored as their code, each with the icon (res) and
 * label (labelRes) the rating chooser shows; it lists them from the last declared down to the first.
 */
package ac.mdiq.podcini.storage.specs

import studio.beldavan.podcini.R

enum class Rating(val code: Int, val res: Int, val labelRes: Int) {
    UNRATED(-3, R.drawable.ic_questionmark, R.string.rating_unrated),
    TRASH(-2, R.drawable.baseline_delete_forever_24, R.string.rating_trash),
    BAD(-1, R.drawable.baseline_thumb_down_24, R.string.rating_bad),
    OK(0, R.drawable.baseline_sentiment_neutral_24, R.string.rating_ok),
    GOOD(1, R.drawable.baseline_thumb_up_24, R.string.rating_good),
    FAVORITE(2, R.drawable.ic_star, R.string.rating_favorite),
    SUPER(3, R.drawable.ic_star, R.string.rating_super);

    companion object {
        fun fromCode(code: Int): Rating = entries.firstOrNull { it.code == code } ?: UNRATED
    }
}
