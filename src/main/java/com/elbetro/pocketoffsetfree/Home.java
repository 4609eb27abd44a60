/*
 * Each of the six calculator buttons in activity_home gets this activity as its click listener,
 * and onClick maps the clicked view's id to the calculator activity it starts.
 */
package com.elbetro.pocketoffsetfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's start: one button per calculator, each starting that calculator. It is the root, so it
 * has no up arrow.
 */
public class Home extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every id here needs a matching case in onClick, and every case needs its id here: an id left
     * out never gets the listener, so its case never runs.
     */
    private static final int[] BUTTONS = {R.id.singleFlatButton, R.id.singleFlatMMButton,
            R.id.multiFlatButton, R.id.multiFlatMMButton, R.id.singleRollButton, R.id.singleRollMMButton};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int id : BUTTONS) {
            // If the layout lacks one of these ids, findViewById gives null and this line throws a
            // NullPointerException.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A switch on R.id values needs them to be compile-time constants, which they are in an
        // app module but not in a library module.
        switch (v.getId()) {
            case R.id.singleFlatButton:
                // Home is not finished, so it stays under the calculator and Back returns here.
                startActivity(new Intent(this, SingleFlat.class));
                break;
            case R.id.singleFlatMMButton:
                startActivity(new Intent(this, SingleFlatMM.class));
                break;
            case R.id.multiFlatButton:
                startActivity(new Intent(this, MultiFlat.class));
                break;
            case R.id.multiFlatMMButton:
                startActivity(new Intent(this, MultiFlatMM.class));
                break;
            case R.id.singleRollButton:
                startActivity(new Intent(this, SingleRoll.class));
                break;
            case R.id.singleRollMMButton:
                startActivity(new Intent(this, SingleRollMM.class));
                break;
            default:
                break;
        }
    }
}
