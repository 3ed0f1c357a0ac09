/*
 * Reflective accessor for MediaTagState's modified value; set takes any Number and converts it
 * with toLong, so Int 7 stores 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateModifiedField : MutablePropertyReference1Impl(MediaTagState::class.java, "modified", "getModified()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).modified

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).modified = (value as Number).toLong()
    }
}
