package com.calsanix.abhishekco858.UPSC_MAG;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BookAdapter;
import app.ui.LoadingDialog;
import app.ui.RetryClickListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * Lists books from the JSON URL in the "message" extra. It follows the same flow as MainActivity,
 * but without ads.
 */
public class buy extends AppCompatActivity {
    //Variables for recycle-view
    public RecyclerView recyclerView;
    public BookAdapter adapter;
    /**
     * items and urls are appended together by BuyRecordsListener, so index i in one matches index
     * i in the other.
     */
    public ArrayList<ExampleBuy> items;
    // here urls stores the list of url
    public ArrayList<String> urls;
    public String message = new String();//url received from the launching activity
    public String action = new String();//title to show on the action-Bar
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);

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
        RetryState retryState=new RetryState();
        // Connectivity is checked only once, at creation. The request is queued whether or not the
        // device is online.
        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        Boolean isConnected = networkInfo !=null && networkInfo.isConnected();
        // The loading dialog is shown only when online. BuyRecordsListener dismisses it once the
        // records are read, the error listener when the request fails.
        if(isConnected){loadingDialog.show();
        }else{
            Dialog dialog=new Dialog(buy.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps cannot close this dialog. The retry button's listener
            // receives it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.internet_dialog);
            TextView text=(TextView) dialog.findViewById(R.id.text_dialog);
            text.setText("Please check your Internet Connection");
            Button dialogButton=(Button) dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new RetryClickListener(retryState,dialog));
            dialog.show();
        }

        //RecycleView code here
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        urls = new ArrayList<>();

        //add items in below list
        items = new ArrayList<>();
        // Fresh lists are set right before the request. The listener appends to whatever lists
        // these fields hold when the response arrives.
        urls = new ArrayList<>();
        // Make a JSON request connection
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, message, null, new BuyRecordsListener(buy.this, loadingDialog), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves nothing to list; the screen is freed again
                loadingDialog.dismiss();
            }
        });
        // The request runs asynchronously. The adapter is set later, in
        // BuyRecordsListener.onResponse.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);


        //End of json request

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

    // Handed to the retry button listener of the offline dialog
    public class RetryState implements Runnable {
        // Runs this screen again: the connection check and the request are made anew
        @Override
        public void run() {
            recreate();
        }
    }
}
