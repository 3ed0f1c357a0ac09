/*
 * Writes the exported lines to uri on IO, truncating through mode "wt"; a null output stream
 * throws.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeLyricsCopy(ctx: Context, uri: Uri, value: Lyrics) = withContext(Dispatchers.IO) {
    requireNotNull(ctx.contentResolver.openOutputStream(uri, "wt")).use { it.write(exportLyrics(value.lines).encodeToByteArray()) }
}
