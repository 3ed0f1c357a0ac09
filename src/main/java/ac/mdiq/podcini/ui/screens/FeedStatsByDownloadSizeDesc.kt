/*
 * Comparator that orders feeds by item.totalDownloadSize, largest first.
 */
package ac.mdiq.podcini.ui.screens

class FeedStatsByDownloadSizeDesc : Function2<FeedStatistics, FeedStatistics, Int> {
    override fun invoke(stats1: FeedStatistics, stats2: FeedStatistics): Int {
        // The arguments are swapped to give descending order: sizes 5 and 9 give 9.compareTo(5),
        // which is positive, so the 5 sorts after.
        return stats2.item.totalDownloadSize.compareTo(stats1.item.totalDownloadSize)
    }
}
