/*
 * Implements a three-argument function whose branch is chosen by which constructor built it. Kind
 * 0 wraps a MutexImpl and acts as the cancellation callback of a lock waiter, releasing the lock.
 * Kind 1 wraps a Boolean state and emits the archive settings rows inside a column. Kind 1 also
 * remembers the click callbacks for the identifier and receive rows across recompositions.
 */
package kotlinx.coroutines.sync

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.ui.compose.ArchiveChoiceDialogKtExternalSyntheticLambda10
import ac.mdiq.podcini.ui.screens.prefscreens.ComposableSingletonsPrefsScreenKtExternalSyntheticLambda31
import ac.mdiq.podcini.ui.screens.prefscreens.SynchronizationScreen
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsAction
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsDescription
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsSection
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.CoroutineContext
import studio.beldavan.podcini.R

/**
 * The receiver is cast to MutexImpl for kind 0 and to MutableState<Boolean> otherwise, so kind and
 * receiver must always be set together through the public constructors.
 */
class MutexImplCancellableContinuationWithOwnerLambda0 private constructor(val kind: Byte, val receiver: Any?) : (Any?, Any?, Any?) -> Any? {
    constructor(receiver: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(0.toByte(), receiver)

    constructor(receiver: MutableState<Boolean>) : this(1.toByte(), receiver)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val impl = receiver as MutexImpl
                val cause = first as Throwable?
                val unit = second as Unit
                val context = third as CoroutineContext
                // Resets the stored owner to null, then unlocks with a null owner. The cause,
                // value and context arguments are only cast, never read.
                MutexImpl.`owner$volatile$FU`.set(impl, null)
                impl.unlock(null)
                return kotlin.Unit
            }
            else -> {
                val state = receiver as MutableState<Boolean>
                val scope = first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                return run {
                    // The first argument is false only when changed masked with 0x11 is exactly
                    // 0x10, which lets the composer skip. For example, changed = 0x10 gives false,
                    // while 0x11 or 0 gives true and forces execution.
                    if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                        SettingsSection(R.string.archive_server_sync, composer = composer, )
                        SettingsDescription(text = stringResource(R.string.archive_server_sync_body, composer), composer = composer, )
                        SynchronizationScreen(composer = composer, )
                        SettingsSection(R.string.archive_device_transfer, composer = composer, )
                        SettingsDescription(text = stringResource(R.string.archive_device_transfer_body, composer), composer = composer, )
                        val networkIdentifier = appAttribsFlow.collectAsStateWithLifecycle(composer = composer, )
                        val name = networkIdentifier.value.name
                        // Reuse the remembered identifier callback unless the collected state changed
                        val stateChanged = composer.changed(networkIdentifier)
                        // Remembered values are read by position, so these two remember steps must
                        // keep their order and both run on every execution of this branch.
                        // Composer.Empty marks a slot never written.
                        var onIdentifierChange = composer.rememberedValue()
                        if (stateChanged || onIdentifierChange == Composer.Empty) {
                            onIdentifierChange = ComposableSingletonsPrefsScreenKtExternalSyntheticLambda31(networkIdentifier)
                            composer.updateRememberedValue(onIdentifierChange)
                        }
                        SettingsText(textId = R.string.identifier, summaryId = R.string.network_identifier_sum, state = name, onClick = onIdentifierChange as (String) -> Unit, composer = composer, )
                        var onReceiveClick = composer.rememberedValue()
                        // Built once for this slot with no dependency check, so the callback keeps
                        // the state captured at first composition.
                        if (onReceiveClick == Composer.Empty) {
                            onReceiveClick = ArchiveChoiceDialogKtExternalSyntheticLambda10(state, 1.toByte())
                            composer.updateRememberedValue(onReceiveClick)
                        }
                        SettingsAction(
                            textId = R.string.receive_contents,
                            detailId = R.string.settings_receive_summary,
                            onClick = onReceiveClick as () -> Unit,
                            composer = composer,
                        )
                    } else {
                        // Skipping reuses the whole group without re-emitting any settings rows.
                        composer.skipToGroupEnd()
                    }
                }
            }
        }
    }
}
