/*
 * Reads and writes MediaTagState's external string reflectively; the setter throws on null or a
 * non-string because of its cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateExternalField : MutablePropertyReference1Impl(MediaTagState::class.java, "external", "getExternal()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).external

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).external = value as String
    }
}
