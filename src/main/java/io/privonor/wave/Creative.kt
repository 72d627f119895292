package io.privonor.wave

/** VastParser's media file is the VastMediaFile that MediaFileParser builds. */
typealias MediaFile = VastMediaFile

/**
 * A VAST Creative: its media files and its Duration text. A bare media file counts as a creative
 * holding just itself.
 */
interface Creative {
    fun getMediaFiles(): List<MediaFile?>? = listOfNotNull(this as? MediaFile)

    fun getDuration(): String? = null
}
