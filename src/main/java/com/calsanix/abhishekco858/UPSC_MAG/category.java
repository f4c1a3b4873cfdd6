/*
 * Offers a list of newspaper sources and opens the magazine list screen for the chosen one. Each
 * send method fades the tapped view, then starts MainActivity with "message", the records URL it
 * fetches, and "action", the action-bar title. Only the table in the URL path and the title differ
 * between the sources. The back button opens Main2Activity and closes this screen.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class category extends AppCompatActivity {

    // Logs the call through SafeDK, then starts the activity if there is an intent
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Without an intent there is nothing to start, so the method returns after logging.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // The action bar is hidden; the layout's back1 button takes its place for going back.
        getSupportActionBar().hide();
        //Below lines change the status-bar color
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#4b7bec"));
        //back button code
        Button back =(Button)findViewById(R.id.back1);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Animate
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                v.startAnimation(buttonClick);
                Intent intent=new Intent(category.this,Main2Activity.class);
                logAndStartActivity(category.this, intent);
                // Called after starting Main2Activity so this screen finishes and is not returned
                // to from there.
                onBackPressed();
            }
        });
    }

    public void sendALL(View view) {
        //Animate
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);
        Intent intent=new Intent(category.this, MainActivity.class);
        // MainActivity's listener reads each record's first File attachment: its filename up to
        // ".pdf" becomes the title, so "Daily.pdf" shows as "Daily", its url becomes the link and
        // its large thumbnail the image. At most 100 records are asked for.
        intent.putExtra("message","https://api.airtable.com/v0/YOUR_NEWS_BASE_ID/ALL/?maxRecords=100&view=Grid%20view&api_key=YOUR_API_KEY");
        intent.putExtra("action","Editorials");
        logAndStartActivity(this, intent);
    }

    public void sendEXPRESS(View view) {
        //Animate
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);
        Intent intent=new Intent(category.this, MainActivity.class);
        // Same request as sendALL with the EXPRESS table; only the title differs as well.
        intent.putExtra("message","https://api.airtable.com/v0/YOUR_NEWS_BASE_ID/EXPRESS/?maxRecords=100&view=Grid%20view&api_key=YOUR_API_KEY");
        intent.putExtra("action","The Indian Express");
        logAndStartActivity(this, intent);
    }

    public void sendHINDU(View view) {
        //Animate
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);
        Intent intent=new Intent(category.this, MainActivity.class);
        intent.putExtra("message","https://api.airtable.com/v0/YOUR_NEWS_BASE_ID/HINDU/?maxRecords=100&view=Grid%20view&api_key=YOUR_API_KEY");
        intent.putExtra("action","The HINDU");
        logAndStartActivity(this, intent);
    }

    public void sendJAGRAN(View view) {
        //Animate
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);
        // Each of the four send methods builds a fresh intent, so extras from an earlier tap never
        // carry over.
        Intent intent=new Intent(category.this, MainActivity.class);
        intent.putExtra("message","https://api.airtable.com/v0/YOUR_NEWS_BASE_ID/JAGRAN/?maxRecords=100&view=Grid%20view&api_key=YOUR_API_KEY");
        intent.putExtra("action","Dainik Jagran");
        logAndStartActivity(this, intent);
    }
}
