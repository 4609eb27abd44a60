/*
 * Takes an offset (whole inches plus an optional fraction) and a fitting angle in degrees, and
 * shows two lengths: T, which is the offset divided by the sine of the angle, and G, which is the
 * offset divided by the tangent, each rounded to the nearest sixteenth of an inch. onCreate binds
 * the input fields and answer views to the class's fields and makes the activity the compute
 * button's click listener. onClick then reads those fields on every press and writes the two
 * answer strings. Empty or unparsable input stops with a toast before the answers are cleared, so
 * the last result stays on screen. An info button opens SingleFlatInfo, the options menu opens
 * other screens, and an ad banner loads at creation.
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
 * Also acts as the compute button's listener, so the onClick below handles that button's taps,
 * while the info button has its own listener.
 */
public class SingleFlat extends AppCompatActivity implements View.OnClickListener {

	/**
	 * The two answer views hold the last T and G text; they are cleared only once a new input has
	 * parsed.
	 */
	private TextView tAnswerView;
	private TextView gAnswerView;
	/**
	 * Whole inches; the numerator and denominator fields form an optional fraction that is added
	 * to it.
	 */
	private EditText offsetInches;
	private EditText offsetNumerator;
	private EditText offsetDenominator;
	private EditText fittingAngle;
	private Button computeButton;
	private AdView adView;
	private Button infoButton;

