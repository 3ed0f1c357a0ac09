/*
 * Property-reference access to MediaTagState's size; set accepts any Number via toLong, truncating
 * fractions such as 3.5 to 3.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateSizeField : MutablePropertyReference1Impl(MediaTagState::class.java, "size", "getSize()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).size

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).size = (value as Number).toLong()
    }
}
