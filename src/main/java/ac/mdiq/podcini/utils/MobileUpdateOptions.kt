/*
 * The uses that may run on mobile data, as offered in the metered-network dialog. An entry's name is
 * the key stored in AppPrefs.mobileUpdateTypes and asked for by NetworkUtils.isAllowedOnMobile.
 */
package ac.mdiq.podcini.utils

import studio.beldavan.podcini.R

@Suppress("EnumEntryName")
enum class MobileUpdateOptions(val res: Int) {
    feed_refresh(R.string.feed_refresh_title),
    episode_download(R.string.download_label),
    streaming(R.string.settings_streaming),
    music_artwork(R.string.image_summary_label),
}
