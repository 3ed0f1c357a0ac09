/*
 * Reflective accessor for MediaTagState's writing flag; set casts to Boolean, so null or a
 * non-Boolean value throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateWritingField : MutablePropertyReference1Impl(MediaTagState::class.java, "writing", "getWriting()Z", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).writing

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).writing = value as Boolean
    }
}
