/*
 * Reflective get and set for MediaTagState's desired string; set throws when handed null or
 * anything other than a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateDesiredField : MutablePropertyReference1Impl(MediaTagState::class.java, "desired", "getDesired()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).desired

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).desired = value as String
    }
}
