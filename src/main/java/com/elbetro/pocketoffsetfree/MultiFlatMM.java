package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Millimetre version of MultiFlat. Offset and spread are single whole-or-decimal fields, and
 * answers are rounded to the nearest whole millimetre.
 */
public class MultiFlatMM extends AppCompatActivity implements View.OnClickListener {

    private Button computeButton, infoButton;
    private EditText offsetMmInput, fittingAngleInput, spreadMmInput;
    private TextView tAnswerText, aAnswerText;

    // Ad specific vars
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Multi Line Flat Offset");
        // Must run before the findViewById calls below, which return null until the layout is set.
        setContentView(R.layout.activity_multi_flat_mm);

        //Assign info button
        infoButton = (Button) findViewById(R.id.infoButton);
        // Set OnClickListener
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MultiFlatMM.this, MultiFlatInfo.class);
                startActivity(intent);
            }
        });
        // Hide keyboard initially
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //Assign compute button
        computeButton = (Button) findViewById(R.id.computeButton);
        //Assign offset inputs
        offsetMmInput = (EditText) findViewById(R.id.offsetMM);
        offsetMmInput.setGravity(Gravity.CENTER);
        // Assign fitting inputs
        fittingAngleInput = (EditText) findViewById(R.id.fittingAngle);
        fittingAngleInput.setGravity(Gravity.CENTER);
        // Assign answer textViews
        tAnswerText = (TextView) findViewById(R.id.tAnswer);
        aAnswerText = (TextView) findViewById(R.id.aAnswer);
        // Assign spread inputs
        spreadMmInput = (EditText) findViewById(R.id.spreadMM);
        spreadMmInput.setGravity(Gravity.CENTER);
        // Set up compute button click listener
        computeButton.setOnClickListener(this);

        // Ads below
        // Initialize ads with the AdMob app id
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // Bind the xml ad view
        adView = (AdView) findViewById(R.id.adView);
        // Create ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading ad
        adView.loadAd(adRequest);
    }
    // Method body is executed when button is clicked
    @Override
    public void onClick(View v) {
        //Bring text from input fields into variables
        String offsetMm = offsetMmInput.getText().toString();
        String fitting = fittingAngleInput.getText().toString();
        String spreadMm = spreadMmInput.getText().toString();

        // Validate that the input fields are not empty
        if (TextUtils.isEmpty(offsetMm)) {
            // There are no fraction fields here, so only these three are checked, and only the
            // first empty one is reported.
            Toast.makeText(this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fitting)) {
            Toast.makeText(this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(spreadMm)) {
            Toast.makeText(this, "plz enter Spread Value", Toast.LENGTH_SHORT).show();
        } else {
            // switch statement determines which button was clicked
            switch(v.getId()) {
                //if compute button clicked
                case R.id.computeButton:
                    //parse the input values from String to double
                    double offsetMmValue, fittingValue, spreadMmValue;
                    try {
                        offsetMmValue = Double.parseDouble(offsetMm);
                        // The fitting angle is in degrees, and Math.toRadians converts it before
                        // sin and tan.
                        fittingValue = Double.parseDouble(fitting);
                        spreadMmValue = Double.parseDouble(spreadMm);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // set variables to calculated values
                    double tDegreesAnswer = offsetMmValue / (Math.sin(Math.toRadians(fittingValue)));
                    // T above is offset / sin(angle), and A is spread × tan(angle / 2). With 100
                    // mm, 100 mm and 30 degrees, T ≈ 200 and A = 100 × 0.2679 ≈ 26.79.
                    double aDegreesAnswer = spreadMmValue * Math.tan((Math.toRadians(fittingValue / 2)));
                    // split each answer into its whole number and its decimal part
                    int aWholeNum = (int) aDegreesAnswer;
                    // Truncation toward zero leaves a decimal part in [0, 1) for a non-negative
                    // answer. For example, 26.79 splits into 26 and 0.79.
                    int tWholeNum = (int) tDegreesAnswer;
                    double tDecimal = tDegreesAnswer - tWholeNum;
                    double aDecimal = aDegreesAnswer - aWholeNum;

                    // Only the round-down and round-up strings are needed here. The 0 and 16
                    // suffixes mirror the names used in MultiFlat.
                    String tAnswer0 = " T = " + String.valueOf(tWholeNum) + " mm";
                    String tAnswer16 = " T = " + String.valueOf(tWholeNum + 1) + " mm";
                    String aAnswer0 = " A = " + String.valueOf(aWholeNum) + " mm";
                    String aAnswer16 = " A = " + String.valueOf(aWholeNum + 1) + " mm";

                    // round each answer to the nearest whole millimetre; a decimal that fits
                    // neither branch (an angle of 0, a negative answer) leaves the answer empty
                    tAnswerText.setText("");
                    aAnswerText.setText("");
                    if (tDecimal >= 0 && tDecimal <=.5) {
                        // A decimal up to and including .5 rounds down and anything above .5
                        // rounds up. So 26.79 shows A = 27 mm and 12.5 shows 12 mm.
                        tAnswerText.setText(tAnswer0);
                    } else if (tDecimal > 0.5 && tDecimal < 1) {
                        tAnswerText.setText(tAnswer16);
                    }
                    if (aDecimal >= 0 && aDecimal <=.5) {
                        aAnswerText.setText(aAnswer0);
                    } else if (aDecimal > 0.5 && aDecimal < 1) {
                        aAnswerText.setText(aAnswer16);
                    }
                    // Only computeButton is given this listener, and other views pass through
                    // without setting output.
                    break;
            }
        }
    }
    // onCreateOptionsMenu inflates the options menu into the app bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_options_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each known entry starts its screen without finishing this one and returns true. Unknown
        // ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.home:
                intent = new Intent(this, Home.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, About.class);
                startActivity(intent);
                return true;
            case R.id.addPhoto:
                intent = new Intent(this, AddPhoto.class);
                startActivity(intent);
                return true;
            case R.id.contactUs:
                intent = new Intent(this, ContactUs.class);
                startActivity(intent);
                return true;
            case R.id.legal:
                intent = new Intent(this, Legal.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    // Closes this activity on up navigation
    @Override public final boolean onSupportNavigateUp() {
        // Declared final and always returns true.
        finish();
        return true;
    }
}
