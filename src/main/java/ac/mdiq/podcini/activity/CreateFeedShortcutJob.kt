package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.Feed
import studio.beldavan.podcini.R

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware

/**
 * Pins a launcher shortcut for a feed, using the feed's first image as the icon when it loads and
 * a bundled icon otherwise. The caller supplies the intent the shortcut opens. The function
 * suspends while the image loads.
 */
suspend fun createFeedShortcutJob(activity: ShortcutsActivity, feed: Feed, detailIntent: Intent) {
    // Hardware bitmaps are turned off so any returned bitmap is an ordinary one that can be used
    // as an icon. A feed with no images passes null data, and that load does not succeed.
    val request = ImageRequest.Builder(activity).data(feed.images.firstOrNull()?.href).allowHardware(false).build()
    val imageLoader = ImageLoader.Builder(activity).build()
    // A failed load, or an image that is not a BitmapDrawable, leaves bitmap null, and the
    // fallback icon is used.
    val bitmap = ((imageLoader.execute(request) as? SuccessResult)?.image as? BitmapDrawable)?.bitmap

    // For example, feed id 42 gives the shortcut id "id_42".
    val shortcutId = "id_" + feed.id
    // A null title falls back to a string resource, but an empty title passes through and trips
    // the check below.
    val shortLabel = feed.title?:activity.getString(R.string.archive_no_title)
    val icon: IconCompat = if (bitmap != null) IconCompat.createWithBitmap(bitmap)
    else IconCompat.createWithResource(activity, R.drawable.ic_subscriptions_shortcut)
    if (TextUtils.isEmpty(shortLabel)) throw IllegalArgumentException("Shortcut must have a non-empty label")
    val pinShortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(activity, shortcutId).setShortLabel(shortLabel)
        .setIcon(icon).setIntent(detailIntent).build()
    ShortcutManagerCompat.requestPinShortcut(activity, pinShortcutInfo, null)
}
