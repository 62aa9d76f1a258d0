/*
 * Adds only a listener type; setting it registers a wrapper with the base ImageAdapter, which
 * reports the tapped position through it.
 */
package britelio.com.rcmart;

import android.content.Context;

import java.util.List;

/**
 * Image list of the head strip: the same items as ImageAdapter, with a click listener type of
 * its own, so that one screen can implement all three.
 */
public class ImageAdapterHead extends ImageAdapter {

    public ImageAdapterHead(Context context, List<Upload> uploads) {
        super(context, uploads);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The bound method reference throws at once if the listener is null, unlike the base
        // setter, which stores null and then ignores taps.
        super.setOnItemClickListener(listener::onItemClick);
    }
}
