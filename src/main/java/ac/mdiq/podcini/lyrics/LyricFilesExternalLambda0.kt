/*
 * Runs one of three unrelated zero-argument actions on a single target, chosen by the kind byte
 * fixed at construction. The target must have the type that kind expects, or the cast throws
 * ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.tags.TagFileAccess
import ac.mdiq.podcini.ui.compose.tagColorHex
import android.provider.DocumentsContract
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.invalidateDraw

/**
 * 0 = display name of the lyric file, resolved through the chosen folder tree when there is no local file.
 * 1 = state holding the hex string of a tag color.
 * 2 = redraws a ripple node.
 */
class LyricFilesExternalLambda0(private val target: Any, private val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            val files = target as LyricFiles
            val chosenFolder = files.chosenFolder
            val row = files.access
            // The row's own stat name is used when no folder was chosen or a local file exists.
            // Otherwise the row's document id is rebuilt as a document under the chosen tree URI,
            // and that document is stat'ed instead.
            if (chosenFolder == null || row.localFile != null) row.stat().name
            else TagFileAccess(DocumentsContract.buildDocumentUriUsingTree(chosenFolder, DocumentsContract.getDocumentId(row.uri)).toString()).stat().name
        }
        1.toByte() -> mutableStateOf(tagColorHex((target as MutableIntState).intValue))
        else -> {
            (target as AndroidRippleNode).invalidateDraw()
            Unit
        }
    }
}
