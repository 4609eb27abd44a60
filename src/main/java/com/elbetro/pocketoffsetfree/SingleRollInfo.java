/*
 * Static help screen for the single-line rolling offset calculators, opened from the info buttons
 * of SingleRoll and SingleRollMM. It only shows its layout, lets the up arrow close it, and
 * carries the same navigation menu as those screens.
 */
package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class SingleRollInfo extends AppCompatActivity {

    /**
     * The up arrow finishes this screen, returning to the one beneath it.
     */
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Single Line Rolling Info");

        setContentView(R.layout.activity_single_roll_info);

    }

    /**
     * Following invokes the options menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.nav_options_menu, menu);
        return true;
    }

    //this part of the list item(options menu) are selected
    public boolean onOptionsItemSelected(MenuItem item){
        // Uses the same menu routing as the calculators: known ids start their screen and consume
        // the tap, and other ids defer to the superclass.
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
