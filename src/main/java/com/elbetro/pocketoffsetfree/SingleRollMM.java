/*
 * Metric counterpart of the inch calculator. It takes an offset and a rise in millimetres plus a
 * fitting angle in degrees, and shows T and G rounded to the nearest whole millimetre. onCreate
 * binds three input fields and two answer views and sends compute taps to onClick. onClick rejects
 * empty fields with a Toast and parses all three values in one try block. It then divides the
 * hypotenuse of offset and rise by the sine and the tangent of the angle. The info button opens
 * the same SingleRollInfo screen as the inch version.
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

public class SingleRollMM extends AppCompatActivity implements View.OnClickListener {

    private Button computeButton;
    private Button infoButton;
    /**
     * Each length is a single millimetre field, so there are no fraction parts to default as in
     * the inch screen.
     */
    private EditText riseMM, offsetMM, fittingAngle;
    private TextView tAnswerText, gAnswerText;
    private AdView adView;


    /**
     * The up arrow finishes this screen, returning to the one beneath it.
     */
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Runs for the compute button only. Empty checks come before parsing, so a blank field gets
     * its own message rather than the generic invalid-number one.
     */
    public void onClick(View v) {

        String offsetStringMM = offsetMM.getText().toString();
        String fittingStringAngle = fittingAngle.getText().toString();
        String riseStringMM = riseMM.getText().toString();

        if (TextUtils.isEmpty(offsetStringMM)) {
            Toast.makeText(this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(fittingStringAngle)) {
            Toast.makeText(this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(riseStringMM)) {
            Toast.makeText(this, "plz enter Rise Value", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (v.getId()) {
            case R.id.computeButton:
                double double_offsetStringMM;
                double double_fittingStringAngle;
                double double_riseStringMM;
                // All three parses share one handler. A failure in any of them returns before the
                // answer views are cleared, so answers from the previous tap stay on screen.
                try {
                    double_offsetStringMM = Double.parseDouble(offsetStringMM);
                    double_fittingStringAngle = Double.parseDouble(fittingStringAngle);
                    double_riseStringMM = Double.parseDouble(riseStringMM);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example: offset 500, rise 500, angle 45 give hypotenuse sqrt(250000 + 250000) ≈
                // 707.107. T = 707.107 / .7071 ≈ 1000, which shows as 1000 mm whichever side of
                // 1000 the floating result lands. G = 707.107 / tan 45 ≈ 707.107.
                double double_answerT = (Math.sqrt((double_offsetStringMM * double_offsetStringMM) + (double_riseStringMM * double_riseStringMM)) / (Math.sin(Math.toRadians((double_fittingStringAngle)))));
                double double_answerG = (Math.sqrt((double_offsetStringMM * double_offsetStringMM) + (double_riseStringMM * double_riseStringMM)) / (Math.tan(Math.toRadians((double_fittingStringAngle)))));

                // Truncation splits each result into whole millimetres and a remainder, which is
                // used only to choose between the two labels below.
                int intGMM = (int) double_answerG;
                int intTMM = (int) double_answerT;

                double calculatedGMM = double_answerG - intGMM;
                double calculatedTMM = double_answerT - intTMM;

                // Each length has only two labels: the truncated value and that value plus one.
                String outputGmm = " G = " + String.valueOf(intGMM) + " " + "mm";
                String outputGemm = " G = " + String.valueOf(intGMM + 1) + " " + "mm";


                String outputTmm = " T = " + String.valueOf(intTMM) + " " + "mm";
                String outputTemm = " T = " + String.valueOf(intTMM + 1) + " " + "mm";



                // A remainder up to .5 keeps the truncated value and one above .5 adds one. So
                // 707.107 shows "707 mm", and exactly .5 rounds down. A remainder that fits neither
                // (an angle of 0, a negative result) leaves the answers empty.
                tAnswerText.setText("");
                gAnswerText.setText("");
                if (calculatedTMM >= 0 && calculatedTMM <= .5) {
                    tAnswerText.setText(outputTmm);

                } else if (calculatedTMM > .5 && calculatedTMM < 1.000) {
                    tAnswerText.setText(outputTemm);

                }

                // G is rounded by the same .5 rule, independently of T.
                if (calculatedGMM >= .000 && calculatedGMM <= .5) {
                    gAnswerText.setText(outputGmm);

                } else if (calculatedGMM > .5 && calculatedGMM < 1.000) {
                    gAnswerText.setText(outputGemm);

                }
                break;
        }
    }




    /**
     * Uses the same setup order as the inch screen: the layout is inflated first, then the views
     * are looked up. The title matches that screen's; only the layout differs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Single Line Rolling Offset");

        setContentView(R.layout.activity_single_roll_mm);

            /**
             * This allows the information button to be with the app and launches the info screen.
             */

            infoButton = (Button) findViewById(R.id.infoButton);
            // Opens the shared SingleRollInfo help screen, the same one the inch calculator uses.
            infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SingleRollMM.this, SingleRollInfo.class);
                startActivity(intent);
            }
        });

        // The keyboard stays hidden until a field is tapped.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        computeButton = (Button) findViewById(R.id.computeButton);
        offsetMM = (EditText) findViewById(R.id.offsetMM);
        offsetMM.setGravity(Gravity.CENTER);
        riseMM = (EditText) findViewById(R.id.riseMM);
        riseMM.setGravity(Gravity.CENTER);
        fittingAngle = (EditText) findViewById(R.id.fittingAngle);
        fittingAngle.setGravity(Gravity.CENTER);
        tAnswerText = (TextView) findViewById(R.id.tAnswer);
        gAnswerText = (TextView) findViewById(R.id.gAnswer);
        // Compute taps are routed to onClick.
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
        // Inflates the shared navigation menu; returning true makes it visible.
        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.nav_options_menu, menu);
        return true;
    }


    //this part of the list item(options menu) are selected
    public boolean onOptionsItemSelected(MenuItem item){
        // Known ids open their screen on top of this one and consume the tap; any other id falls
        // through to the superclass.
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
