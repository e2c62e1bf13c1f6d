/*
 * Builds the main menu. Eight cards from activity_main each get their own click listener, and each
 * listener is built with this activity. Back does not finish this screen; it starts the home
 * screen in a new task instead, so the app moves to the background. The other screens start
 * MainActivity again on their own back press.
 */
package com.mitanor.satellitefinder.aligndishangle;

import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import listeners.EighthCardListener;
import listeners.FifthCardListener;
import listeners.FirstCardListener;
import listeners.NinthCardListener;
import listeners.SecondCardListener;
import listeners.SeventhCardListener;
import listeners.SixthCardListener;
import listeners.ThirdCardListener;

public class MainActivity extends BaseActivity {

    /**
     * Each card stays referenced after onCreate, but only the listeners set there act on it.
     */
    public CardView firstCard, secondCard, thirdCard, fifthCard, sixthCard, seventhCard, eighthCard, ninthCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_main);

        firstCard = findViewById(R.id.firstcard);
        secondCard = findViewById(R.id.secondcard);
        thirdCard = findViewById(R.id.thirdcard);
        fifthCard =  findViewById(R.id.fifhcard);
        sixthCard =  findViewById(R.id.sixcard);
        seventhCard =  findViewById(R.id.sevencard);
        eighthCard =  findViewById(R.id.eightcard);
        ninthCard =  findViewById(R.id.ninecard);





        // Every card id must exist in activity_main; otherwise findViewById returns null and
        // setting its listener fails.
        thirdCard.setOnClickListener(new ThirdCardListener(this));
        secondCard.setOnClickListener(new SecondCardListener(this));
        firstCard.setOnClickListener(new FirstCardListener(this));
        fifthCard.setOnClickListener(new FifthCardListener(this));
        sixthCard.setOnClickListener(new SixthCardListener(this));
        seventhCard.setOnClickListener(new SeventhCardListener(this));
        eighthCard.setOnClickListener(new EighthCardListener(this));
        ninthCard.setOnClickListener(new NinthCardListener(this));

    }
    @Override
    public final void onBackPressed() {
        // The home intent sends the app to the background instead of running super.onBackPressed,
        // so this activity is not finished.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);

    }

}
