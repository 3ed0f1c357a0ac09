/*
 * Singleton property reference to the AppAttribs id field: get returns the stored Long, and set
 * accepts any Number and stores it through toLong, so an Int 7 becomes 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsIdReference : MutablePropertyReference1Impl(AppAttribs::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).id
    }
    override fun set(receiver: Any, value: Any) {
        (receiver as AppAttribs).id = (value as Number).toLong()
    }
}
