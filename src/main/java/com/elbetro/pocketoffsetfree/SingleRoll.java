/*
 * Turns an offset, a rise and a fitting angle into two lengths labelled T and G, each rounded to
 * the nearest sixteenth of an inch; each length is entered as whole inches plus an optional
 * fraction. onCreate binds the input fields and answer views, sends compute taps to onClick,
 * points a separate info button at SingleRollInfo and starts an ad load. onClick reads every field
 * and swaps in a zero fraction where one is incomplete. It stops with a Toast on an empty required
 * field or an unparsable number. Otherwise it computes both lengths from the hypotenuse of offset
 * and rise and writes them to the two answer views. The options menu and the up arrow only move
 * between screens.
 */
package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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
 * Acts as its own click listener, but only the compute button is registered to it, so onClick
 * serves that one button.
 */
public class SingleRoll extends AppCompatActivity implements View.OnClickListener {

    private Button computeButton;
    private Button infoButton;
    /**
     * Offset and rise each come as three fields (whole inches, fraction numerator, fraction
     * denominator); the angle is in degrees.
     */
    private EditText riseInches, riseNumerator, riseDenominator, offsetInches, offsetNumerator, offsetDenominator, fittingAngle;
    private TextView tAnswerText, gAnswerText;
    private AdView adView;


