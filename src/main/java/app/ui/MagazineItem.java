/*
 * Mutable pair of image URL and title; MagazineAdapter reads both fields per row.
 */
package app.ui;

public class MagazineItem {

    public String imageUrl;
    public String title;

    public MagazineItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
