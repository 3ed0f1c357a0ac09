/*
 * Runs one of two no-argument actions on an untyped target, chosen by classId. With 0 it sets a
 * Boolean state to false; otherwise it moves a lifecycle retained-values store entry into the
 * composed state.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.runtime.retain.impl.throwIllegalStateException
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner

class SettingsComponentsAction(val target: Any, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        // Every classId other than 0 takes the store branch. The target must match the cast of the
        // chosen branch, or a ClassCastException is thrown.
        when (this.classId.toInt()) {
            0 -> {
                (this.target as MutableState<Boolean>).value = false
            }
            else -> {
                // Marks the entry's retained values store as composed, unless it is already disposed
                val delegate: ManagedRetainedValuesStore = (this.target as LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry)._retainedValuesStore.delegate
                // A disposed store is left as it is, and the call then does nothing.
                if (!delegate.isDisposed) {
                    // Entering composition twice without leaving it raises an
                    // IllegalStateException, so one store cannot serve two compositions at once.
                    if (delegate.isContentComposed) {
                        throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    // Unused exited values are purged before the flag is set.
                    delegate.purgeUnusedExitedValues()
                    delegate.isContentComposed = true
                }
            }
        }
    }
}
