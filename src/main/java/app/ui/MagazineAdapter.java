/*
 * Fills RecyclerView rows from MagazineItem records. Each row, inflated from
 * R.layout.example_item, shows the item's title and its imageUrl loaded through Picasso at 400 by
 * 700 pixels, center-cropped. A tap on the row's button fades it. When a listener was handed to
 * the holder and the row still has a position, that position is passed to the listener's
 * onItemClick.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.calsanix.abhishekco858.UPSC_MAG.R;

import java.util.ArrayList;

public class MagazineAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MagazineItem> items;
    /**
     * Read once per holder in onCreateViewHolder; setting it later does not reach holders already
     * created.
     */
    public ItemClickListener listener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public Button button;

        public ItemViewHolder(View view, final ItemClickListener listener) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.image_view);

            titleView = (TextView) view.findViewById(R.id.text_view_creator);

            button = (Button) view.findViewById(R.id.bt);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.8F);
                    view.startAnimation(alphaAnimation);
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // The listener must be a MagazineClickListener or the cast throws on tap.
                        // The position passed is the adapter position, which indexes items.
                        if (position != RecyclerView.NO_POSITION)
                            ((MagazineClickListener) listener).onItemClick(position);
                    }
                }
            });
        }
    }

    public MagazineAdapter(Context context, ArrayList<MagazineItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.example_item, parent, false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        MagazineItem magazineItem = items.get(position);
        String url = magazineItem.imageUrl;
        String title = magazineItem.title;
        holder.titleView.setText(title);

        RequestCreator creator = Picasso.with(context).load(url);
        // resize comes before centerCrop because Picasso rejects centerCrop without a target size;
        // no callback is passed to into().
        creator.resize(400, 700);
        creator.centerCrop();
        creator.into(holder.imageView, null);
    }

    @Override
    public int getItemCount() {
        // The row count is taken from items directly, so changes to that list need a notify call
        // before RecyclerView shows them.
        return items.size();
    }

    public interface ItemClickListener {
    }
}
