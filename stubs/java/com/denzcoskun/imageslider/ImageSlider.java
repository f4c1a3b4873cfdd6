// Stand-in for the ImageSlideshow library's ImageSlider view (not served here): a ViewPager with one
// page per slide, its image loaded by Picasso, advanced every second by app.resources.HandlerTask
// posting app.resources.SliderRunnable, which reads the fields below.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources.HandlerTask;
import app.resources.SliderRunnable;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Timer;

public class ImageSlider extends RelativeLayout {

    private static final long PERIOD_MILLIS = 1000;

    public ViewPager viewPager;
    // The page the next automatic advance selects
    public int currentPage;
    public int imageCount;
    private ItemClickListener itemClickListener;
    private Timer timer;

    /**
     * The attrs go to the superclass, but no slider attribute is read, so cycling always runs at
     * the fixed one-second period. The library's view reads auto cycling, delay and period from
     * its XML attributes.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(final List<SlideModel> slides, final boolean centerCrop) {
        imageCount = slides.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                // Slides load with no placeholder or error image, unlike the library's view, which
                // shows its placeholder while loading and an error image on failure.
                RequestCreator request = Picasso.with(getContext()).load(slides.get(position).imageUrl);
                if (centerCrop) {
                    request.fit().centerCrop();
                }
                request.into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemSelected(position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);
        timer.schedule(new HandlerTask(new Handler(), new SliderRunnable(this)), PERIOD_MILLIS, PERIOD_MILLIS);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
