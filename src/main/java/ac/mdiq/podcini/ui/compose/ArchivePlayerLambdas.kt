/*
 * Bundles one captured object with a selector byte into a no-argument function; invoke casts the
 * object by selector to set a boolean state true, add 30 to an int state, or request a tracked
 * snapshot.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.RealmImpl

private class ArchivePlayerLambdas(private val captured: Any, private val classId: Byte):
    Function0<Any?> {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val showSleepTimerDialog = captured as MutableState<Boolean>
            showSleepTimerDialog.value = true
            Unit
        }

        1 -> {
            val sleepTimerLeftTime = captured as MutableIntState
            sleepTimerLeftTime.intValue += 30
            Unit
        }

        else -> {
            val obj = captured as RealmImpl
            obj.notifier.run {
                // Returns null without touching the realm when its initializer has not yet run.
                if (this.realmInitializer.isInitialized()) this.realm.gcTrackedSnapshot()
                else null
            }
        }
    }
}
