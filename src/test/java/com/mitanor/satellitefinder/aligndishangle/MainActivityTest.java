/*
 * Robolectric tests that each main menu card starts its screen. Back from the menu starts the home
 * screen, while Back from HelpActivity finishes it and reopens the menu.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mitanor.satellitefinder.aligndishangle.Kotlin.CompassActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.DashboardActivity;
import com.mitanor.satellitefinder.aligndishangle.Kotlin.SatelliteFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyCardOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs by index, card i with screen i, matching the numbered card listeners; there is no
        // fourthCard.
        View[] cards = {menu.firstCard, menu.secondCard, menu.thirdCard, menu.fifthCard, menu.sixthCard,
                menu.seventhCard, menu.eighthCard, menu.ninthCard};
        Class<?>[] screens = {SatelliteFinderActivity.class, CompassActivity.class,
                QiblaFinder.class, Accelerometer.class, AreaActivity.class, HelpActivity.class,
                PrivacyPolicy.class, DashboardActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Each start is read right after its click, since the shadow hands out the oldest one
            // first.
            cards[i].performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backGoesHomeFromTheMenuAndToTheMenuFromAScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        // The menu's Back starts a home intent rather than just finishing.
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.onBackPressed();
        // Help both finishes itself and starts MainActivity.
        assertTrue(help.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
