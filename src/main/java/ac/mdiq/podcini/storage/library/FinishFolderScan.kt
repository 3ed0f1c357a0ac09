/*
 * Completes a folder scan inside a realm write. Unless the scan was partial, it marks as
 * unavailable every location of the folder whose generation differs from the scan time. It then
 * sets the folder record's status, scan time, writability and media count.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation

import io.github.zentelin.krdb.MutableRealm

import kotlin.jvm.internal.Ref

internal class FinishFolderScan(
    private val partial: Ref.BooleanRef,
    private val folder: LibraryFolder,
    private val scanTime: Long,
    private val writable: Boolean,
    private val mediaCount: Ref.IntRef
) : Function1<MutableRealm, Unit?> {
    /**
     * Both refs are read only here, so the scanner's latest values are the ones stored.
     */
    override fun invoke(realm: MutableRealm): Unit? {// Locations this scan never touched are gone: present = touched this generation.
        if (!partial.element) realm.query(LibraryLocation::class, "folderId == $0 AND generation != $1",
                folder.id, scanTime).find().forEach { it.available = false }
        return realm.query(LibraryFolder::class, "id == $0", folder.id).first().find()?.run {
            status = if (partial.element) "partial" else "ready"
            scannedAt = scanTime
            writable = this@FinishFolderScan.writable
            mediaCount = this@FinishFolderScan.mediaCount.element
        }
    }
}
