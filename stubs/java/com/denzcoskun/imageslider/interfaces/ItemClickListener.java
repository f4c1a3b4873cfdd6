// Stand-in for the ImageSlideshow library's slide click interface (not served here).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
