/*
 * Exposes Feed's enabledSecondDLEQ flag as a mutable property reference over a Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EnabledSecondDLEQRef : MutablePropertyReference1Impl(Feed::class.java, "enabledSecondDLEQ", "getEnabledSecondDLEQ()Z", 0) {
    /**
     * Only a Boolean passes the cast, and a receiver that is not a Feed throws ClassCastException.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).enabledSecondDLEQ = value as Boolean
    }

    override public fun get(receiver: Any?): Any? {
        return (receiver as Feed).enabledSecondDLEQ
    }
}
