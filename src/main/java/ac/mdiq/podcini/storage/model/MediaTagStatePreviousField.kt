/*
 * Property-reference access to MediaTagState's previous string; set casts its argument to String,
 * so null or other types throw.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStatePreviousField : MutablePropertyReference1Impl(MediaTagState::class.java, "previous", "getPrevious()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).previous

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).previous = value as String
    }
}
