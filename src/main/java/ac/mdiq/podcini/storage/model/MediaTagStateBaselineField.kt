/*
 * Reads and writes MediaTagState's baseline string through a property reference; passing null or a
 * non-string to set throws on the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateBaselineField : MutablePropertyReference1Impl(MediaTagState::class.java, "baseline", "getBaseline()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).baseline

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).baseline = value as String
    }
}
