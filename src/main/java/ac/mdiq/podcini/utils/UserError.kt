/*
 * The kinds of errors the user is told about. report() logs the error and records a UserNotice of
 * that kind in UserErrors' history (repeats merge), queuing it to interrupt the user; the
 * notifications screen shows each notice with its kind's title and message.
 */
package ac.mdiq.podcini.utils

import studio.beldavan.podcini.R

enum class UserError(val title: Int, val message: Int) {
    AddPodcast(R.string.search_add_failed, R.string.search_add_failed),
    Download(R.string.downloads_label, R.string.camille_update_failed),
    Export(R.string.message_export_failed, R.string.message_export_failed),
    ExternalApp(R.string.notice_in_app, R.string.message_can_not_find_service_app_for_episode),
    FeedRefresh(R.string.feed_refresh_title, R.string.browse_load_failed),
    Import(R.string.message_import_failed, R.string.message_import_failed),
    Playback(R.string.archive_playback_failed, R.string.archive_playback_failed),
    Save(R.string.ux_save_failed, R.string.ux_save_failed),
    Search(R.string.archive_search_failed, R.string.archive_search_failed_body),
    SleepTimer(R.string.sleep_timer_label, R.string.message_can_t_set_sleep_timer_service_has_not_started),
    Storage(R.string.archive_storage, R.string.folders_move_failed),
    Sync(R.string.synchronization_sync_summary, R.string.archive_source_failed_body);

    /** Logs [message] (and [e]) under [tag] and records a notice of this kind. */
    fun report(tag: String, message: String, e: Throwable? = null, episodeId: Long? = null, feedId: Long? = null) {
        Loge(tag, "$name: $message", e)
        UserErrors.submit(RecordNotice(UserNotice(kind = name, time = System.currentTimeMillis(), episodeId = episodeId, feedId = feedId), true))
    }

    /** Reports [e], its message standing for the text. */
    fun report(tag: String, e: Throwable) = report(tag, e.message ?: e.javaClass.simpleName, e)

    companion object {
        fun report(kind: UserError, tag: String, e: Throwable) = kind.report(tag, e)
    }
}
