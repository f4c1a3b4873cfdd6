// Stand-in for the ImageSlideshow library's slide (not served here): the image URL of one slide.
package com.denzcoskun.imageslider.models;

public class SlideModel {

    public final String imageUrl;

    /**
     * Takes only the URL; the library's slide can also carry a title.
     */
    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
