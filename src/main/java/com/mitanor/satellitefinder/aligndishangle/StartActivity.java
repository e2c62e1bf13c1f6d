/*
 * Runs the start screen: onCreate inflates the layout, gives the progress bar an indeterminate
 * drawable, keeps the button and attaches a transition listener to the motion layout, and onClick
 * then opens MainActivity.
 */
package com.mitanor.satellitefinder.aligndishangle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;

import e.h_2;

import listener.StartTransitionListener;

import t0.c;

public class StartActivity extends h_2 {

    public Button button;


    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        // The view lookups must follow setContentView, because findViewById searches the inflated
        // layout and would return null before it exists.
        progressBar = findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new c(0));
        button = findViewById(R.id.button);
        MotionLayout motionLayout = findViewById(R.id.motion_layout);

        // Add the listener to the layout's transition listener list, creating the list on first use
        motionLayout.addTransitionListener(new StartTransitionListener(this));


    }
    public void onClick(View view) {

            // This activity is not finished here, so it stays on the back stack behind
            // MainActivity.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }


}
