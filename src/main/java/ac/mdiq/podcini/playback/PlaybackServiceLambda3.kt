/*
 * Abstract type combining a future-adapter resolver with a media notification id provider;
 * subclasses implement both.
 */
package ac.mdiq.podcini.playback

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.session.DefaultMediaNotificationProvider

abstract class PlaybackServiceLambda3 : CallbackToFutureAdapter.Resolver<Any?>,
    DefaultMediaNotificationProvider.NotificationIdProvider
