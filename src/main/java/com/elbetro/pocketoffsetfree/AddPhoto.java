/*
 * Shows the static Add a Photo screen from its layout, with an action bar up arrow that finishes
 * the activity and returns to the previous screen.
 */
package com.elbetro.pocketoffsetfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AddPhoto extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Add a Photo");
        setContentView(R.layout.activity_add_photo);
    }
    @Override public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
