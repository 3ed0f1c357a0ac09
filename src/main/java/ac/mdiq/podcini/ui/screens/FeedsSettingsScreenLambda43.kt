/*
 * One-argument callback selected by classId: 0 stores the Boolean argument in the state held by
 * receiver and then hands a FeedSettingsContent5Lambda carrying the same value to runOnIOScope,
 * and any other value completes receiver as a JobImpl.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.RealmDBKt
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.JobImpl

class FeedsSettingsScreenLambda43(val receiver: Any?, val classId: Byte): Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when(classId) {
            0.toByte() -> {
                // arg must be a Boolean, so null or any other type throws ClassCastException here.
                val toKeep = arg as Boolean
                val state = (receiver as MutableState<Boolean>)
                state.value = toKeep
                RealmDBKt.runOnIOScope(FeedSettingsContent5Lambda(toKeep))
                return Unit
            }
            else -> {
                (receiver as JobImpl).complete()
                return Unit
            }
        }
    }
}
