/*
 * A callback with three behaviours selected by classId. Id 0 hands the received Float to a job run
 * through runOnIOScope. Id 1 always returns true. Any other id appends the literal character 't'
 * to a date-time format builder.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import kotlin.Unit
import kotlin.jvm.internal.Ref

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

class FeedsSettingsScreenKtExternalSyntheticLambda34 : Function1<Any?, Any?> {
    /**
     * Set once by either constructor and fixed for the life of the instance.
     */
    val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    // The reference is not kept; this form always selects the hover-icon branch
    constructor(ref: Ref.ObjectRef<*>) {
        this.classId = 1
    }
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0.toByte() -> {
                val floatValue = p1 as Float
                runOnIOScope(`FeedsSettingsScreenKt$FeedSettingsContent$5$1$1$19$1$2$1$1`(floatValue, null))
                return Unit
            }
            1.toByte() -> {
                // The argument is ignored; this branch gives the same answer for any input.
                return true
            }
            else -> {
                val components = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                components.char('t')
                return Unit
            }
        }
    }
}
