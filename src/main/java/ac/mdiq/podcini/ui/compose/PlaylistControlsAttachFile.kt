/*
 * Suspends while upsert stores the episode with a callback built from the given URI and the byte
 * 1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.`OpmlBackupAgent$OpmlBackupHelper$restoreEntity$1$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

import android.net.Uri

suspend fun attachFileUpsert(item: Episode, uri: Uri) {
    upsert(item, `OpmlBackupAgent$OpmlBackupHelper$restoreEntity$1$$ExternalSyntheticLambda0`(uri, 1.toByte()))
}
