/*
 * Reacts to a boolean switch change for the automatic local-deletion preference or, when classId
 * is not 0, runs as a disposable-effect body that binds a navigation handler to its state. The
 * three constructor slots are untyped and each branch casts them to its own types, so classId and
 * the passed objects must agree. In branch 0, turning the switch off persists false at once.
 * Turning it on while the preference state is already true queues a confirmation whose confirm
 * action sets the state and then persists it through upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.compose.CommonConfirmAttrib
import ac.mdiq.podcini.ui.compose.commonConfirms

import android.content.Context

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.compose.ComposeNavigationEventHandler
import androidx.navigationevent.compose.`NavigationEventHandlerKt$NavigationEventHandler$lambda$7$0$$inlined$onDispose$1`
import androidx.navigationevent.compose.NavigationEventState
import androidx.work.impl.`WorkManagerImplExtKt$$ExternalSyntheticBUOutline0`

import studio.beldavan.podcini.R

class NetworkStorageLambda22 : Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val classId: Byte

    /**
     * Shared by both branches: it is a MutableState<Boolean> in branch 0 and a
     * NavigationEventState otherwise, and passing the wrong type for the classId throws
     * ClassCastException at the cast.
     */
    @JvmField
    val prefAutoLocalDelete: Any?

    @JvmField
    val context: Any?

    @JvmField
    val appPrefs: Any?

    constructor(prefAutoLocalDelete: Any?, context: Any?, appPrefs: Any?, classId: Byte) : super() {
        this.classId = classId
        this.prefAutoLocalDelete = prefAutoLocalDelete
        this.context = context
        this.appPrefs = appPrefs
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val prefState = prefAutoLocalDelete as MutableState<Boolean>
                val contextState = context as MutableState<Context>
                val prefsState = appPrefs as State<AppPrefs>
                val enabled = it as Boolean
                // Example: with state true and it true, a dialog is queued and nothing changes
                // yet; with it false, the else branch writes false; with state false and it true,
                // neither condition matches and nothing happens.
                if (prefState.value && enabled) commonConfirms.add(CommonConfirmAttrib(
                    title = contextState.value.getString(R.string.pref_auto_local_delete_title),
                    message = contextState.value.getString(R.string.pref_auto_local_delete_dialog_body),
                    confirmRes = R.string.context_enable_local_deletion,
                    onConfirm = {
                        prefState.value = enabled
                        upsertBlk(prefsState.value) { it.appPrefs_autoLocalDeleteValue = prefState.value }
                    },
                    cancelRes = R.string.cancel_label))
                else if (!enabled) upsertBlk(prefsState.value) { it.appPrefs_autoLocalDeleteValue = false }
                // Branch 0 yields Unit, so callers of this Function1 receive no meaningful result
                // from the preference path.
                Unit
            }
            else -> {
                val state = prefAutoLocalDelete as NavigationEventState
                val handler = context as ComposeNavigationEventHandler
                val dispatcher = appPrefs as NavigationEventDispatcher
                it as DisposableEffectScope
                // A state holds at most one source handler. The first caller claims it, registers
                // the handler with the dispatcher and returns an object holding the handler and
                // state for disposal.
                if (state.sourceHandler == null) {
                    state.sourceHandler = handler
                    dispatcher.addHandler(handler)
                    `NavigationEventHandlerKt$NavigationEventHandler$lambda$7$0$$inlined$onDispose$1`(handler, state)
                } else {
                    throw IllegalArgumentException(`WorkManagerImplExtKt$$ExternalSyntheticBUOutline0`.m("NavigationEventState '", state,
                        "' is already registered with a NavigationEventHandler '", handler, "'."))
                }
            }
        }
    }
}
