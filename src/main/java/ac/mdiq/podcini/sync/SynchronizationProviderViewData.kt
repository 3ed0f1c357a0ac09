/*
 * The sync services the settings offer to choose from; GPODDER_NET is a server speaking the
 * podcast-sync web API (subscriptions and episode actions per user and device). Its name is what
 * SyncPrefs.SELECTED_SYNC_PROVIDER stores.
 */
package ac.mdiq.podcini.sync

enum class SynchronizationProviderViewData {
    GPODDER_NET,
}
