/*
 * Shows the exam paper categories and launches a screen for the one tapped. Each send handler
 * fades the tapped view and starts MainActivity with "message", an Airtable query for that paper's
 * table, and "action", its display name. The back button starts Main2Activity before finishing
 * this screen. All launches pass through logAndStartActivity.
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

public class Category_Paper extends AppCompatActivity {



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes this screen once the default back handling has run. The back button's handler
        // depends on this to drop the screen after it has started the home screen.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category__paper);
        getSupportActionBar().hide();
        int version = Build.VERSION.SDK_INT;
        //Set Status Bar Color after Lollipop
        Window window = getWindow();
        // Status bar colouring needs API 21. The translucent status flag has to be cleared and
        // system bar background drawing enabled, or the colour set below is not shown.
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#4b7bec"));
        }
        Button back = (Button) findViewById(R.id.back2);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dims the tapped view from full to 80% opacity as feedback before the home screen
                // is launched.
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                view.startAnimation(buttonClick);
                Intent intent = new Intent(Category_Paper.this,Main2Activity.class);
                logAndStartActivity(Category_Paper.this, intent);
                // Called after the launch, so this screen closes while the newly started home
                // screen takes the foreground.
                onBackPressed();
            }
        });
    }

    public void sendPRE(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(Category_Paper.this, MainActivity.class);
        // maxRecords=100 caps the query at the first 100 records of the PRELIMS table's Grid view.
        // The GS handlers follow the same pattern and change only the table and title.
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/PRELIMS/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "Prelims");
        logAndStartActivity(Category_Paper.this, intent);
    }
    public void sendGS1(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(Category_Paper.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS1/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        // The display name has a hyphen ("GS-1") while the table name has none ("GS1"), so each
        // handler states both values separately.
        intent.putExtra("action", "GS-1");
        logAndStartActivity(Category_Paper.this, intent);
    }
    public void sendGS2(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(Category_Paper.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS2/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "GS-2");
        logAndStartActivity(Category_Paper.this, intent);
    }
    public void sendGS3(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(Category_Paper.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS3/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "GS-3");
        logAndStartActivity(Category_Paper.this, intent);
    }
    public void sendGS4(View v) {
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        v.startAnimation(buttonClick);
        Intent intent = new Intent(Category_Paper.this, MainActivity.class);
        intent.putExtra("message", "https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS4/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY");
        intent.putExtra("action", "GS-4");
        logAndStartActivity(Category_Paper.this, intent);
    }
    // Starts an activity through SafeDK's logging wrapper; a null intent is ignored
    public static void logAndStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
