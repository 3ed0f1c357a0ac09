/*
 * Packs two unrelated four-value closures into one class. The chosen constructor fixes classId and
 * fills first to fourth, and invoke casts them back in the same slot order. One body saves media
 * file tags through FileTagSaveControlsAction, and the other reacts to a sync provider choice.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.sync.SynchronizationProviderViewData
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs one of two captured lambda bodies, selected by the constructor used.
class MediaTagsLambda99 : () -> Any? {
    /**
     * Set once per constructor: 0 for the MediaTagState constructor and 1 for the
     * SynchronizationProviderViewData one.
     */
    private val classId: Byte
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(state: MediaTagState, scope: CoroutineScope, onDismiss: ()->Unit, showActionSheet: MutableState<Boolean>) {
        classId = 0
        first = state
        second = scope
        third = onDismiss
        fourth = showActionSheet
    }

    constructor(data: SynchronizationProviderViewData, onSelectProvider: () -> Unit, showProgress: MutableState<Boolean>, showConfirm: MutableState<Boolean>) {
        classId = 1
        first = data
        // Slot order differs from parameter order here, so showConfirm goes to second and
        // onSelectProvider to third, matching the casts in invoke.
        second = showConfirm
        third = onSelectProvider
        fourth = showProgress
    }

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state1 = first as MediaTagState
                val scope1 = second as CoroutineScope
                val onDismiss1 = third as Function0<Unit>
                val showActionSheet1 = fourth as MutableState<Boolean>
                // saveFileTags(state1) is wrapped in a lambda, so it runs only when
                // FileTagSaveControlsAction calls it.
                FileTagSaveControlsAction(scope1, onDismiss1, showActionSheet1) { saveFileTags(state1) }
            }
            else -> {
                val data = first as SynchronizationProviderViewData
                val showConfirm = second as MutableState<Boolean>
                val onSelectProvider = third as () -> Unit
                val showProgress = fourth as MutableState<Boolean>
                when (data) {
                    SynchronizationProviderViewData.GPODDER_NET -> {
                        showProgress.value = true
                        // showConfirm becomes true only if a provider was already selected before
                        // onSelectProvider runs.
                        showConfirm.value = syncPrefs.SELECTED_SYNC_PROVIDER != null
                        onSelectProvider()
                    }
                    else -> {
                        // Reaching this with any value other than GPODDER_NET throws
                        // IllegalArgumentException.
                        throw IllegalArgumentException()
                    }
                }
            }
        }
        return Unit
    }
}
