/*
 * Zero-argument function chosen by classId. The value 0 returns createRealmConfiguration(). Any
 * other value calls openEverywhereSearch() and returns Unit.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.ui.screens.openEverywhereSearch

internal class RealmDBLambda(
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(
    ): Any? {
        when (classId.toInt()) {
            0 -> return createRealmConfiguration()
        }
        openEverywhereSearch()
        return Unit
    }
}
