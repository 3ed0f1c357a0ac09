/*
 * Records the running version in the stored preferences, then removes the crash-report log from
 * the app's internal directory.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.getInternalDir

/**
 * Upserts the app preferences for the current version, then deletes the crash report.
 */
suspend fun onCreateCrashReport(currentVersion: String) {
    // Suspends until the upsert returns, so the crash report is deleted only after the preferences
    // update finishes.
    upsert(appPrefsFlow.value) { it.lastVersion = currentVersion }

    val crashReportFile = getInternalDir() / "crash-report.log"
    crashReportFile.delete()
}
