/*
 * Runs the home screen: it colours the status bar, starts OneSignal push setup, checks for a
 * network connection and fetches two Airtable tables with Volley. With no connection, a
 * non-cancellable dialog offers a retry that recreates the screen; with one, a loading dialog
 * waits for the store-link request. The slider request fills sliderItems and sliderLinks side by
 * side and gives the slider a click listener built from its own listener object. The store request
 * fills storeLinks. The cards and the profile button launch other screens or, for the store card,
 * the first store link.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.LoadingDialog;
import app.ui.RetryClickListener;
import app.ui.Main2ActivityHolder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.onesignal.OneSignal;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main2Activity extends AppCompatActivity {
    /**
     * Filled together with sliderLinks in the same loop step, so index i here and index i there
     * describe the same slide.
     */
    public List<SlideModel> sliderItems;
    public ImageSlider imageSlider;
    public List<String> sliderLinks;
    /**
     * Filled by the Linkstore request; openStore reads only index 0.
     */
    public List<String> storeLinks;
    public CardView yojanaCard, categoryCard, booksCard, paperCard, strategyCard, storeCard;
    /**
     * rq carries the slider request and requestQueue the store-link request. Both are created in
     * onCreate and stopped in onDestroy.
     */
    public RequestQueue rq, requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        int version = Build.VERSION.SDK_INT;

        //Set Status Bar Color after Lollipop
        Window window = getWindow();
        // The status bar colour needs API 21, and it shows only with the translucent flag cleared
        // and bar background drawing on.
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#4b7bec"));
        }

        // OneSignal initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        //button for profile page
        Button profilebtn = (Button) findViewById(R.id.buttonprofile);
        imageSlider = findViewById(R.id.image_slider);
        categoryCard = (CardView) findViewById(R.id.card_N);
        yojanaCard = (CardView) findViewById(R.id.card_Y);
        booksCard = (CardView) findViewById(R.id.card_B);
        paperCard = (CardView) findViewById(R.id.card_P);
        strategyCard = (CardView) findViewById(R.id.card_ST);
        storeCard = (CardView) findViewById(R.id.card_STORE);

        sliderItems = new ArrayList<>();
        sliderLinks = new ArrayList<>();
        storeLinks = new ArrayList<>();

        // Created before the connectivity check so that both the check and the Linkstore listeners
        // can reach it. It is final so the anonymous listeners can capture it.
        final LoadingDialog loadingDialog = new LoadingDialog(this);

        profilebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                view.startAnimation(buttonClick);
                Intent intent = new Intent(Main2Activity.this,profile.class);
                logAndStartActivity(Main2Activity.this, intent);
            }
        });
        getSupportActionBar().hide();

        //internet connectivity
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network. That case, like a network that is
        // not connected, shows the retry dialog instead of the loading dialog.
        if (netInfo == null || !netInfo.isConnected()) {
            final ConnectionRetry connectionRetry = new ConnectionRetry();
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps do not close this dialog, which leaves its button as
            // the way out.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.internet_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.text_dialog);
            String s = "Please check your Internet Connection";
            textView.setText(s);
            Button dialog_btn = (Button) dialog.findViewById(R.id.btn_dialog);
            // The listener receives both the retry action, whose run recreates this screen, and
            // the dialog itself.
            dialog_btn.setOnClickListener(new RetryClickListener(connectionRetry, dialog));
            dialog.show();
        }else{
            // Shown only when a connection exists; the Linkstore response or failure dismisses it.
            loadingDialog.show();
        }

        //GET REQUEST FOR SLIDER DATA
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://api.airtable.com/v0/YOUR_SLIDER_BASE_ID/Slider/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY", null, new SliderListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expected shape is {"records":[{"fields":{...}}]}. A record missing "Tittle",
                    // "URL" or "File" throws, which ends the loop; the slides before it are shown.
                    JSONArray jsonArray = response.getJSONArray("records");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        jsonObject1 = jsonObject1.getJSONObject("fields");
                        String title = jsonObject1.getString("Tittle");
                        String link = jsonObject1.getString("URL");
                        JSONArray fileArray = jsonObject1.getJSONArray("File");
                        // Only the first attachment's "url" becomes a slide. An empty "File" array
                        // also throws and ends the loop, as a missing field does.
                        JSONObject jsonObject2 = fileArray.getJSONObject(0);
                        String filelink = jsonObject2.getString("url");
                        // Both adds come after every read, so a record that throws adds to neither
                        // list, and the two lists keep equal length.
                        sliderItems.add(new SlideModel(filelink));
                        sliderLinks.add(link);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a parse error as well, so a partial or empty slide list is still
                // set.
                imageSlider.setImageList(sliderItems, false);
                // Here this is the SliderListener, not the screen; the holder reaches the screen
                // through its activity() method.
                imageSlider.setItemClickListener(new Main2ActivityHolder(this));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // The request is queued even when the check above found no connection, in which case
        // Volley reports the failure to the error listener.
        rq = Volley.newRequestQueue(this);
        rq.add(jsonObjectRequest);

        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(Request.Method.GET, "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/Linkstore/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("records");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        jsonObject1 = jsonObject1.getJSONObject("fields");
                        // Each record's "Name" field holds one store link, added in response
                        // order. For records A then B, storeLinks is [A, B], and openStore opens
                        // A.
                        String link = jsonObject1.getString("Name");
                        storeLinks.add(link);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a parse error too, keeping the links read before it
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Without the store link the home screen still works; it is freed again
                loadingDialog.dismiss();
            }
        });
        // A second queue runs separately from rq; each queue made by newRequestQueue starts its
        // own dispatch threads, which is why onDestroy stops both.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest2);

        // The card taps work before either request returns; only the store card depends on fetched
        // data.
        categoryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openCategory();
            }
        });

        yojanaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openYojana();
            }
        });

        booksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openBooks();
            }
        });

        paperCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openPaper();
            }
        });

        strategyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openStrategy();
            }
        });

        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                openStore();
            }
        });
    }

    // Stops the screen's request threads; a recreated screen makes its own queues
    @Override
    protected void onDestroy() {
        super.onDestroy();
        rq.stop();
        requestQueue.stop();
    }

    /**
     * This is the only card that goes straight to MainActivity, using the same "message" and
     * "action" pair that the category screens send.
     */
    public void openYojana(){
        Intent intent = new Intent(Main2Activity.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_YOJANA_BASE_ID/YOJNA/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Yojana");
        logAndStartActivity(Main2Activity.this, intent);
    }

    public void openCategory(){
       logAndStartActivity(Main2Activity.this, new Intent(Main2Activity.this, category.class));
    }

    public void openBooks(){
       logAndStartActivity(Main2Activity.this, new Intent(Main2Activity.this, CategoryBooks.class));
    }

    public void openPaper(){
        logAndStartActivity(Main2Activity.this, new Intent(Main2Activity.this, Category_Paper.class));
    }

    public void openStrategy(){
        logAndStartActivity(Main2Activity.this, new Intent(Main2Activity.this, Strategy.class));
    }

    public void openStore(){
        // The store link arrives with the Linkstore request; nothing to open until then
        if (storeLinks.isEmpty()) {
            return;
        }
        // The first store link is parsed as a URI and opened with ACTION_VIEW, so the app that
        // handles it depends on the link's scheme.
        logAndStartActivity(Main2Activity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLinks.get(0))));
    }

    // Starts an activity through SafeDK's logging wrapper; a null intent is ignored
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }

    // Handed to the retry button listener of the no-connection dialog
    public class ConnectionRetry implements Runnable {
        // Runs this screen again: the connection check and the request are made anew
        @Override
        public void run() {
            recreate();
        }
    }

    // The slider request's response listener; the slide click listener reaches this screen through it
    public abstract class SliderListener implements Response.Listener<JSONObject> {
        /**
         * Gives the screen to code that holds only this listener, because inside the anonymous
         * subclass this refers to the listener rather than the activity.
         */
        public Main2Activity activity() {
            return Main2Activity.this;
        }
    }
}
