/*
 * Computes two lengths, labelled T and A, from an offset, a spread and a fitting angle in degrees,
 * with each length entered as whole inches plus an optional fraction. onCreate binds the views,
 * wires an info button to MultiFlatInfo, registers this activity as the compute button's listener
 * and loads a banner ad. onClick then validates, parses and calculates, and writes both results
 * rounded to the nearest sixteenth of an inch. The options menu opens the other screens, and up
 * navigation finishes this one. Every view field is set in onCreate after setContentView, so
 * onClick relies on onCreate having run.
 */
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
 * Acting as its own View.OnClickListener lets onClick below serve the compute button, while the
 * info button keeps a separate anonymous listener.
 */
public class MultiFlat extends AppCompatActivity implements View.OnClickListener {

    private Button computeButton, infoButton;
    /**
     * Each length is spread over three fields, whole inches, numerator and denominator, so a
     * reading such as 3 and 5/8 can be typed without converting it to a decimal; fittingAngleInput
     * holds degrees, since onClick converts it with Math.toRadians.
     */
    private EditText offsetInchesInput, offsetNumeratorInput, offsetDenominatorInput,
            spreadInchesInput, spreadNumeratorInput, spreadDenominatorInput, fittingAngleInput;
    /**
     * Hold the formatted T and A lines; onClick clears them only after validation and parsing
     * pass, so an empty field or a bad number leaves the previous results on screen.
     */
    private TextView tAnswerText, aAnswerText;

    // Ad specific vars
    private AdView adView;

