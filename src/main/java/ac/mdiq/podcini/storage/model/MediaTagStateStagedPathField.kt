/*
 * Gives property-reference access to MediaTagState's stagedPath string; set throws on null or any
 * value that is not a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateStagedPathField : MutablePropertyReference1Impl(MediaTagState::class.java, "stagedPath", "getStagedPath()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).stagedPath

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).stagedPath = value as String
    }
}
