/*
 * Snapshots diagnostics to a file and offers it to other apps through a chooser, exposed as a
 * FileProvider content URI rather than a raw path.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics

import android.content.ClipData
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import studio.beldavan.podcini.R

suspend fun shareDiagnostics(context: Context) {
    val file = AppDiagnostics.snapshot()
    val uri = FileProvider.getUriForFile(context, context.getString(R.string.provider_authority), file)
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diagnostics_share_subject))
        // The clip data together with the read-grant flag lets whichever app is picked open the
        // content URI.
        clipData = ClipData.newRawUri("diagnostics", uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, context.getString(R.string.diagnostics_share)))
}
