/*
 * A no-argument function whose action depends on classId: 0 returns the set of persisted tree
 * URIs, 1 opens an external licenses page and returns Unit, and any other id just returns Unit.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.openInSystemDefault
import android.provider.DocumentsContract

internal class StorageUtilsLambda0(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                // Tree URIs for which the app holds persisted permissions
                return PodciniApp.appContext.contentResolver.persistedUriPermissions.filter { DocumentsContract.isTreeUri(it.uri) }.map { it.uri }.toMutableSet()
            }
            1 -> {
                // The result of opening the page is ignored, and Unit is returned.
                openInSystemDefault("https://code.example/app/blob/main/Licenses_and_permissions.md")
                return Unit
            }
            else -> return Unit
        }
    }
}
