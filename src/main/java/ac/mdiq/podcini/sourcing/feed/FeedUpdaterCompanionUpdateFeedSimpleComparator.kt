/*
 * Sorts episodes newest first by comparing rhs's pubDate with lhs's; a null episode throws
 * NullPointerException.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Episode

class FeedUpdaterCompanionUpdateFeedSimpleComparator : Comparator<Episode?> {
    override fun compare(lhs: Episode?, rhs: Episode?): Int {
        return rhs!!.pubDate.compareTo(lhs!!.pubDate)
    }
}
