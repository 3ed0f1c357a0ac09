/*
 * Passes the chosen destination URI straight to AppDiagnostics for export.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics

import android.net.Uri

suspend fun exportDiagnostics(uri: Uri) {
    AppDiagnostics.export(uri)
}
