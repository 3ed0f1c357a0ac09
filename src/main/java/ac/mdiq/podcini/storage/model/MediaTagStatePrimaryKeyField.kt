/*
 * Reads and writes the same key string as the key field object, via a property reference; set
 * throws on null or non-string values.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStatePrimaryKeyField : MutablePropertyReference1Impl(MediaTagState::class.java, "key", "getKey()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).key

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).key = value as String
    }
}
