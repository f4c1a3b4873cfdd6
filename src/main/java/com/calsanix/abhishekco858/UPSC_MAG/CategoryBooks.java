/*
 * Shows the book subjects screen and turns each tap into a launch of another screen. Each subject
 * handler fades the tapped view and starts MainActivity with two extras: "message", an Airtable
 * query for that subject's table, and "action", the subject's display name. sendBUY opens buybooks
 * with no extras. The back button opens Main2Activity and then closes this screen. Every launch
 * goes through logAndStartActivity.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class CategoryBooks extends AppCompatActivity {



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling runs. The back button's handler calls
        // this right after starting the home screen, so this screen does not stay beneath it.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_books);
        getSupportActionBar().hide();
        int version = Build.VERSION.SDK_INT;
        //Set Status Bar Color after Lollipop
        Window window = getWindow();
        // setStatusBarColor exists only from API 21 onward. The colour is drawn only when the
        // window draws the system bar backgrounds and the translucent status flag is cleared, so
        // both flag changes must come before the colour is set.
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#4b7bec"));
        }
        Button back = (Button) findViewById(R.id.back3);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fade from full to 80% opacity gives tap feedback, and it starts before the
                // next screen is launched.
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                view.startAnimation(buttonClick);
                Intent intent = new Intent(CategoryBooks.this,Main2Activity.class);
                logAndStartActivity(CategoryBooks.this, intent);
                // Runs after the start call, so the home screen is already requested when this
                // screen finishes.
                onBackPressed();
            }
        });
    }

    public void sendPOL(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(CategoryBooks.this, MainActivity.class);
        // In the query, maxRecords=100 limits the result to the first 100 records of the table's
        // Grid view. The other subject methods build the same query and differ only in the table
        // segment and the "action" name.
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/POL/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Polity");
        logAndStartActivity(CategoryBooks.this, intent);
    }
    public void sendHISTORY(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(CategoryBooks.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/HIST/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "History");
        logAndStartActivity(CategoryBooks.this, intent);
    }
    public void sendGEO(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(CategoryBooks.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/GEO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Geography");
        logAndStartActivity(CategoryBooks.this, intent);
    }
    public void sendECO(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(CategoryBooks.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/ECO/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Economics");
        logAndStartActivity(CategoryBooks.this, intent);
    }
    public void sendETHICS(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(CategoryBooks.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_BOOKS_BASE_ID/ETHICS/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Ethics");
        logAndStartActivity(CategoryBooks.this, intent);
    }
    public void sendBUY(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        // Unlike the subject handlers, this builds no query and puts no extras on the intent.
        logAndStartActivity(CategoryBooks.this, new Intent(CategoryBooks.this, buybooks.class));
    }
    // Starts an activity through SafeDK's logging wrapper; a null intent is ignored
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
