/*
 * Bundles two unrelated click actions into one no-argument callback, chosen by which constructor
 * built it. The five fields are shared by both variants and hold different things in each, so
 * every read in invoke casts according to kind. Kind 0 clears a dialog flag and hands a tag-save
 * job, built from the MediaTagState, to FileTagSaveControls$action along with the coroutine scope,
 * the callback and the dialog state. Kind 1 opens the OPML export path picker, passing four
 * states, the launcher and a new OpmlWriter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.ExportTypes
import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.ui.screens.prefscreens.`ImportExportScreen$openExportPathPicker`
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MediaTagsKtExternalSyntheticLambda13 : () -> Any {
    private val flagState: MutableState<Any?>
    private val subject: Any
    private val scopeOrState: Any
    private val actionOrState: Any
    private val extraState: MutableState<Any?>
    private val kind: Byte

    /**
     * The parameter named scope is a MutableState and goes to flagState, while the real
     * CoroutineScope is kept in scopeOrState.
     */
    constructor(state: MediaTagState, scope: MutableState<Any?>, showFileTagSaveDialog: MutableState<Any?>, pendingFileTagSaveCount: () -> Any?, coroutineScope: CoroutineScope) {
        this.kind = 0.toByte()
        flagState = scope
        subject = state
        scopeOrState = coroutineScope
        actionOrState = pendingFileTagSaveCount
        extraState = showFileTagSaveDialog
    }

    /**
     * The four states keep their order: state and state1 go to flagState and extraState, and
     * state2 and state3 go to scopeOrState and actionOrState, which invoke passes on in that same
     * order.
     */
    constructor(launcher: ManagedActivityResultLauncher<*, *>, state: MutableState<Any?>, state1: MutableState<Any?>, state2: MutableState<Any?>, state3: MutableState<Any?>) {
        this.kind = 1.toByte()
        subject = launcher
        flagState = state
        extraState = state1
        scopeOrState = state2
        actionOrState = state3
    }

    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                val state = subject as MediaTagState
                val scope = scopeOrState as CoroutineScope
                val function = actionOrState as () -> Any?
                flagState.value = false
                val saveAction = `MediaTagsKt$FileTagSaveControls$10$1$1$1`(state, null)
                `FileTagSaveControls$action`(scope, function, extraState, saveAction)
                return Unit
            }
            else -> {
                val launcher = subject as ManagedActivityResultLauncher<*, *>
                val state = scopeOrState as MutableState<Any?>
                val state1 = actionOrState as MutableState<Any?>
                val writer = OpmlTransporter.OpmlWriter()
                `ImportExportScreen$openExportPathPicker`(flagState, extraState, state, state1, ExportTypes.OPML, launcher, writer)
                return Unit
            }
        }
    }
}
