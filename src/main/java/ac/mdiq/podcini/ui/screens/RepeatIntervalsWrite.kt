/*
 * Builds a write block from the given intervals and passes it to realm.write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

internal suspend fun writeRepeatIntervals(intervals: List<Int>) {
    realm.write(repeatIntervalsWriteBlock(intervals))
}
