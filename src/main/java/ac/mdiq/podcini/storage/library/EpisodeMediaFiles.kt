/*
 * The files of an episode that a library move carries: the name of its downloaded media file (the
 * last segment of its file URL, decoded, so a document URI gives the document's file name) and
 * the file of one of its clips, named by the clip in the media folder's clips folder.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.storage.utils.getClipsDir
import android.net.Uri
import java.io.File

val Episode.mediafilename: String
    get() = Uri.decode(fileUrl.substringAfterLast('/')).substringAfterLast('/')

/** A clip missing from a document folder gives a file that does not exist. */
fun Episode.getClipFile(clip: String): UnifiedFile {
    val dir = getClipsDir()
    return dir.child(clip) ?: UnifiedFile(File(dir.absPath, clip))
}
