/*
 * Kind 0 builds "shortcut:" plus the pin id, so id 7 gives "shortcut:7"; any other kind returns
 * true for every argument.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

/** Key of a pinned shortcut, or a pointer filter that accepts every pointer type. */
internal class PinLabelLambda(
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0.toByte() -> "shortcut:${(p as LibraryPin).id}"
        else -> true
    }
}