    /**
     * Called when the action bar's up arrow is tapped; finish closes this screen and returns to
     * the one beneath it, and returning true reports the navigation as handled.
     */
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Runs when the compute button is tapped. Fields are read as raw strings first, and the
     * fraction defaults are settled before any parsing because an empty string would make
     * Double.parseDouble throw.
     */
    public void onClick(View v) {

        String offsetStringInches = offsetInches.getText().toString();
        String offsetStringNumerator = offsetNumerator.getText().toString();
        String offsetStringDenominator = offsetDenominator.getText().toString();
        String fittingStringAngle = fittingAngle.getText().toString();
        String riseStringInches = riseInches.getText().toString();
        String riseStringNumerator = riseNumerator.getText().toString();
        String riseStringDenominator = riseDenominator.getText().toString();

        // The offset fraction starts as typed and the rise fraction starts at the default, and the
        // two checks below work in opposite directions. Both reach the same rule: a fraction is
        // used only when both its parts are filled, otherwise it becomes 0 / .1, which is 0.
        String double_offsetStringNumerator = offsetStringNumerator;
        String double_offsetStringDenominator = offsetStringDenominator;
        String double_riseStringNumerator = "0";
        String double_riseStringDenominator = ".1";

        /**
         * the following conditional statement makes sure that there is a value for each of the possible fractions
         */

        if (offsetNumerator.getText().toString().equals("") || offsetDenominator.getText().toString().equals("")) {
            // Example: offset 4 with numerator 3 and a blank denominator gives 4 + 0/.1 = 4, so a
            // half-filled fraction is dropped without a message.
            double_offsetStringNumerator = "0";
            double_offsetStringDenominator = ".1";
        }

        if (!riseNumerator.getText().toString().equals("") && !riseDenominator.getText().toString().equals("")) {
            double_riseStringNumerator = riseStringNumerator;
            double_riseStringDenominator = riseStringDenominator;
        }

        // Whole inches and the angle are required. They are checked in the order offset, angle,
        // rise, and the first missing one shows a Toast and returns before anything is parsed.
        if (TextUtils.isEmpty(offsetStringInches)) {
            Toast.makeText(this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(fittingStringAngle)) {
            Toast.makeText(this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(riseStringInches)) {
            Toast.makeText(this, "plz enter Rise Value", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the compute button reaches this listener, so any other id falls through the switch
        // and nothing happens.
        switch (v.getId()) {
            case R.id.computeButton:
                double double_answerT;
                double double_answerG;
                try {
                    // Each length is inches plus numerator/denominator, and T is the hypotenuse
                    // sqrt(offset² + rise²) divided by sin(angle). Example: offset 3 with fraction
                    // 1/2, rise 12 and angle 45 give offset 3.5 and hypotenuse sqrt(12.25 + 144) =
                    // 12.5, so T = 12.5 / .7071 ≈ 17.678.
                    double_answerT = (Math.sqrt(((Double.parseDouble(offsetStringInches) + (Double.parseDouble(double_offsetStringNumerator)) / (Double.parseDouble(double_offsetStringDenominator))) * (Double.parseDouble(offsetStringInches) + (Double.parseDouble(double_offsetStringNumerator)) / (Double.parseDouble(double_offsetStringDenominator))) + (Double.parseDouble(riseStringInches) + (Double.parseDouble(double_riseStringNumerator)) / (Double.parseDouble(double_riseStringDenominator))) * (Double.parseDouble(riseStringInches) + (Double.parseDouble(double_riseStringNumerator)) / (Double.parseDouble(double_riseStringDenominator)))))) / (Math.sin(Math.toRadians((Double.parseDouble(fittingStringAngle)))));
                    // G divides the same hypotenuse by tan(angle) instead; in the example tan 45 ≈
                    // 1, so G ≈ 12.5. A denominator of 0 parses fine but yields an infinite or NaN
                    // term, which lands in no rounding band below.
                    double_answerG = (Math.sqrt(((Double.parseDouble(offsetStringInches) + (Double.parseDouble(double_offsetStringNumerator)) / (Double.parseDouble(double_offsetStringDenominator))) * ((Double.parseDouble(offsetStringInches) + (Double.parseDouble(double_offsetStringNumerator)) / (Double.parseDouble(double_offsetStringDenominator)))) + ((Double.parseDouble(riseStringInches) + (Double.parseDouble(double_riseStringNumerator)) / (Double.parseDouble(double_riseStringDenominator))) * (Double.parseDouble(riseStringInches) + (Double.parseDouble(double_riseStringNumerator)) / (Double.parseDouble(double_riseStringDenominator))))))) / (Math.tan(Math.toRadians((Double.parseDouble(fittingStringAngle)))));
                } catch (NumberFormatException e) {
                    // Any non-numeric field, including a fraction part, ends here. Both lengths
                    // share this handler, and it returns before the answer views are cleared, so
                    // the previous answers stay on screen.
                    Toast.makeText(this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Casting truncates toward zero, splitting each result into whole inches and a
                // remainder; 17.678 gives 17 and .678.
                int intGInches = (int) double_answerG;
                int intTInches = (int) double_answerT;

                double calculatedGInches = double_answerG - intGInches;
                double calculatedTInches = double_answerT - intTInches;

                // Every possible label is prebuilt: one per sixteenth plus a rounded-up whole
                // inch, and the bands below pick one. Fractions are written reduced, so 2/16 shows
                // as 1/8.
                String outputG = " G = " + String.valueOf(intGInches) + " " + "in";
                String outputG1 = " G = " + String.valueOf(intGInches) + "  " + "1" + "/" + "16" + " in";
                String outputG2 = " G = " + String.valueOf(intGInches) + "  " + "1" + "/" + "8" + " in";
                String outputG3 = " G = " + String.valueOf(intGInches) + "  " + "3" + "/" + "16" + " in";
                String outputG4 = " G = " + String.valueOf(intGInches) + "  " + "1" + "/" + "4" + " in";
                String outputG5 = " G = " + String.valueOf(intGInches) + "  " + "5" + "/" + "16" + " in";
                String outputG6 = " G = " + String.valueOf(intGInches) + "  " + "3" + "/" + "8" + " in";
                String outputG7 = " G = " + String.valueOf(intGInches) + "  " + "7" + "/" + "16" + " in";
                String outputG8 = " G = " + String.valueOf(intGInches) + "  " + "1" + "/" + "2" + " in";
                String outputG9 = " G = " + String.valueOf(intGInches) + "  " + "9" + "/" + "16" + " in";
                String outputG10 = " G = " + String.valueOf(intGInches) + "  " + "5" + "/" + "8" + " in";
                String outputG11 = " G = " + String.valueOf(intGInches) + "  " + "11" + "/" + "16" + " in";
                String outputG12 = " G = " + String.valueOf(intGInches) + "  " + "3" + "/" + "4" + " in";
                String outputG13 = " G = " + String.valueOf(intGInches) + "  " + "13" + "/" + "16" + " in";
                String outputG14 = " G = " + String.valueOf(intGInches) + "  " + "7" + "/" + "8" + " in";
                String outputG15 = " G = " + String.valueOf(intGInches) + "  " + "15" + "/" + "16" + " in";
                String outputGe = " G = " + String.valueOf(intGInches + 1) + " " + "in";


                // The T labels mirror the G set. The example's .678 falls in (.656, .719] and
                // shows " T = 17  11/16 in".
                String outputT = " T = " + String.valueOf(intTInches) + " " + "in";
                String outputT1 = " T = " + String.valueOf(intTInches) + "  " + "1" + "/" + "16" + " in";
                String outputT2 = " T = " + String.valueOf(intTInches) + "  " + "1" + "/" + "8" + " in";
                String outputT3 = " T = " + String.valueOf(intTInches) + "  " + "3" + "/" + "16" + " in";
                String outputT4 = " T = " + String.valueOf(intTInches) + "  " + "1" + "/" + "4" + " in";
                String outputT5 = " T = " + String.valueOf(intTInches) + "  " + "5" + "/" + "16" + " in";
                String outputT6 = " T = " + String.valueOf(intTInches) + "  " + "3" + "/" + "8" + " in";
                String outputT7 = " T = " + String.valueOf(intTInches) + "  " + "7" + "/" + "16" + " in";
                String outputT8 = " T = " + String.valueOf(intTInches) + "  " + "1" + "/" + "2" + " in";
                String outputT9 = " T = " + String.valueOf(intTInches) + "  " + "9" + "/" + "16" + " in";
                String outputT10 = " T = " + String.valueOf(intTInches) + "  " + "5" + "/" + "8" + " in";
                String outputT11 = " T = " + String.valueOf(intTInches) + "  " + "11" + "/" + "16" + " in";
                String outputT12 = " T = " + String.valueOf(intTInches) + "  " + "3" + "/" + "4" + " in";
                String outputT13 = " T = " + String.valueOf(intTInches) + "  " + "13" + "/" + "16" + " in";
                String outputT14 = " T = " + String.valueOf(intTInches) + "  " + "7" + "/" + "8" + " in";
                String outputT15 = " T = " + String.valueOf(intTInches) + "  " + "15" + "/" + "16" + " in";
                String outputTe = " T = " + String.valueOf(intTInches + 1) + " " + "in";


                // Bounds sit halfway between sixteenths, rounded to three places: 1/32 ≈ .031,
                // 3/32 ≈ .094, and so on. Each remainder therefore maps to its nearest sixteenth.
                // T ≈ 7.071 leaves .071, which falls in (.031, .094] and shows "7  1/16 in". A
                // remainder above .969 rounds up to the next whole inch. One that fits no band (an
                // angle of 0, a negative result) leaves the answers empty.
                tAnswerText.setText("");
                gAnswerText.setText("");
                if (calculatedTInches >= 0 && calculatedTInches <= .031) {
                    tAnswerText.setText(outputT);

                } else if (calculatedTInches > .031 && calculatedTInches <= .094) {
                    tAnswerText.setText(outputT1);

                } else if (calculatedTInches > .094 && calculatedTInches <= .156) {
                    tAnswerText.setText(outputT2);

                } else if (calculatedTInches > .156 && calculatedTInches <= .219) {
                    tAnswerText.setText(outputT3);

                } else if (calculatedTInches > .219 && calculatedTInches <= .281) {
                    tAnswerText.setText(outputT4);

                } else if (calculatedTInches > .281 && calculatedTInches <= .344) {
                    tAnswerText.setText(outputT5);

                } else if (calculatedTInches > .344 && calculatedTInches <= .406) {
                    tAnswerText.setText(outputT6);

                } else if (calculatedTInches > .406 && calculatedTInches <= .469) {
                    tAnswerText.setText(outputT7);

                } else if (calculatedTInches > .469 && calculatedTInches <= .531) {
                    tAnswerText.setText(outputT8);

                } else if (calculatedTInches > .531 && calculatedTInches <= .594) {
                    tAnswerText.setText(outputT9);

                } else if (calculatedTInches > .594 && calculatedTInches <= .656) {
                    tAnswerText.setText(outputT10);

                } else if (calculatedTInches > .656 && calculatedTInches <= .719) {
                    tAnswerText.setText(outputT11);

                } else if (calculatedTInches > .719 && calculatedTInches <= .781) {
                    tAnswerText.setText(outputT12);

                } else if (calculatedTInches > .781 && calculatedTInches <= .844) {
                    tAnswerText.setText(outputT13);

                } else if (calculatedTInches > .844 && calculatedTInches <= .906) {
                    tAnswerText.setText(outputT14);

                } else if (calculatedTInches > .906 && calculatedTInches <= .969) {
                    tAnswerText.setText(outputT15);

                } else if (calculatedTInches > .969 && calculatedTInches < 1.000) {
                    // Rounding up uses intTInches + 1, so a result of 17.98 shows 18 in.
                    tAnswerText.setText(outputTe);

                }

                // G runs through its own ladder, independently of T, so one may round up while the
                // other does not. With G ≈ 12.5 the remainder .5 falls in (.469, .531] and shows "
                // G = 12  1/2 in".
                if (calculatedGInches >= 0 && calculatedGInches <= .031) {
                    gAnswerText.setText(outputG);

                } else if (calculatedGInches > .013 && calculatedGInches <= .094) {
                    gAnswerText.setText(outputG1);

                } else if (calculatedGInches > .094 && calculatedGInches <= .156) {
                    gAnswerText.setText(outputG2);

                } else if (calculatedGInches > .156 && calculatedGInches <= .219) {
                    gAnswerText.setText(outputG3);

                } else if (calculatedGInches > .219 && calculatedGInches <= .281) {
                    gAnswerText.setText(outputG4);

                } else if (calculatedGInches > .281 && calculatedGInches <= .344) {
                    gAnswerText.setText(outputG5);

                } else if (calculatedGInches > .344 && calculatedGInches <= .406) {
                    gAnswerText.setText(outputG6);

                } else if (calculatedGInches > .406 && calculatedGInches <= .469) {
                    gAnswerText.setText(outputG7);

                } else if (calculatedGInches > .469 && calculatedGInches <= .531) {
                    gAnswerText.setText(outputG8);

                } else if (calculatedGInches > .531 && calculatedGInches <= .594) {
                    gAnswerText.setText(outputG9);

                } else if (calculatedGInches > .594 && calculatedGInches <= .656) {
                    gAnswerText.setText(outputG10);

                } else if (calculatedGInches > .656 && calculatedGInches <= .719) {
                    gAnswerText.setText(outputG11);

                } else if (calculatedGInches > .719 && calculatedGInches <= .781) {
                    gAnswerText.setText(outputG12);

                } else if (calculatedGInches > .781 && calculatedGInches <= .844) {
                    gAnswerText.setText(outputG13);

                } else if (calculatedGInches > .844 && calculatedGInches <= .906) {
                    gAnswerText.setText(outputG14);

                } else if (calculatedGInches > .906 && calculatedGInches <= .969) {
                    gAnswerText.setText(outputG15);

                } else if (calculatedGInches > .969 && calculatedGInches < 1.000) {
                    // The round-up case uses the prebuilt intGInches + 1 label.
                    gAnswerText.setText(outputGe);

                }
                break;
        }
    }




    /**
     * The order matters here: the action bar and title are set and the layout is inflated, and
     * only after setContentView can findViewById return the views wired below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Single Line Rolling Offset");

        setContentView(R.layout.activity_single_roll);

            /**
             * This allows the information button to be with the app and launches the info screen.
             */

            infoButton = (Button) findViewById(R.id.infoButton);
            // The info button gets its own anonymous listener, so it never enters onClick above;
            // it opens SingleRollInfo on top of this screen.
            infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SingleRoll.this, SingleRollInfo.class);
                startActivity(intent);
            }
        });

        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        computeButton = (Button) findViewById(R.id.computeButton);
        offsetInches = (EditText) findViewById(R.id.offsetInches);
        // Each input is centered and kept in a member field, because onClick reads them again on
        // every tap.
        offsetInches.setGravity(Gravity.CENTER);
        offsetNumerator = (EditText) findViewById(R.id.offsetNumerator);
        offsetNumerator.setGravity(Gravity.CENTER);
        offsetDenominator = (EditText) findViewById(R.id.offsetDenominator);
        offsetDenominator.setGravity(Gravity.CENTER);
        riseInches = (EditText) findViewById(R.id.riseInches);
        riseInches.setGravity(Gravity.CENTER);
        riseNumerator = (EditText) findViewById(R.id.riseNumerator);
        riseNumerator.setGravity(Gravity.CENTER);
        riseDenominator = (EditText) findViewById(R.id.riseDenominator);
        riseDenominator.setGravity(Gravity.CENTER);
        fittingAngle = (EditText) findViewById(R.id.fittingAngle);
        fittingAngle.setGravity(Gravity.CENTER);
        tAnswerText = (TextView) findViewById(R.id.tAnswer);
        gAnswerText = (TextView) findViewById(R.id.gAnswer);
        // Registering this activity makes onClick the compute handler.
        computeButton.setOnClickListener(this);

        /**
         * The below is for the AdMob code
         */

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Gets the ad view defined in the layout.
        adView = (AdView) findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Following invokes the options menu
     */


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the shared navigation menu; returning true makes it display.
        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.nav_options_menu, menu);
        return true;
    }


    //this part of the list item(options menu) are selected
    public boolean onOptionsItemSelected(MenuItem item){
        // Each known item opens its screen as a new activity on top of this one and returns true
        // to mark the tap consumed. Any other id goes to the superclass.
        switch (item.getItemId()){
            case R.id.home:
                startActivity(new Intent(this, Home.class));
                return true;
            case R.id.about:
                startActivity(new Intent(this, About.class));
                return true;
            case R.id.addPhoto:
                startActivity(new Intent(this, AddPhoto.class));
                return true;
            case R.id.contactUs:
                startActivity(new Intent(this, ContactUs.class));
                return true;
            case R.id.legal:
                startActivity(new Intent(this, Legal.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
