/*
 * The one download-related action an episode allows, as worked out by episodeDownloadAction from
 * its download flags.
 */
package ac.mdiq.podcini.ui.actions

enum class EpisodeDownloadAction {
    DOWNLOAD,
    CANCEL,
    REMOVE_DOWNLOAD,
    DELETE_LOCAL_FILE,
}
