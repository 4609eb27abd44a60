/*
 * Millimetre counterpart of SingleFlat: takes one offset in millimetres and a fitting angle in
 * degrees, and shows T as the offset over the sine of the angle and G as the offset over its
 * tangent, each to a whole millimetre. onCreate binds the views and makes the activity the compute
 * button's listener. onClick validates, parses, computes and writes both answer views. Empty or
 * unparsable input shows a toast and returns before the answers are cleared, so the previous
 * result stays. The info button opens the same SingleFlatInfo screen as the inch version, and the
 * menu and ad banner behave the same way.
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
 * Acts as the compute button's listener; the info button is handled by its own anonymous listener.
 */
public class SingleFlatMM extends AppCompatActivity implements View.OnClickListener {

	private TextView tAnswer;
	private TextView gAnswer;
	/**
	 * The single offset field takes a decimal value, since there are no fraction fields in this
	 * version.
	 */
	private EditText offsetMM;
	private EditText fittingAngle;
	private Button computeButton;
    private Button infoButton;
    private AdView adView;

    // navigating up closes this screen
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }



    @Override
	public void onClick(View v) {
		// Both texts must be non-empty before parsing; the order of the checks decides which toast
		// appears when both are empty.
		String offsetTxt = offsetMM.getText().toString();
		String fittingTxt = fittingAngle.getText().toString();
		//if either value not filled in show 'Toast'
		if (TextUtils.isEmpty(offsetTxt)) {
			Toast.makeText(SingleFlatMM.this, "plz enter Offset Value", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(fittingTxt)) {
			Toast.makeText(SingleFlatMM.this, "plz enter Fitting Value", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (v.getId() /* to get clicked view id */) {
		case R.id.computeButton:
			double offset;
			double fittingAngle;
			try {
				// Only a parse failure is caught; decimals such as 12.7 are accepted.
				offset =  Double.parseDouble(offsetTxt);
				fittingAngle =  Double.parseDouble(fittingTxt);
			} catch (NumberFormatException e) {
				Toast.makeText(SingleFlatMM.this, "plz enter a valid number", Toast.LENGTH_SHORT).show();
				return;
			}
			// Worked example: 100 mm at 30° gives 100 / .5, about 200.
			double T = offset/ Math.sin(Math.toRadians(fittingAngle));
			double G = offset / Math.tan(Math.toRadians(fittingAngle));
			// After this, T and G hold only the remainder, and the integer copies keep the whole
			// millimetres that the labels print.
			int Ginteger =  (int) G;
			G -= Ginteger;
			int Tinteger =  (int) T;
			T -= Tinteger;
			String T_mm = " T = " + String.valueOf(Tinteger) + " mm";
			// The _2 labels add one millimetre, for remainders above .5.
			String T_mm_2 = " T = " + String.valueOf(Tinteger + 1) + " mm";
			String G_mm = " G = " + String.valueOf(Ginteger) + " mm";
			String G_mm_2 = " G = " + String.valueOf(Ginteger + 1) + " mm";
			// A remainder up to and including .5 shows the lower whole number, and anything above
			// it shows the next one. So 173.205 reads " G = 173 mm" and 12.5 reads 12 mm. A remainder
			// that fits neither (an angle of 0, a negative result) leaves the answers empty.
			tAnswer.setText("");
			gAnswer.setText("");
			// For 100 mm at 45°, T is about 141.421; its remainder of .421 is at most .5, so the
			// text reads " T = 141 mm".
			if (T >= 0 && T <= .5) {
                tAnswer.setText(T_mm);
          }
			else if (T > .5 && T < 1) {
                tAnswer.setText(T_mm_2);
            }
			if (G >= 0 && G <= .5) {
                gAnswer.setText(G_mm);
            }
			else if (G > .5 && G < 1) {
                gAnswer.setText(G_mm_2);
            }

		break;
		default:

			break;
		}
	}

	/**
	 * setContentView must come before the findViewById calls, and the fields must be bound before
	 * a compute tap can reach onClick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setTitle("Single Line Flat Offset");
		setContentView(R.layout.activity_single_flat_mm);

        //info Button
        infoButton = (Button) findViewById(R.id.infoButton);
        // Opens the same info screen that the inch version uses.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(
                        SingleFlatMM.this,
                        SingleFlatInfo.class);
                startActivity(i);
            }
        });
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		computeButton = (Button) findViewById(R.id.computeButton);
		offsetMM = (EditText) findViewById(R.id.offsetMM);
		offsetMM.setGravity(Gravity.CENTER);
		fittingAngle = (EditText) findViewById(R.id.fittingAngle);
		fittingAngle.setGravity(Gravity.CENTER);
		tAnswer = (TextView) findViewById(R.id.tAnswer);
		gAnswer = (TextView) findViewById(R.id.gAnswer);
		computeButton.setOnClickListener(this);
		// The ads SDK is initialized before the banner requests an ad.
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
                final Intent photoIntent = new Intent(this,AddPhoto.class);
                startActivity(photoIntent);
                return true;
            case R.id.about:
                final Intent aboutIntent = new Intent(this,About.class);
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
