/*
 * Returns Unit for class id 0; for any other id it first opens a fixed web address in the system
 * default handler.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.openInSystemDefault

class QueuePickerActivityAction(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return Unit
            else -> {
                openInSystemDefault("https://repo.example/app")
                return Unit
            }
        }
    }
}
