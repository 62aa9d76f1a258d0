/*
 * Adapts a list of Upload items to a RecyclerView. Each row inflates image_item, and Picasso loads
 * the item's imageUrl into it. A tap on a row passes its adapter position to the one registered
 * listener. The list is kept, not copied, so the item count and images always follow the caller's
 * list.
 */
package britelio.com.rcmart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Horizontal image list of the section cards. Each item shows its Upload's image, and a tap
 * reports the item's position to the listener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final Context mContext;
    /**
     * The caller's own list object; it is read live by getItemCount and binding, so changes to it
     * need a matching notify call on the adapter.
     */
    private final List<Upload> mUploads;
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped.
     */
    private OnItemClickListener mListener;

    public ImageAdapter(Context context, List<Upload> uploads) {
        mContext = context;
        mUploads = uploads;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so that image_item's layout params apply.
        View v = LayoutInflater.from(mContext).inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // fit() waits for the ImageView's measured size and centerCrop() fills it; rebinding a
        // recycled holder starts a new request into the same view, which replaces any load still
        // pending there.
        Picasso.with(mContext).load(mUploads.get(position).getImageUrl()).fit().centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mUploads.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than stored at bind, so it stays right after
            // inserts or removals; NO_POSITION means the row is leaving or a layout is pending,
            // and such taps are ignored.
            int position = getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; null turns taps off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
