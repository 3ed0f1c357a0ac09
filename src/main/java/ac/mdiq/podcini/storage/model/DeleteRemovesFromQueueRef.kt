/*
 * Returns the AppPrefs::deleteRemovesFromQueue reference, with its type inferred from AppPrefs.
 */
package ac.mdiq.podcini.storage.model

val DeleteRemovesFromQueueRef
    get() = AppPrefs::deleteRemovesFromQueue
