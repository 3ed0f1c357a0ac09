/*
 * Kind 0 snapshots the notifier's realm, or returns null if it is not yet initialized. Any other
 * kind writes Unit into a captured state.
 */
package io.github.zentelin.krdb.internal

import androidx.compose.runtime.MutableState

internal class RealmImplLambda2(private val captured: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0.toByte()) {
            val notifier = (captured as RealmImpl).notifier
            return if (notifier.realmInitializer.isInitialized()) notifier.realm.gcTrackedSnapshot() else null
        }
        // Every nonzero kind takes this path, so the captured object must be a MutableState.
        @Suppress("UNCHECKED_CAST")
        (captured as MutableState<Unit>).value = Unit
        return Unit
    }
}
