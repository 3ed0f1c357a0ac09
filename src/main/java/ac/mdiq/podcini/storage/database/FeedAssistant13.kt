/*
 * Runs a write transaction on the shared realm, built from the episode list with selector 1.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.TopChartScreenLambda10

suspend fun  feedAssistant13(eps: List<Episode>) {
    val realm = ac.mdiq.podcini.storage.database.realm
    realm.write(TopChartScreenLambda10(eps, (1).toByte()))
}
