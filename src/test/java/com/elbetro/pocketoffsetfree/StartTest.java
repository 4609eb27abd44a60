/*
 * Finds the app's start screen by asking the package manager for MAIN/LAUNCHER activities in this
 * package, then loads that class by name. It clicks each calculator button in turn, checks the
 * class of the started intent, and builds the calculator from that intent.
 */
package com.elbetro.pocketoffsetfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher activity from the manifest, and its six calculator buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsEachCalculator() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if no launcher activity is declared; when there are several, only the
        // first is tested.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> start =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(start).setup().get();

        // buttons[i] pairs with calculators[i], so both arrays must keep the same order.
        int[] buttons = {R.id.singleFlatButton, R.id.singleFlatMMButton, R.id.multiFlatButton,
                R.id.multiFlatMMButton, R.id.singleRollButton, R.id.singleRollMMButton};
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] calculators = new Class[] {SingleFlat.class, SingleFlatMM.class, MultiFlat.class,
                MultiFlatMM.class, SingleRoll.class, SingleRollMM.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(calculators[i].getName(), started.getComponent().getClassName());
            // Building the calculator from the started intent proves it can be created from that
            // intent without throwing.
            Robolectric.buildActivity(calculators[i], started).setup();
        }
    }
}
