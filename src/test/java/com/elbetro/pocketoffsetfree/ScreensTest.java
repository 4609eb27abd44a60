/*
 * Opens each screen under Robolectric and checks three things. A calculator's info button starts
 * the matching info activity, which shows the expected string. Every calculator and info screen
 * offers the same five-item menu, whose items start Home, About, AddPhoto, ContactUs and Legal in
 * that order. Every screen but Home has its title and finishes when the up item is chosen. Started
 * activities are read one at a time from the shadow's queue, so each check takes exactly the
 * intent its own click produced.
 */
package com.elbetro.pocketoffsetfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Info screens, the navigation menu, the plain pages and the up arrow. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String nextStarted(Activity from) {
        // getNextStartedActivity removes the intent from the queue and gives null when nothing was
        // started, so a missing start fails here with a NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The text of the one TextView that an info screen or a page shows. */
    private static String shownText(Activity screen) {
        // This assumes the content's first child is a ViewGroup whose first child is the TextView;
        // any other nesting throws a ClassCastException.
        ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void infoButtonOpensItsInfoScreen() {
        // The inch and millimetre calculators share one info screen each.
        Object[][] pairs = {
            {SingleFlat.class, SingleFlatInfo.class, R.string.single_flat_info},
            {SingleFlatMM.class, SingleFlatInfo.class, R.string.single_flat_info},
            {MultiFlat.class, MultiFlatInfo.class, R.string.multi_flat_info},
            {MultiFlatMM.class, MultiFlatInfo.class, R.string.multi_flat_info},
            {SingleRoll.class, SingleRollInfo.class, R.string.single_roll_info},
            {SingleRollMM.class, SingleRollInfo.class, R.string.single_roll_info},
        };
        for (Object[] p : pairs) {
            @SuppressWarnings("unchecked")
            Activity calculator = open((Class<? extends Activity>) p[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> info = (Class<? extends Activity>) p[1];
            calculator.findViewById(R.id.infoButton).performClick();
            Intent started = shadowOf(calculator).getNextStartedActivity();
            assertEquals(info.getName(), started.getComponent().getClassName());
            // The info screen is built from the intent that was actually started, so it sees that
            // intent through getIntent.
            Activity screen = Robolectric.buildActivity(info, started).setup().get();
            assertEquals(screen.getString((Integer) p[2]), shownText(screen));
        }
    }

    @Test
    public void navigationMenuStartsEachScreen() {
        Class<?>[] screens = {SingleFlat.class, SingleFlatMM.class, MultiFlat.class,
            MultiFlatMM.class, SingleRoll.class, SingleRollMM.class, SingleFlatInfo.class,
            MultiFlatInfo.class, SingleRollInfo.class};
        String[] titles = {"Home", "About", "Add a Photo", "Contact Us", "Legal"};
        Class<?>[] targets = {Home.class, About.class, AddPhoto.class, ContactUs.class,
            Legal.class};
        for (Class<?> s : screens) {
            Activity screen = open(s.asSubclass(Activity.class));
            // The test hands in a fresh MenuBuilder and calls onCreateOptionsMenu itself, then
            // reads the items from it.
            Menu menu = new MenuBuilder(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals(titles.length, menu.size());
            for (int i = 0; i < titles.length; i++) {
                assertEquals(titles[i], menu.getItem(i).getTitle().toString());
                // true means the item was handled; the check that follows takes the intent this
                // item started.
                assertTrue(screen.onOptionsItemSelected(menu.getItem(i)));
                assertEquals(s.getSimpleName(), targets[i].getName(), nextStarted(screen));
            }
        }
    }

    @Test
    public void screensOpenWithTheirTitlesAndUpFinishesThem() {
        Object[][] screens = {
            {About.class, "About", R.string.about_text},
            {AddPhoto.class, "Add a Photo", R.string.add_photo_text},
            {ContactUs.class, "Contact Us", R.string.contact_us_text},
            {Legal.class, "Legal", R.string.legal_text},
            {SingleFlat.class, "Single Line Flat Offset", null},
            {SingleFlatMM.class, "Single Line Flat Offset", null},
            {MultiFlat.class, "Multi Line Flat Offset", null},
            {MultiFlatMM.class, "Multi Line Flat Offset", null},
            {SingleRoll.class, "Single Line Rolling Offset", null},
            {SingleRollMM.class, "Single Line Rolling Offset", null},
            {SingleFlatInfo.class, "Single Line Flat Info", null},
            {MultiFlatInfo.class, "Multi Line Flat Info", null},
            {SingleRollInfo.class, "Single Line Rolling Info", null},
        };
        for (Object[] s : screens) {
            Activity screen = open(((Class<?>) s[0]).asSubclass(Activity.class));
            assertEquals(s[1], screen.getTitle().toString());
            // For the calculators and info screens the entry is null, so only the title is
            // checked.
            if (s[2] != null) {
                assertEquals(screen.getString((Integer) s[2]), shownText(screen));
            }
            // The android.R.id.home item stands for the up arrow; Home is not listed because, as
            // the root, it has none.
            screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    new RoboMenuItem(android.R.id.home));
            assertTrue(s[0].toString(), screen.isFinishing());
        }
    }
}
