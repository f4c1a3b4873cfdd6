/*
 * Carries a BuyRecordsListener so BookAdapter's buy button can reach the buy activity through
 * recordsListener.
 */
package app.ui;

import com.calsanix.abhishekco858.UPSC_MAG.BuyRecordsListener;

public class BookClickListener implements BookAdapter.BuyListener {

    public final BuyRecordsListener recordsListener;

    public BookClickListener(BuyRecordsListener listener) {
        recordsListener = listener;
    }
}
