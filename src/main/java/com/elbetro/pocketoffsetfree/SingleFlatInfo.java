/*
 * A help screen for the single line flat offset calculation, opened by the info buttons of both
 * the inch and millimetre screens. It only inflates a layout, finishes on the up arrow, and
 * carries the same navigation menu as those screens.
 */
package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class SingleFlatInfo extends AppCompatActivity {

    // navigating up closes this screen
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * No views are bound here; everything shown comes from the layout.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("Single Line Flat Info");
		setContentView(R.layout.activity_single_flat_info);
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
