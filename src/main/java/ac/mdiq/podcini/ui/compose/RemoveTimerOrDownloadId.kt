/*
 * A two-argument callback removes an entry from the AppAttribs given as p2, with classId choosing
 * between a timer and an episode id; p1 is unused.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Timer

// classId 0 removes the timer from the timetable, otherwise removes the episode from the download list.
class RemoveTimerOrDownloadId(val first: Any?,
                              val classId: Byte): Function2<Any?, Any?, Any?> {
    /**
     * Both branches return Unit whether or not anything was actually removed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId.toInt()) {
        0 -> return run {
            (p2 as AppAttribs).timetable.remove(first as Timer)
            Unit
        }
        else -> return run {
            (p2 as AppAttribs).episodeIdsToDownload.remove((first as Episode).id)
            Unit
        }
    }
    }
}
