/*
 * Exposes the nullable manualKey. For a managed object, get reads the value straight from the
 * database, and for an unmanaged one it reads the backing field. Set always assigns through the
 * property and accepts null.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldManualKey : MutablePropertyReference1Impl(RecordingLyrics::class.java, "manualKey", "getManualKey()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        val recording = receiver as RecordingLyrics
        // unmanaged objects keep the value in the backing field
        val objectReference = recording.io_realm_kotlin_objectReference ?: return recording.manualKey
        // Resolves the column key by name from the object's class metadata; the native call then
        // fills value from the object at that key.
        val key = objectReference.metadata.getOrThrow("manualKey").getKey_BeZ7ob8()
        val objectPointer = objectReference.objectPointer
        val value = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, key, value)
        // type 0 marks a null value in the database
        if (value.type == 0) return null
        // Any type other than 0 is read as a string, so the manualKey column must hold strings.
        return value.string
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).manualKey = value as String?
    }
}
