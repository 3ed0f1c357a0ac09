/*
 * Gets and sets the backstack String of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsBackstackReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "backstack",
    "getBackstack()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).backstack
    }

    /**
     * Null passes the nullable cast but throws NullPointerException at !!, so the field is never
     * left null.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).backstack = (value as String?)!!
    }

}
