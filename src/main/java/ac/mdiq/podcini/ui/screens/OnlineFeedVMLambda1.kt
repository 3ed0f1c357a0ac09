/*
 * One callback class serves two realm updates: copying a feed's title and author into a ShareLog,
 * or pointing an Episode at a transported file and marking it downloaded. The constructor used
 * sets classId, and invoke casts captured and the item argument to match that choice.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.MainActivityLogOutline
import ac.mdiq.podcini.config.settings.MediaFilesTransporter
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.utils.AppDiagnostics

import kotlin.jvm.internal.Ref

/**
 * Shared realm update callback; [classId] selects between copying feed info into a share log
 * and marking a transported episode as downloaded.
 */
class OnlineFeedVMLambda1 private constructor(private val classId: Byte, private val captured: Any?) : Function2<Any?, Any?, Any> {
    constructor(feed: Feed) : this(0, feed)

    constructor(ref: Ref.ObjectRef<*>, transporter: MediaFilesTransporter) : this(1, ref)

    override fun invoke(realm: Any?, item: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val feed = captured as Feed
                val log = item as ShareLog
                log.title = feed.title
                log.author = feed.author
                return Unit
            }
        }
        // Every classId other than 0 reaches here. The ref's element is read when the update runs,
        // not when the callback is built, so it must hold a UnifiedFile by then.
        val ref = captured as Ref.ObjectRef<*>
        val episode = item as Episode
        episode.fileUrl = (ref.element as UnifiedFile).absPath
        // The log runs only when diagnostics are on, and it shows the path fileUrl was just set
        // to.
        if (AppDiagnostics.debugEnabled)
            MainActivityLogOutline.logWithPrefix("copyRecursiveDF fileUrl: ", episode.fileUrl, "Debug", "MediaFilesTransporter", null)
        return Unit
    }
}