    // navigating up closes this screen
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }



    /**
     * All fields must already be bound by onCreate; every read here calls getText on them.
     */
    @Override
	public void onClick(View v) {
		// The raw texts are read first, because the fraction fallback below may replace the
		// numerator and denominator strings.
		String offsetTxt = offsetInches.getText().toString();
    	String offsetNumTxt = offsetNumerator.getText().toString();
    	String offsetDenTxt = offsetDenominator.getText().toString();
		String fittingTxt = fittingAngle.getText().toString();
		//use 0 / .1 as the fraction if numerator or denominator is empty
		if (offsetNumerator.getText().toString().equals("") || offsetDenominator.getText().toString().equals("")) {
			// A denominator of .1 keeps the division finite: 0/.1 adds nothing to the offset,
			// while 0/0 would be NaN and blank both answers.
			offsetNumTxt = "0";
			offsetDenTxt = ".1";
		}
		//if either value not filled in show 'Toast'
		if (TextUtils.isEmpty(offsetTxt)) {
			Toast.makeText(SingleFlat.this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(fittingTxt)) {
			Toast.makeText(SingleFlat.this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
			return;
		}
		// Only the compute button is registered with this listener, so the default branch is never
		// used for a real tap.
		switch (v.getId() /* to get clicked view id */) {
		case R.id.computeButton:
			double offset;
			double fittingAngle;
			try {
				// The offset is whole + numerator/denominator, so 6, 1 and 2 give 6.5. A filled-in
				// denominator of 0 makes the fraction infinite; no band below then matches, and
				// the answers go blank. Only a parse failure is caught.
				offset =  Double.parseDouble(offsetTxt)+(Double.parseDouble(offsetNumTxt)/Double.parseDouble(offsetDenTxt));
				fittingAngle =  Double.parseDouble(fittingTxt);
			} catch (NumberFormatException e) {
				Toast.makeText(SingleFlat.this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
				return;
			}
			// Worked example: 6.5 at 30° gives 6.5 / .5, about 13.0.
			double T = offset/ Math.sin(Math.toRadians(fittingAngle));
			double G = Double.parseDouble(offsetTxt);
			// G rebuilds the same offset sum from the strings; these parses cannot throw, since
			// the same strings parsed above. For 6.5 at 30°, 6.5 / tan 30° is about 11.258.
			G =  (Double.parseDouble(offsetNumTxt)/Double.parseDouble(offsetDenTxt) + G)/ Math.tan(Math.toRadians(fittingAngle));
			// From here on, T and G hold only the fractional remainder, in [0,1) for non-negative
			// lengths, while the whole inches live in the integer copies. For example, 11.258
			// splits into 11 and .258.
			int Ginteger =  (int) G;
			G -= Ginteger;
			int Tinteger =  (int) T;
			T -= Tinteger;
			// Every label is built up front from the whole inches, and the band tests below pick
			// at most one of them for each answer.
			String T_in = " T = " + String.valueOf(Tinteger) + " in";
			String T_116 = " T = " + String.valueOf(Tinteger) + "  " + "1" + "/" + "16" + " in";
			String T_18 = " T = " + String.valueOf(Tinteger) + "  " + "1" + "/" + "8" + " in";
			String T_316 = " T = " + String.valueOf(Tinteger) + "  " + "3" + "/" + "16" + " in";
			String T_14 = " T = " + String.valueOf(Tinteger) + "  " + "1" + "/" + "4" + " in";
			String T_516 = " T = " + String.valueOf(Tinteger) + "  " + "5" + "/" + "16" + " in";
			String T_38 = " T = " + String.valueOf(Tinteger) + "  " + "3" + "/" + "8" + " in";
			String T_716 = " T = " + String.valueOf(Tinteger) + "  " + "7" + "/" + "16" + " in";
			String T_12 = " T = " + String.valueOf(Tinteger) + "  " + "1" + "/" + "2" + " in";
            String T_916 = " T = " + String.valueOf(Tinteger) + "  " + "9" + "/" + "16" + " in";
            String T_58 = " T = " + String.valueOf(Tinteger) + "  " + "5" + "/" + "8" + " in";
            String T_1116 = " T = " + String.valueOf(Tinteger) + "  " + "11" + "/" + "16" + " in";
            String T_34 = " T = " + String.valueOf(Tinteger) + "  " + "3" + "/" + "4" + " in";
			String T_1316 = " T = " + String.valueOf(Tinteger) + "  " + "13" + "/" + "16" + " in";
            String T_78 = " T = " + String.valueOf(Tinteger) + "  " + "7" + "/" + "8" + " in";
            String T_1516 = " T = " + String.valueOf(Tinteger) + "  " + "15" + "/" + "16" + " in";
			// The _in_2 labels add one to the whole inches, for remainders above .969; for
			// example, 7.98 reads " T = 8 in".
			String T_in_2 = " T = " + String.valueOf(Tinteger + 1) + " in";
			String G_in = " G = " + String.valueOf(Ginteger) + " in";
			String G_116 = " G = " + String.valueOf(Ginteger) + "  " + "1" + "/" + "16" + " in";
			String G_18 = " G = " + String.valueOf(Ginteger) + "  " + "1" + "/" + "8" + " in";
			String G_316 = " G = " + String.valueOf(Ginteger) + "  " + "3" + "/" + "16" + " in";
			String G_14 = " G = " + String.valueOf(Ginteger) + "  " + "1" + "/" + "4" + " in";
			String G_516 = " G = " + String.valueOf(Ginteger) + "  " + "5" + "/" + "16" + " in";
			String G_38 = " G = " + String.valueOf(Ginteger) + "  " + "3" + "/" + "8" + " in";
			String G_716 = " G = " + String.valueOf(Ginteger) + "  " + "7" + "/" + "16" + " in";
			String G_12 = " G = " + String.valueOf(Ginteger) + "  " + "1" + "/" + "2" + " in";
            String G_916 = " G = " + String.valueOf(Ginteger) + "  " + "9" + "/" + "16" + " in";
            String G_58 = " G = " + String.valueOf(Ginteger) + "  " + "5" + "/" + "8" + " in";
            String G_1116 = " G = " + String.valueOf(Ginteger) + "  " + "11" + "/" + "16" + " in";
            String G_34 = " G = " + String.valueOf(Ginteger) + "  " + "3" + "/" + "4" + " in";
			String G_1316 = " G = " + String.valueOf(Ginteger) + "  " + "13" + "/" + "16" + " in";
            String G_78 = " G = " + String.valueOf(Ginteger) + "  " + "7" + "/" + "8" + " in";
            String G_1516 = " G = " + String.valueOf(Ginteger) + "  " + "15" + "/" + "16" + " in";
			String G_in_2 = " G = " + String.valueOf(Ginteger + 1) + " in";

			// Each k/16 takes the remainders within about 1/32 (.03125) of it, with the bounds
			// rounded to three decimals. Remainders near 0 show the whole inches alone. In the
			// example .849 falls in (.844, .906], so the text reads " T = 14  7/8 in". A remainder
			// that fits no band (an angle of 0, a negative result) leaves the answers empty.
			tAnswerView.setText("");
			gAnswerView.setText("");
			// In the 30° example, T's remainder is close to 0, so this first band applies and the
			// text reads " T = 13 in".
			if (T >= 0 && T <= .031) {
                tAnswerView.setText(T_in);
            }
			else if (T > .031 && T <= .094) {
                tAnswerView.setText(T_116);
            }
			else if (T > .094 && T <= .156) {
                tAnswerView.setText(T_18);
            }
			else if (T > .156 && T <= .219) {
                tAnswerView.setText(T_316);
            }
			else if (T > .219 && T <= .281) {
                tAnswerView.setText(T_14);
            }
			else if (T > .281 && T <= .344) {
                tAnswerView.setText(T_516);
            }
			else if (T > .344 && T <= .406) {
                tAnswerView.setText(T_38);
            }
			else if (T > .406 && T <= .469) {
                tAnswerView.setText(T_716);
            }
			else if (T > .469 && T <= .531) {
                tAnswerView.setText(T_12);
            }
            else if (T > .531 && T <= .594) {
                tAnswerView.setText(T_916);
            }
            else if (T > .594 && T <= .656) {
                tAnswerView.setText(T_58);
            }
            else if (T > .656 && T <= .719) {
                tAnswerView.setText(T_1116);
            }
            else if (T > .719 && T <= .781) {
                tAnswerView.setText(T_34);
            }
            else if (T > .781 && T <= .844) {
                tAnswerView.setText(T_1316);
            }
            else if (T > .844 && T <= .906) {
                tAnswerView.setText(T_78);
            }
            else if (T > .906 && T <= .969) {
                tAnswerView.setText(T_1516);
            }
		    else if (T > .969 && T < 1) {
                tAnswerView.setText(T_in_2);
            }

			// In the 30° example, G's remainder of .258 falls in (.219, .281], so the text reads "
			// G = 11  1/4 in".
			if (G >= 0 && G <= .031) {
                gAnswerView.setText(G_in);
            }
			else if (G > .013 && G <= .094) {
                gAnswerView.setText(G_116);
            }
			else if (G > .094 && G <= .156) {
                gAnswerView.setText(G_18);
            }
			else if (G > .156 && G <= .219) {
                gAnswerView.setText(G_316);
            }
			else if (G > .219 && G <= .281) {
                gAnswerView.setText(G_14);
            }
			else if (G > .281 && G <= .344) {
                gAnswerView.setText(G_516);
            }
			else if (G > .344 && G <= .406) {
                gAnswerView.setText(G_38);
            }
			else if (G > .406 && G <= .469) {
                gAnswerView.setText(G_716);
            }
			else if (G > .469 && G <= .531) {
                gAnswerView.setText(G_12);
            }
            else if (G > .531 && G <= .594) {
                gAnswerView.setText(G_916);
            }
            else if (G > .594 && G <= .656) {
                gAnswerView.setText(G_58);
            }
            else if (G > .656 && G <= .719) {
                gAnswerView.setText(G_1116);
            }
            else if (G > .719 && G <= .781) {
                gAnswerView.setText(G_34);
            }
            else if (G > .781 && G <= .844) {
                gAnswerView.setText(G_1316);
            }
            else if (G > .844 && G <= .906) {
                gAnswerView.setText(G_78);
            }
            else if (G > .906 && G <= .969) {
                gAnswerView.setText(G_1516);
            }
			else if (G > .969 && G < 1) {
                gAnswerView.setText(G_in_2);
            }

			break;
		default:

			break;
		}
	}

	/**
	 * setContentView must run before any findViewById call, and the fields must be bound before
	 * the compute listener can fire.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setTitle("Single Line Flat Offset");
		setContentView(R.layout.activity_single_flat);
        //info Button 
        infoButton = (Button) findViewById(R.id.infoButton);
        // The info screen is the same one the millimetre screen opens.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(
                        SingleFlat.this,
                        SingleFlatInfo.class);
                startActivity(i);
            }
        });
		// Keeps the soft keyboard closed when the screen first opens, until the user taps a field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		computeButton = (Button) findViewById(R.id.computeButton);
		offsetInches = (EditText) findViewById(R.id.offsetInches);
		offsetInches.setGravity(Gravity.CENTER);
		offsetNumerator = (EditText) findViewById(R.id.offsetNumerator);
		offsetNumerator.setGravity(Gravity.CENTER);
		offsetDenominator = (EditText) findViewById(R.id.offsetDenominator);
		offsetDenominator.setGravity(Gravity.CENTER);
		fittingAngle = (EditText) findViewById(R.id.fittingAngle);
		fittingAngle.setGravity(Gravity.CENTER);
		tAnswerView = (TextView) findViewById(R.id.tAnswer);
		gAnswerView = (TextView) findViewById(R.id.gAnswer);
		// Registers this activity, so compute taps reach onClick, which dispatches on the view id.
		computeButton.setOnClickListener(this);

		// The ads SDK is initialized before the banner below requests its ad.
		MobileAds.initialize(this,
				"YOUR_ADMOB_APP_ID");

		// Look up the AdView as a resource and load a request.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
	}

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.nav_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.home:
                final Intent mainIntent = new Intent(this, Home.class);
                startActivity(mainIntent);
                return true;
            case R.id.addPhoto:
                final Intent photoIntent = new Intent(this, AddPhoto.class);
                startActivity(photoIntent);
                return true;
            case R.id.about:
                final Intent aboutIntent = new Intent(this, About.class);
                startActivity(aboutIntent);
                return true;
            case R.id.legal:
                final Intent legalIntent = new Intent(this,Legal.class);
                startActivity(legalIntent);
                return true;
            case R.id.contactUs:
                final Intent emailIntent = new Intent(this,ContactUs.class);
                startActivity(emailIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
