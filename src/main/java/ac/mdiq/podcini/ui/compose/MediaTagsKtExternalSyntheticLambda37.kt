/*
 * Builds no-argument callbacks of two kinds. Kind 0 saves tag settings by calling
 * TagSettingDialog$save with the rename and delete callbacks, the modes list, the
 * exit-multi-select callback, the userTags list and true. Kind 1 opens the export path picker for
 * OPML with a new OpmlTransporter.OpmlWriter. Kind 1 reuses the same fields for its launcher and
 * four states, so their names only fit kind 0.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.ExportTypes
import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.ui.screens.prefscreens.`ImportExportScreen$openExportPathPicker`
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/** Two lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda37 private constructor(
    private val classId: Byte,
    private val userTags: MutableState<*>,
    private val onRenameTag: Any?,
    private val onDeleteTag: Any?,
    private val modes: Any?,
    private val onExitMultiSelectMode: Any?
) : Function0<Any> {

    constructor(
        userTags: MutableState<*>,
        modes: List<*>,
        onExitMultiSelectMode: (() -> Unit),
        onRenameTag: (Any?) -> Unit,
        onDeleteTag: (Any?) -> Unit
    ) : this(0, userTags, onRenameTag, onDeleteTag, modes, onExitMultiSelectMode)

    /**
     * The slots are filled shifted: firstState goes into userTags, the launcher into onRenameTag,
     * and the remaining states move one slot along. This lets invoke pass the four states back in
     * their original order.
     */
    constructor(
        launcher: ManagedActivityResultLauncher<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) : this(1, firstState, launcher, secondState, thirdState, fourthState)

    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                // userTags.value is read when the callback fires, so save gets the list as it is
                // at that moment, not when the callback was built; a value that is not a List
                // makes the cast throw.
                `TagSettingDialog$save`(
                    onRenameTag as (Any?) -> Unit,
                    onDeleteTag as (Any?) -> Unit,
                    modes as List<*>,
                    onExitMultiSelectMode as (() -> Unit),
                    userTags.value as List<*>,
                    true
                )
                return Unit
            }
            else -> {
                val launcher = onRenameTag as ManagedActivityResultLauncher<*, *>
                val writer = OpmlTransporter.OpmlWriter()
                `ImportExportScreen$openExportPathPicker`(
                    userTags,
                    onDeleteTag as MutableState<*>,
                    modes as MutableState<*>,
                    onExitMultiSelectMode as MutableState<*>,
                    ExportTypes.OPML,
                    launcher,
                    writer
                )
                return Unit
            }
        }
    }
}
