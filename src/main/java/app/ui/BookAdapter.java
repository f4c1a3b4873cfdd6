/*
 * Fills RecyclerView rows from a list of ExampleBuy records. onCreateViewHolder inflates
 * R.layout.example_buy, and onBindViewHolder sets each row's text to the record's label and loads
 * the record's link into the image view through Picasso. A tap on a row's buy button fades the
 * button and opens, with ACTION_VIEW, the URL at the same position in the buy activity's urls
 * list. That list must therefore line up with items row for row.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.calsanix.abhishekco858.UPSC_MAG.ExampleBuy;
import com.calsanix.abhishekco858.UPSC_MAG.R;
import com.calsanix.abhishekco858.UPSC_MAG.buy;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ExampleBuy> items;
    /**
     * Handed to each holder when onCreateViewHolder builds it. A holder built while this is null
     * keeps null, and its button then only plays the fade.
     */
    public BuyListener listener;

    public class BuyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TextView nameView;

        public Button buyButton;

        public BuyViewHolder(View view, final BuyListener listener) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.imagebuy);

            nameView = (TextView) view.findViewById(R.id.name);

            buyButton = (Button) view.findViewById(R.id.btbuy);
            buyButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.8F);
                    // The fade starts before the listener and position checks, so it plays even
                    // when nothing opens.
                    view.startAnimation(alphaAnimation);
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION while the row is being removed or
                        // its data changed before the next layout. Skipping that case keeps an
                        // index of -1 out of urls.
                        if (position != RecyclerView.NO_POSITION) {
                            // Only a BookClickListener works here; any other BuyListener makes
                            // this cast throw ClassCastException on tap.
                            buy buyActivity = ((BookClickListener) listener).recordsListener.buyActivity;
                            logAndStartActivity(buyActivity,
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(buyActivity.urls.get(position))));
                        }
                    }
                }

                // Logs the call, then starts the activity unless the intent is null.
                private void logAndStartActivity(Activity activity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    activity.startActivity(intent);
                }
            });
        }
    }

    public BookAdapter(Context context, ArrayList<ExampleBuy> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.example_buy, parent, false);
        return new BuyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BuyViewHolder holder = (BuyViewHolder) viewHolder;
        ExampleBuy item = items.get(position);
        String url = item.getLink();
        String name = item.getLabel();
        holder.nameView.setText(name);

        RequestCreator creator = Picasso.with(context).load(url);
        // Picasso needs a target size before centerCrop, or the request fails when into() runs.
        // The image is scaled to cover 400 by 700 pixels and then cropped to that box.
        creator.resize(400, 700);
        creator.centerCrop();
        creator.into(holder.imageView, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface BuyListener {
    }
}
