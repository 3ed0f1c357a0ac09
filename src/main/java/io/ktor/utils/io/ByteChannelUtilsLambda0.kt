/*
 * With classId 0, cancels the captured read channel when given a non-null throwable. Any other id
 * stores the Boolean in the captured MutableState and also saves it as autoEnable in sleepPrefs.
 * Both branches return Unit.
 */
package io.ktor.utils.io

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.runtime.MutableState

internal class ByteChannelUtilsLambda0(val captured: Any, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (this.classId) {
            0.toByte() -> {
                captured as io.ktor.utils.io.ByteReadChannel
                p as Throwable?
                if (p != null) {
                    captured.cancel(p)
                }
                return kotlin.Unit
            }
            else -> {
                captured as MutableState<Boolean>
                p as Boolean
                captured.value = p
                upsertBlk(sleepPrefs) { it.autoEnable = p }
                return kotlin.Unit
            }
        }
    }
}
