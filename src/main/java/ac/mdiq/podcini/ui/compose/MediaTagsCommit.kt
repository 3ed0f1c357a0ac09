/*
 * Packs one of two commit actions, chosen by constructor. The first builds a tag path from a
 * parent path and a typed name. If that path is valid, it adds it to the tag list, removes
 * matching entries from the standby list and clears the name. The second exports the selected keys
 * to the temporary root tree on a background dispatcher and closes the dialog.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.encodeTagSegments
import ac.mdiq.podcini.storage.model.normalizeTagSegment
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.storage.utils.tempRoottree
import ac.mdiq.podcini.ui.screens.prefscreens.importExportScreenExport
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

internal class MediaTagsCommit private constructor(
    private val classId: Int,
    private val source: Any,
    private val text: Any,
    private val target: Any,
    private val payload: Any,
) : () -> Unit {
    constructor(
        parentPath: MutableState<String>,
        name: MutableState<String>,
        tags: MutableState<List<String>>,
        standby: MutableState<List<String>>,
    ) : this(0, parentPath, name, tags, standby)
    constructor(
        context: MutableState<Context>,
        status: MutableState<String>,
        showDialog: MutableState<Boolean>,
        selectedKeys: SnapshotStateMap<*, *>,
    ) : this(1, context, status, showDialog, selectedKeys)
    override operator fun invoke() {
        when (classId) {
            0 -> {
                // A parent path that fails to decode, or decodes to no segments, defaults to the
                // single segment "Tags".
                val segs = (source as MutableState<String>).value.decodeTagSegments().orEmpty().ifEmpty { listOf("Tags") }
                val title = normalizeTagSegment((text as MutableState<String>).value)
                val inserted = encodeTagSegments(segs + title)
                // The new path counts only if it starts with a known tag kind root and has segments below it.
                val path = inserted.decodeTagSegments()?.let { parts ->
                    TagKind.entries.firstOrNull { it.root.equals(parts.firstOrNull(), ignoreCase = true) }
                        ?.let { kind -> parts.drop(1).ifEmpty { null }?.let { TagPath(kind, it) } }
                }
                // An invalid path changes nothing and leaves the typed name in place. For example,
                // segments [Tags] plus "Jazz" is accepted only if some TagKind root equals "Tags"
                // ignoring case, which gives TagPath(kind, [Jazz]).
                if (path != null) {
                    val existing = (target as MutableState<List<String>>).value
                    // distinctBy keeps the first entry for each identity, so an existing tag wins
                    // over the new one when both match.
                    target.value = (existing + inserted).distinctBy { it.tagIdentity() }
                    val standby = (payload as MutableState<List<String>>).value
                    payload.value = standby.filterNot { it.tagIdentity() == inserted.tagIdentity() }
                    text.value = ""
                }
            }
            else -> {
                // With no tree to write to, nothing is exported, the status is left untouched and
                // the dialog stays open.
                val uri = tempRoottree ?: run {
                    UserError.Export.report("ImportExportScreen", localizedString(R.string.message_export_uri_is_null))
                    return
                }
                val currentAction = (source as MutableState<Context>).value.getString(R.string.settings_exporting)
                (text as MutableState<String>).value = currentAction
                // A plain copy of the selection is taken here, so edits made to the map afterwards
                // do not reach the export.
                val selection = (payload as SnapshotStateMap<*, *>).toMap()
                // The export is not awaited: the dialog is closed right after the launch.
                CoroutineScope(Dispatchers.IO).launch {
                    importExportScreenExport(uri, selection, source, text)
                }
                (target as MutableState<Boolean>).value = false
            }
        }
    }
}
