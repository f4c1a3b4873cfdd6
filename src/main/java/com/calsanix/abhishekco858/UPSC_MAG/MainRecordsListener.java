package com.calsanix.abhishekco858.UPSC_MAG;

import app.ui.MagazineAdapter;
import app.ui.MagazineItem;
import app.ui.LoadingDialog;
import app.ui.MagazineClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "records" response into MainActivity's items and urls, then attaches the adapter and
 * closes the loading dialog.
 */
public class MainRecordsListener implements com.android.volley.Response.Listener<JSONObject> {
    public final MainActivity mainActivity;
    public final LoadingDialog loadingDialog;

    public MainRecordsListener(MainActivity mainActivity, LoadingDialog loadingDialog) {
        this.mainActivity = mainActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        //  get ALl list Of items
        try {
            JSONArray jsonArray = response.getJSONArray("records");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject hit = jsonArray.getJSONObject(i);
                JSONObject fields = hit.getJSONObject("fields");
                JSONArray attachments = fields.getJSONArray("File");
                // Only the first attachment of each record is used. A missing key or empty array
                // throws JSONException and stops the loop. Records added so far stay in the lists
                // and are shown.
                JSONObject jsonObject = attachments.getJSONObject(0);
                String title = jsonObject.getString("filename");
                // Strips the extension for the display title, e.g. "Weekly.pdf" gives "Weekly".
                String[] parts = title.split("\\.pdf", -1);
                String text1 = parts[0];
                String text = jsonObject.getString("url");
                JSONObject thumbnails = jsonObject.getJSONObject("thumbnails");
                JSONObject jsonObject1 = thumbnails.getJSONObject("large");
                String thumbnail = jsonObject1.getString("url");
                mainActivity.items.add(new MagazineItem(thumbnail, text1));
                // Added in the same step as the item, keeping urls aligned with items.
                mainActivity.urls.add(text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // here the images and titles are added to the adapter
        mainActivity.adapter = new MagazineAdapter(mainActivity, mainActivity.items);
        mainActivity.adapter.listener = new MagazineClickListener(MainRecordsListener.this);
        mainActivity.recyclerView.setAdapter(mainActivity.adapter);
        loadingDialog.dismiss();
    }


}
