/*
 * Holds a provider's name, API version, feed type and capability flags, and lets them pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order and with the same types. Adding, removing or reordering a field
 * means changing both together, or every later value is read into the wrong field.
 */
package ac.mdiq.podcini.shared

import android.os.Parcel
import android.os.Parcelable

data class ProviderAttrs(
    var name: String,
    var apiVersion: Int,
    var feedType: String,
    var hasVideo: Boolean,
    var hasMultiQualities: Boolean,
    var hasSeparateAVs: Boolean,
    var supportDownload: Boolean,
    var hasViewCount: Boolean,
    var hasLikeCount: Boolean,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(apiVersion)
        dest.writeString(feedType)
        // Booleans are written as the Int 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (hasVideo) 1 else 0)
        dest.writeInt(if (hasMultiQualities) 1 else 0)
        dest.writeInt(if (hasSeparateAVs) 1 else 0)
        dest.writeInt(if (supportDownload) 1 else 0)
        dest.writeInt(if (hasViewCount) 1 else 0)
        dest.writeInt(if (hasLikeCount) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderAttrs> = object : Parcelable.Creator<ProviderAttrs> {
            override fun createFromParcel(source: Parcel): ProviderAttrs {
                // readString returns null only when null was written, and the !! turns that into a
                // NullPointerException. The non-null String fields never write null.
                val name = source.readString()!!
                val apiVersion = source.readInt()
                val feedType = source.readString()!!
                val hasVideo = source.readInt() != 0
                val hasMultiQualities = source.readInt() != 0
                val hasSeparateAVs = source.readInt() != 0
                val supportDownload = source.readInt() != 0
                val hasViewCount = source.readInt() != 0
                val hasLikeCount = source.readInt() != 0
                return ProviderAttrs(name, apiVersion, feedType, hasVideo, hasMultiQualities, hasSeparateAVs,
                    supportDownload, hasViewCount, hasLikeCount)
            }

            override fun newArray(size: Int): Array<ProviderAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
