/*
 * Gets and sets the uniqueId String of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsUniqueIdReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "uniqueId",
    "getUniqueId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).uniqueId
    }

    /**
     * A null value throws NullPointerException at !! after the nullable cast, leaving the field
     * unchanged.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).uniqueId = (value as String?)!!
    }

}
