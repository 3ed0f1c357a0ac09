/*
 * Exposes the AppAttribs id key as a mutable property reference. Its setter accepts any Number and
 * narrows it with toLong, so an Int 7 is stored as 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsIdPrimaryKeyProperty : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "id",
    "getId()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppAttribs).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppAttribs).id = (value as Number).toLong()
    }
}
