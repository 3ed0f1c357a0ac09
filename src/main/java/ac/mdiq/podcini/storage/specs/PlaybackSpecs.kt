/*
 * Small playback and feed settings stored as codes in the preferences and feeds: the video mode,
 * the audio/video quality, the volume adaption, the feed type, where new episodes go in a queue,
 * the media type of the current item and the interactions offered in the player.
 */
package ac.mdiq.podcini.storage.specs

import studio.beldavan.podcini.R

/** How video is shown; [tag] labels the choice. */
enum class VideoMode(val code: Int, val tag: String) {
    DEFAULT(0, "Default"),
    WINDOW_VIEW(1, "Window view"),
    FULL_SCREEN_VIEW(2, "Full screen"),
    AUDIO_ONLY(3, "Audio only");

    companion object {
        fun fromCode(code: Int): VideoMode = entries.firstOrNull { it.code == code } ?: DEFAULT
    }
}

/** Stream quality choice; GLOBAL defers a feed to the app setting, UNKNOWN is no choice. */
enum class AVQuality(val code: Int, val tag: String) {
    UNKNOWN(0, "Unknown"),
    GLOBAL(1, "Global"),
    LOW(2, "Low"),
    MEDIUM(3, "Medium"),
    HIGH(4, "High");

    companion object {
        fun fromCode(code: Int): AVQuality = entries.firstOrNull { it.code == code } ?: UNKNOWN
        fun fromTag(tag: String): AVQuality = entries.firstOrNull { it.tag == tag } ?: UNKNOWN
    }
}

/** Volume boost or cut of a feed, stored in Feed.volumeAdaption as [value]. */
enum class VolumeAdaptionSetting(val value: Int, val resId: Int) {
    OFF(0, R.string.feed_volume_reduction_off),
    LIGHT_REDUCTION(1, R.string.feed_volume_reduction_light),
    HEAVY_REDUCTION(2, R.string.feed_volume_reduction_heavy),
    LIGHT_BOOST(3, R.string.feed_volume_boost_light),
    MEDIUM_BOOST(4, R.string.feed_volume_boost_medium),
    HEAVY_BOOST(5, R.string.feed_volume_boost_heavy);
}

/** Feed formats a feed can be forced to parse as; none chosen means automatic. */
enum class FeedType {
    RSS, ATOM1, YOUTUBE
}

/** Where an added episode goes in a queue. */
enum class EnqueueLocation(val code: Int) {
    BACK(0), FRONT(1)
}

enum class MediaType {
    AUDIO, VIDEO, UNKNOWN
}

enum class InteractionAction {
    READ_ARTICLE
}
