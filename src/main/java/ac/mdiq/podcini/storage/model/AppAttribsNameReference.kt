/*
 * Gets and sets the name String of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsNameReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).name
    }

    /**
     * A null value passes the cast but then throws NullPointerException at the !! check.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).name = (value as String?)!!
    }

}
