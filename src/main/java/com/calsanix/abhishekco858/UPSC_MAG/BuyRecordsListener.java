package com.calsanix.abhishekco858.UPSC_MAG;

import app.ui.BookAdapter;
import app.ui.LoadingDialog;
import app.ui.BookClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * For each record, the "Title" field becomes the label and the first "File" attachment's url
 * becomes the image. The "URL" field goes into urls.
 */
public class BuyRecordsListener implements com.android.volley.Response.Listener<JSONObject> {
    public final buy buyActivity;
    public final LoadingDialog loadingDialog;

    public BuyRecordsListener(buy buyActivity, LoadingDialog loadingDialog) {
        this.buyActivity = buyActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        //  here we get the ALL list Names and Url
        try {
            JSONArray jsonArray = response.getJSONArray("records");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject hit = jsonArray.getJSONObject(i);
                JSONObject fields = hit.getJSONObject("fields");
                String title = fields.getString("Title");
                String text = fields.getString("URL");

                JSONArray attachments = fields.getJSONArray("File");
                // Only the first attachment is used. A missing key or empty array throws
                // JSONException and stops the loop; the books read so far are still shown.
                JSONObject jsonObject = attachments.getJSONObject(0);
                String thumbnail = jsonObject.getString("url");
                buyActivity.items.add(new ExampleBuy(title, thumbnail));
                // Added in the same step as the item, keeping urls aligned with items.
                buyActivity.urls.add(text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // here the images and tiles and url are added to the adapter
        // which will allow the adapter to neatly show it on activity
        buyActivity.adapter = new BookAdapter(buyActivity, buyActivity.items);
        buyActivity.adapter.listener = new BookClickListener(BuyRecordsListener.this);
        buyActivity.recyclerView.setAdapter(buyActivity.adapter);
        loadingDialog.dismiss();

    }


}
