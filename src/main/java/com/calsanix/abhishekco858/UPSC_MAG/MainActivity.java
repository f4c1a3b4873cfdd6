package com.calsanix.abhishekco858.UPSC_MAG;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MagazineAdapter;
import app.ui.MagazineItem;
import app.ui.LoadingDialog;
import app.ui.RetryClickListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Lists magazine entries fetched as JSON from the URL in the "message" extra. It also loads and
 * shows interstitial ads, reacting to them through the MaxAdListener callbacks below.
 */
public class MainActivity extends AppCompatActivity implements MaxAdListener {

    // variables to recycle view
    public RecyclerView recyclerView;
    public MagazineAdapter adapter;
    /**
     * items and urls are appended in the same loop step by MainRecordsListener, so index i in one
     * matches index i in the other.
     */
    public ArrayList<MagazineItem> items;
    // here urls stores the list of url
    public ArrayList<String> urls;
    //ad
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive failed ad loads. A successful load resets it to zero, and each failure
     * uses it to lengthen the retry delay.
     */
    public int retryAttempt;
    public String message = new String();//url received from the launching activity
    public String action = new String();//title to show on the action-Bar
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Below lines change the status-bar color
        Window window = this.getWindow();
        // The translucent flag is cleared and system-bar drawing enabled because setStatusBarColor
        // has no visible effect without both.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#4b7bec"));
        // get saved url
        Intent intent=getIntent();//intent that carries the url
        // getStringExtra returns null when the extra is absent, replacing the empty initial value.
        message=intent.getStringExtra("message");//stored url in message
        action=intent.getStringExtra("action");//stores the clicked action to show it on Actionbar
        //Set Action bar title according to clicked action
        getSupportActionBar().setTitle(action);
        //Give your own color to action-bar
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4b7bec")));

        //Code to show loading dialog
        LoadingDialog loadingDialog=new LoadingDialog(this);

        //code to show retry button
        RetryHolder retryHolder=new RetryHolder();
        // Connectivity is checked only once, at creation. The request further down is queued
        // whether or not the device is online.
        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        Boolean isConnected = networkInfo !=null && networkInfo.isConnected();
        // The loading dialog is shown only when online. MainRecordsListener dismisses it once the
        // records are read, the error listener when the request fails.
        if(isConnected){loadingDialog.show();
        }else{
            Dialog dialog=new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps cannot close this dialog. The retry button's listener
            // is handed both the dialog and the holder.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.internet_dialog);
            TextView text=(TextView) dialog.findViewById(R.id.text_dialog);
            text.setText("Please check your Internet Connection");
            Button dialogButton=(Button) dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new RetryClickListener(retryHolder,dialog));
            dialog.show();
        }
        //Below listener is for Applovin Interstitial ad.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // Ads start loading only once SDK initialization has completed, from inside this callback.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads.....
                MainActivity.this.loadInterstitial();
            }
        } );
        //RecycleView code here
        recyclerView = findViewById(R.id.recycler_view);
        // A fixed size lets the list skip re-measuring itself when the adapter's content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        urls = new ArrayList<>();

        //add items in below list
        items = new ArrayList<>();
        // Fresh lists are set right before the request is queued. The response listener appends to
        // whatever lists these fields hold when the response arrives.
        urls = new ArrayList<>();
        // Make a JSON request connection
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, message, null, new MainRecordsListener(MainActivity.this, loadingDialog), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves nothing to list; the screen is freed again
                loadingDialog.dismiss();
            }
        });
        // The request runs asynchronously. The adapter is created and attached later, in
        // MainRecordsListener.onResponse.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);

        //End of json request

    }

    //Interstitial ad
    public final void loadInterstitial()
    {
        // Each call builds a new ad object and replaces the field. The retry, hide and
        // display-failure callbacks reload whichever instance is current.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
        interstitialAd.setListener(this);
        //call the ad below
        final Handler handler = new Handler();
        // After 2000 ms the ad is shown only if it has loaded by then. An ad that loads later is
        // not shown from here; onAdLoaded only resets the counter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the ad after 2s if it is loaded
                if (interstitialAd.isReady())
                {
                    interstitialAd.showAd();
                }

            }
        }, 2000); // time in milli seconds

    }
    // Stops the screen's request threads; a recreated screen makes its own queue
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    //On Back pressed
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Resetting the count means the next run of failures starts again at a 2 s delay.
     */
    @Override
    public void onAdLoaded(MaxAd ad)
    {
        // Interstitial ad is ready to be shown. '(interstitialAd.isReady())' will now return 'true'

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final int errorCode)
    {
        // Interstitial ad failed to load

        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // The delay is 2^min(6, attempt) seconds. Attempts 1, 2 and 3 wait 2, 4 and 8 s, and from
        // attempt 6 on the wait stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * Reloading after the ad is hidden keeps one ready. It is not shown automatically; only the 2
     * s check in loadInterstitial calls showAd.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Interstitial ad is hidden. Pre-load the next ad

        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final int errorCode)
    {
        // Interstitial ad failed to display. Load the next ad

        interstitialAd.loadAd();
    }

    // Handed to the retry button listener of the offline dialog
    public class RetryHolder implements Runnable {
        // Runs this screen again: the connection check and the request are made anew
        @Override
        public void run() {
            recreate();
        }
    }
}
