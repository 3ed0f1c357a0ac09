/*
 * Navigation callback that calls navTo with DownloadLogs and no other arguments.
 */
package ac.mdiq.podcini.ui.screens

class OpenDownloadLogsAction : Function0<Unit> {
    override fun invoke() {
        navTo(DownloadLogs)
    }
}
