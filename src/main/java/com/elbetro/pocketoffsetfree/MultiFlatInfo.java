/*
 * Shows the explanation screen that the calculator's info button opens; its content comes from the
 * activity_multi_flat_info layout. It carries the same options menu and item routing as the
 * calculator, so any listed screen can be opened from here. The up arrow finishes this activity
 * and returns to the screen below it.
 */
package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MultiFlatInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Multi Line Flat Info");
        setContentView(R.layout.activity_multi_flat_info);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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

    @Override public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
