/*
 * With id 0, returns the value cast to String unchanged and throws for non-strings; every other id
 * returns Unit whatever the input.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryStringOrSemantics(private val classId: Byte) : Function1<Any, Any?> {
    override operator fun invoke(value: Any): Any? {
        return when (classId) {
            0.toByte() -> {
                value as String
            }
            else -> kotlin.Unit
        }
    }
}
