// Stand-in for androidx.media's MediaMetadataCompat (not served here): wraps a platform android.media.MediaMetadata and reads bitmaps from it; only the members the app calls.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;

public final class MediaMetadataCompat {
    private final MediaMetadata metadata;

    private MediaMetadataCompat(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    /** Wraps a platform MediaMetadata (passed as Object, as the real API takes it); null gives null. */
    public static MediaMetadataCompat fromMediaMetadata(Object metadataObj) {
        return metadataObj == null ? null : new MediaMetadataCompat((MediaMetadata) metadataObj);
    }

    /** The bitmap stored under key (e.g. "android.media.metadata.ALBUM_ART"), or null. */
    public Bitmap getBitmap(String key) {
        return metadata.getBitmap(key);
    }
}
