/*
 * Kind 0 maps a LibraryPin to the key "shortcut:" plus its id. Any other kind casts the argument
 * to Long, failing on anything else, and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

internal class LibraryPinShortcutMapper(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pin = arg as LibraryPin
                return "shortcut:" + pin.id
            }
            else -> {
                arg as Long
                return Unit
            }
        }
    }
}