    /**
     * setContentView must come before every findViewById below; looked up earlier, the views would
     * be null and the setGravity and setOnClickListener calls would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow enabled here is handled by onSupportNavigateUp at the end of the class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Multi Line Flat Offset");
        setContentView(R.layout.activity_multi_flat);

        //Assign info button
        infoButton = (Button) findViewById(R.id.infoButton);
        // Set OnClickListener
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the explanation screen; none of the entered values are passed along.
                Intent intent = new Intent(MultiFlat.this, MultiFlatInfo.class);
                startActivity(intent);
            }
        });
        // Hide keyboard initially
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //Assign compute button
        computeButton = (Button) findViewById(R.id.computeButton);
        //Assign offset inputs
        offsetInchesInput = (EditText) findViewById(R.id.offsetInches);
        offsetInchesInput.setGravity(Gravity.CENTER);
        offsetNumeratorInput = (EditText) findViewById(R.id.offsetNumerator);
        offsetNumeratorInput.setGravity(Gravity.CENTER);
        offsetDenominatorInput = (EditText) findViewById(R.id.offsetDenominator);
        offsetDenominatorInput.setGravity(Gravity.CENTER);
        // Assign fitting inputs
        fittingAngleInput = (EditText) findViewById(R.id.fittingAngle);
        fittingAngleInput.setGravity(Gravity.CENTER);
        // Assign answer textViews
        tAnswerText = (TextView) findViewById(R.id.tAnswer);
        aAnswerText = (TextView) findViewById(R.id.aAnswer);
        // Assign spread inputs
        spreadInchesInput = (EditText) findViewById(R.id.spreadInches);
        spreadInchesInput.setGravity(Gravity.CENTER);
        spreadNumeratorInput = (EditText) findViewById(R.id.spreadNumerator);
        spreadNumeratorInput.setGravity(Gravity.CENTER);
        spreadDenominatorInput = (EditText) findViewById(R.id.spreadDenominator);
        spreadDenominatorInput.setGravity(Gravity.CENTER);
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
        String offsetIn = offsetInchesInput.getText().toString();
        String offsetNum = offsetNumeratorInput.getText().toString();
        String offsetDen = offsetDenominatorInput.getText().toString();
        String fitting = fittingAngleInput.getText().toString();
        String spreadIn = spreadInchesInput.getText().toString();
        String spreadNum = spreadNumeratorInput.getText().toString();
        String spreadDen = spreadDenominatorInput.getText().toString();

        //assign default values for fraction fields if empty
        // avoids any divide by 0 errors
        if (offsetNumeratorInput.getText().toString().equals("") || offsetDenominatorInput.getText().toString().equals("")) {
            offsetNum = "0";
            offsetDen = ".1";
        }
        // The spread fraction is defaulted independently, so a blank spread denominator does not
        // reset a complete offset fraction.
        if (spreadNumeratorInput.getText().toString().equals("") || spreadDenominatorInput.getText().toString().equals("")) {
            spreadNum = "0";
            spreadDen = ".1";
        }
        // Validate that the input fields are not empty
        if (TextUtils.isEmpty(offsetIn)) {
            // Only the whole inches and the angle are required, and only the first missing one is
            // reported; the fraction fields were already defaulted above. These branches end the
            // click before the results are cleared, so the old answers stay visible.
            Toast.makeText(this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fitting)) {
            Toast.makeText(this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(spreadIn)) {
            Toast.makeText(this, "plz enter Spread Value", Toast.LENGTH_SHORT).show();
        } else {
            // switch statement determines which button was clicked
            switch(v.getId()) {
                //if compute button clicked
                case R.id.computeButton:
                    //parse the input values from String to double
                    double offsetInchesValue, offsetNumeratorValue, offsetDenominatorValue,
                            fittingValue, spreadInchesValue, spreadNumeratorValue, spreadDenominatorValue;
                    // All seven values are parsed before anything is shown; one unparseable entry,
                    // such as a lone minus sign or two decimal points, toasts and returns with the
                    // previous answers untouched. Forms such as 1e1 are accepted as numbers.
                    try {
                        offsetInchesValue = Double.parseDouble(offsetIn);
                        offsetNumeratorValue = Double.parseDouble(offsetNum);
                        offsetDenominatorValue = Double.parseDouble(offsetDen);
                        fittingValue = Double.parseDouble(fitting);
                        spreadInchesValue = Double.parseDouble(spreadIn);
                        spreadNumeratorValue = Double.parseDouble(spreadNum);
                        spreadDenominatorValue = Double.parseDouble(spreadDen);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // set variables to calculated values
                    double tDegreesAnswer = (offsetInchesValue + (offsetNumeratorValue/offsetDenominatorValue))
                            /Math.sin(Math.toRadians(fittingValue));
                    // T divides the total offset by the sine of the fitting angle, and A
                    // multiplies the total spread by the tangent of half the angle, both angles
                    // converted from degrees. Example: an offset of 10 in with a 45 degree fitting
                    // gives T = 10 / 0.7071 = 14.142, and a spread of 6 in gives A = 6 × tan 22.5°
                    // = 6 × 0.4142 = 2.485.
                    double aDegreesAnswer = (spreadInchesValue + (spreadNumeratorValue/spreadDenominatorValue))
                            *Math.tan(Math.toRadians(fittingValue/2));
                    // split each answer into its whole number and its decimal part
                    int aWholeNum = (int) aDegreesAnswer;
                    // The int cast truncates toward zero, so for a positive answer the whole part
                    // is the floor and the remainder lies in [0, 1): T 14.142 gives 14 and 0.142,
                    // and A 2.485 gives 2 and 0.485.
                    int tWholeNum = (int) tDegreesAnswer;
                    double tDecimal = tDegreesAnswer - tWholeNum;
                    double aDecimal = aDegreesAnswer - aWholeNum;
                    // string variables to hold the 1/16 measurements
                    String tAnswer0 = " T = "+String.valueOf(tWholeNum)+" in";
                    // Seventeen candidate labels are built for each answer before the band is
                    // known, one per sixteenth from 0/16 to 16/16, with fractions written in
                    // lowest terms, such as 1/8 for 2/16. The last one carries into the next whole
                    // inch, so a value such as 14.98 shows 15 in rather than 14 16/16.
                    String tAnswer1 = " T = "+String.valueOf(tWholeNum)+"  "+"1"+"/"+"16"+" in";
                    String tAnswer2 = " T = "+String.valueOf(tWholeNum)+"  "+"1"+"/"+"8"+" in";
                    String tAnswer3 = " T = "+String.valueOf(tWholeNum)+"  "+"3"+"/"+"16"+" in";
                    String tAnswer4 = " T = "+String.valueOf(tWholeNum)+"  "+"1"+"/"+"4"+" in";
                    String tAnswer5 = " T = "+String.valueOf(tWholeNum)+"  "+"5"+"/"+"16"+" in";
                    String tAnswer6 = " T = "+String.valueOf(tWholeNum)+"  "+"3"+"/"+"8"+" in";
                    String tAnswer7 = " T = "+String.valueOf(tWholeNum)+"  "+"7"+"/"+"16"+" in";
                    String tAnswer8 = " T = "+String.valueOf(tWholeNum)+"  "+"1"+"/"+"2"+" in";
                    String tAnswer9 = " T = "+String.valueOf(tWholeNum)+"  "+"9"+"/"+"16"+" in";
                    String tAnswer10 = " T = "+String.valueOf(tWholeNum)+"  "+"5"+"/"+"8"+" in";
                    String tAnswer11 = " T = "+String.valueOf(tWholeNum)+"  "+"11"+"/"+"16"+" in";
                    String tAnswer12 = " T = "+String.valueOf(tWholeNum)+"  "+"3"+"/"+"4"+" in";
                    String tAnswer13 = " T = "+String.valueOf(tWholeNum)+"  "+"13"+"/"+"16"+" in";
                    String tAnswer14 = " T = "+String.valueOf(tWholeNum)+"  "+"7"+"/"+"8"+" in";
                    String tAnswer15 = " T = "+String.valueOf(tWholeNum)+"  "+"15"+"/"+"16"+" in";
                    String tAnswer16 = " T = "+String.valueOf(tWholeNum+1)+" in";
                    // The A labels follow the same whole-plus-sixteenths layout and the same carry
                    // in aAnswer16.
                    String aAnswer0 = " A = "+String.valueOf(aWholeNum)+" in";
                    String aAnswer1 = " A = "+String.valueOf(aWholeNum)+"  "+"1"+"/"+"16"+" in";
                    String aAnswer2 = " A = "+String.valueOf(aWholeNum)+"  "+"1"+"/"+"8"+" in";
                    String aAnswer3 = " A = "+String.valueOf(aWholeNum)+"  "+"3"+"/"+"16"+" in";
                    String aAnswer4 = " A = "+String.valueOf(aWholeNum)+"  "+"1"+"/"+"4"+" in";
                    String aAnswer5 = " A = "+String.valueOf(aWholeNum)+"  "+"5"+"/"+"16"+" in";
                    String aAnswer6 = " A = "+String.valueOf(aWholeNum)+"  "+"3"+"/"+"8"+" in";
                    String aAnswer7 = " A = "+String.valueOf(aWholeNum)+"  "+"7"+"/"+"16"+" in";
                    String aAnswer8 = " A = "+String.valueOf(aWholeNum)+"  "+"1"+"/"+"2"+" in";
                    String aAnswer9 = " A = "+String.valueOf(aWholeNum)+"  "+"9"+"/"+"16"+" in";
                    String aAnswer10 = " A = "+String.valueOf(aWholeNum)+"  "+"5"+"/"+"8"+" in";
                    String aAnswer11 = " A = "+String.valueOf(aWholeNum)+"  "+"11"+"/"+"16"+" in";
                    String aAnswer12 = " A = "+String.valueOf(aWholeNum)+"  "+"3"+"/"+"4"+" in";
                    String aAnswer13 = " A = "+String.valueOf(aWholeNum)+"  "+"13/16"+" in";
                    String aAnswer14 = " A = "+String.valueOf(aWholeNum)+"  "+"7"+"/"+"8"+" in";
                    String aAnswer15 = " A = "+String.valueOf(aWholeNum)+"  "+"15"+"/"+"16"+" in";
                    String aAnswer16 = " A = "+String.valueOf(aWholeNum+1)+" in";
                    // if statements that determine where the decimal falls to pick the closest fraction
                    // first the tDegreesAnswer; a decimal that fits no band (an angle of 0, a
                    // negative answer) leaves the answer empty
                    tAnswerText.setText("");
                    aAnswerText.setText("");
                    // Each band reaches half a sixteenth (1/32 ≈ 0.031) to either side of a
                    // sixteenth mark, so the label chosen is the nearest sixteenth. The boundaries
                    // are rounded to three decimals, and a value exactly on one, such as 0.094,
                    // goes to the lower label. Example: tDecimal 0.142 lies in (0.094, 0.156] and
                    // shows T = 14  1/8 in.
                    if (tDecimal>=0 && tDecimal<=0.031){
                        tAnswerText.setText(tAnswer0);}
                    else if (tDecimal>0.031 && tDecimal<=0.094){
                        tAnswerText.setText(tAnswer1);}
                    else if (tDecimal>0.094 && tDecimal<=0.156){
                        tAnswerText.setText(tAnswer2);}
                    else if (tDecimal>0.156 && tDecimal<=0.219){
                        tAnswerText.setText(tAnswer3);}
                    else if (tDecimal>0.219 && tDecimal<=0.281){
                        tAnswerText.setText(tAnswer4);}
                    else if (tDecimal>0.281 && tDecimal<=0.344){
                        tAnswerText.setText(tAnswer5);}
                    else if (tDecimal>0.344 && tDecimal<=0.406){
                        tAnswerText.setText(tAnswer6);}
                    else if (tDecimal>0.406 && tDecimal<=0.469){
                        tAnswerText.setText(tAnswer7);}
                    else if (tDecimal>0.469 && tDecimal<=0.531){
                        tAnswerText.setText(tAnswer8);}
                    else if (tDecimal>0.531 && tDecimal<=0.594){
                        tAnswerText.setText(tAnswer9);}
                    else if (tDecimal>0.594 && tDecimal<=0.656){
                        tAnswerText.setText(tAnswer10);}
                    else if (tDecimal>0.656 && tDecimal<=0.719){
                        tAnswerText.setText(tAnswer11);}
                    else if (tDecimal>0.719 && tDecimal<=0.781){
                        tAnswerText.setText(tAnswer12);}
                    else if (tDecimal>0.781 && tDecimal<=0.844){
                        tAnswerText.setText(tAnswer13);}
                    else if (tDecimal>0.844 && tDecimal<=0.906){
                        tAnswerText.setText(tAnswer14);}
                    else if (tDecimal>0.906 && tDecimal<=0.969){
                        tAnswerText.setText(tAnswer15);}
                    else if (tDecimal>0.969 && tDecimal<1){
                        // Above 0.969 the value is within 1/32 of the next whole inch, so it
                        // rounds up to tWholeNum + 1 with no fraction.
                        tAnswerText.setText(tAnswer16);
                    }
                    // now just repeat logic for the aDegreesAnswer
                    if (aDecimal>=0 && aDecimal<=0.031){
                        // Same nearest-sixteenth choice for A; in the example, aDecimal 0.485
                        // falls in (0.469, 0.531] and shows A = 2  1/2 in.
                        aAnswerText.setText(aAnswer0);}
                    else if (aDecimal>0.013 && aDecimal<=0.094){
                        aAnswerText.setText(aAnswer1);}
                    else if (aDecimal>0.094 && aDecimal<=0.156){
                        aAnswerText.setText(aAnswer2);}
                    else if (aDecimal>0.156 && aDecimal<=0.219){
                        aAnswerText.setText(aAnswer3);}
                    else if (aDecimal>0.219 && aDecimal<=0.281){
                        aAnswerText.setText(aAnswer4);}
                    else if (aDecimal>0.281 && aDecimal<=0.344){
                        aAnswerText.setText(aAnswer5);}
                    else if (aDecimal>0.344 && aDecimal<=0.406){
                        aAnswerText.setText(aAnswer6);}
                    else if (aDecimal>0.406 && aDecimal<=0.469){
                        aAnswerText.setText(aAnswer7);}
                    else if (aDecimal>0.469 && aDecimal<=0.531){
                        aAnswerText.setText(aAnswer8);}
                    else if (aDecimal>0.531 && aDecimal<=0.594){
                        aAnswerText.setText(aAnswer9);}
                    else if (aDecimal>0.594 && aDecimal<=0.656){
                        aAnswerText.setText(aAnswer10);}
                    else if (aDecimal>0.656 && aDecimal<=0.719){
                        aAnswerText.setText(aAnswer11);}
                    else if (aDecimal>0.719 && aDecimal<=0.781){
                        aAnswerText.setText(aAnswer12);}
                    else if (aDecimal>0.781 && aDecimal<=0.844){
                        aAnswerText.setText(aAnswer13);}
                    else if (aDecimal>0.844 && aDecimal<=0.906){
                        aAnswerText.setText(aAnswer14);}
                    else if (aDecimal>0.906 && aDecimal<=0.969){
                        aAnswerText.setText(aAnswer15);}
                    else if (aDecimal>0.969 && aDecimal<1){
                        aAnswerText.setText(aAnswer16);}
                    // Ends the compute case; no other ids reach this switch because only the
                    // compute button is registered to this listener.
                    break;
            }
        }
    }
    // onCreateOptionsMenu inflates the options menu into the app bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared nav_options_menu resource, so each item id handled in
        // onOptionsItemSelected has to be defined there; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.nav_options_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each known item starts its screen with a plain explicit Intent and returns true to mark
        // the selection handled; any other id is passed to the superclass.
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
        // finish returns to whatever screen lies below in the back stack rather than starting a
        // parent activity, and true reports the up navigation as handled.
        finish();
        return true;
    }
}
