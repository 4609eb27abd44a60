/*
 * Drives each calculator activity under Robolectric by typing strings into its EditTexts and
 * clicking computeButton. It then reads tAnswer plus a second answer, G or A. The Class overload
 * of compute builds a fresh screen, and the Activity overload reuses one, so a failed compute can
 * be checked against the answers already shown. Validation is read from the latest toast in
 * ShadowToast. The rounding tests pick angles at which an answer equals its input.
 */
package com.elbetro.pocketoffsetfree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The six calculators: each one's worked example, then the rules their answers rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * compute pairs fields[i] with values[i], so the values must follow this order: whole inches,
     * numerator and denominator for each length, then the angle last.
     */
    private static final int[] SINGLE_FLAT = {R.id.offsetInches, R.id.offsetNumerator,
            R.id.offsetDenominator, R.id.fittingAngle};
    private static final int[] MULTI_FLAT = {R.id.offsetInches, R.id.offsetNumerator,
            R.id.offsetDenominator, R.id.spreadInches, R.id.spreadNumerator,
            R.id.spreadDenominator, R.id.fittingAngle};
    private static final int[] SINGLE_ROLL = {R.id.offsetInches, R.id.offsetNumerator,
            R.id.offsetDenominator, R.id.riseInches, R.id.riseNumerator, R.id.riseDenominator,
            R.id.fittingAngle};

    /** Types the values into the fields in order, clicks Compute, and returns the screen. */
    private static Activity compute(Activity screen, int[] fields, String... values) {
        // The loop runs over the fields, so values needs at least as many entries or it throws an
        // ArrayIndexOutOfBoundsException; extra values are ignored.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        // performClick runs the listener at once, so the answers and any toast can be read
        // straight after.
        screen.findViewById(R.id.computeButton).performClick();
        return screen;
    }

    private static Activity compute(Class<? extends Activity> calculator, int[] fields,
            String... values) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set before any typing.
        return compute(Robolectric.buildActivity(calculator).setup().get(), fields, values);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * secondId is gAnswer for the single line calculators and aAnswer for the multi line ones.
     */
    private static void assertAnswers(Activity screen, int secondId, String t, String second) {
        assertEquals(t, text(screen, R.id.tAnswer));
        assertEquals(second, text(screen, secondId));
    }

    @Test
    public void singleFlatInches() {
        // The answers match T = offset / sin(angle) and G = offset / tan(angle). Here 10.5 / sin
        // 45 is about 14.849, which rounds to 14 14/16, shown reduced as 14 7/8, and G is the
        // offset itself.
        assertAnswers(compute(SingleFlat.class, SINGLE_FLAT, "10", "1", "2", "45"), R.id.gAnswer,
                " T = 14  7/8 in", " G = 10  1/2 in");
    }

    @Test
    public void singleFlatMillimetres() {
        // 100 / sin 30 = 200, and 100 / tan 30 is about 173.2, which rounds to 173.
        assertAnswers(compute(SingleFlatMM.class, new int[] {R.id.offsetMM, R.id.fittingAngle},
                "100", "30"), R.id.gAnswer, " T = 200 mm", " G = 173 mm");
    }

    @Test
    public void multiFlatInches() {
        // Empty fraction fields count as zero. T is 10 / sin 45, about 14.142, shown as 14 2/16 =
        // 14 1/8. A matches spread × tan(angle / 2): 10 × tan 22.5 is about 4.142, also 4 1/8.
        assertAnswers(compute(MultiFlat.class, MULTI_FLAT, "10", "", "", "10", "", "", "45"),
                R.id.aAnswer, " T = 14  1/8 in", " A = 4  1/8 in");
    }

    @Test
    public void multiFlatMillimetres() {
        // 100 × tan 15 is about 26.8, which rounds to 27.
        assertAnswers(compute(MultiFlatMM.class,
                new int[] {R.id.offsetMM, R.id.spreadMM, R.id.fittingAngle}, "100", "100", "30"),
                R.id.aAnswer, " T = 200 mm", " A = 27 mm");
    }

    @Test
    public void singleRollInches() {
        // Offset 3 and rise 4 give a true offset of 5, so G = 5 / tan 45 = 5 and T = 5 / sin 45,
        // about 7.071, which rounds to 7 1/16.
        assertAnswers(compute(SingleRoll.class, SINGLE_ROLL, "3", "", "", "4", "", "", "45"),
                R.id.gAnswer, " T = 7  1/16 in", " G = 5 in");
    }

    @Test
    public void singleRollMillimetres() {
        // Offset 300 and rise 400 give a true offset of 500, so T is about 707.1, which rounds to
        // 707.
        assertAnswers(compute(SingleRollMM.class,
                new int[] {R.id.offsetMM, R.id.riseMM, R.id.fittingAngle}, "300", "400", "45"),
                R.id.gAnswer, " T = 707 mm", " G = 500 mm");
    }

    @Test
    public void emptyOrUnreadableFieldShowsItsToastAndKeepsTheAnswers() {
        String offset = "plz enter Offset Value";
        String fitting = "plz enter Fitting Value";
        Object[][] calculators = {
            {SingleFlat.class, R.id.gAnswer, new int[] {R.id.offsetInches, R.id.fittingAngle},
                new String[] {offset, fitting}},
            {SingleFlatMM.class, R.id.gAnswer, new int[] {R.id.offsetMM, R.id.fittingAngle},
                new String[] {offset, fitting}},
            {MultiFlat.class, R.id.aAnswer,
                new int[] {R.id.offsetInches, R.id.fittingAngle, R.id.spreadInches},
                new String[] {offset, fitting, "plz enter Spread Value"}},
            {MultiFlatMM.class, R.id.aAnswer,
                new int[] {R.id.offsetMM, R.id.fittingAngle, R.id.spreadMM},
                new String[] {offset, fitting, "plz enter Spread Value"}},
            {SingleRoll.class, R.id.gAnswer,
                new int[] {R.id.offsetInches, R.id.fittingAngle, R.id.riseInches},
                new String[] {offset, fitting, "plz enter Rise Value"}},
            {SingleRollMM.class, R.id.gAnswer,
                new int[] {R.id.offsetMM, R.id.fittingAngle, R.id.riseMM},
                new String[] {offset, fitting, "plz enter Rise Value"}},
        };
        for (Object[] c : calculators) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> calculator = (Class<? extends Activity>) c[0];
            int secondId = (Integer) c[1];
            int[] required = (int[]) c[2];
            String[] toasts = (String[]) c[3];
            // "30" is valid for every required field, the angle included, so the baseline compute
            // succeeds.
            String[] filled = new String[required.length];
            java.util.Arrays.fill(filled, "30");
            // Only the required fields are set; the fraction fields are optional and stay empty.
            Activity screen = compute(calculator, required, filled);
            String t = text(screen, R.id.tAnswer);
            String second = text(screen, secondId);
            // Field i and all after it are empty: only field i, the first empty one, is reported.
            for (int i = 0; i < required.length; i++) {
                // The clone keeps filled as the fully valid baseline for the next round.
                String[] values = filled.clone();
                java.util.Arrays.fill(values, i, values.length, "");
                // The same screen is reused, so the asserts below prove a failed compute leaves
                // the earlier answers unchanged.
                compute(screen, required, values);
                // The toasts list follows the order of the checks: offset, then fitting, then
                // spread or rise, even though the angle field comes last on screen.
                assertEquals(calculator.getSimpleName(), toasts[i],
                        ShadowToast.getTextOfLatestToast());
                assertAnswers(screen, secondId, t, second);
            }
            // A lone decimal point is not empty, but it is no number either.
            String[] values = filled.clone();
            // Only the first field is made "."; its toast is generic and names no field.
            values[0] = ".";
            compute(screen, required, values);
            assertEquals(calculator.getSimpleName(), "plz enter a valid number",
                    ShadowToast.getTextOfLatestToast());
            assertAnswers(screen, secondId, t, second);
        }
    }

    @Test
    public void halfFilledFractionCountsAsZero() {
        // A numerator without a denominator, or the reverse, drops the whole fraction. So 10 at 45
        // gives T of about 14.142, shown as 14 1/8, and G = 10, not the 10 1/2 results above.
        String[][] halves = {{"1", ""}, {"", "2"}};
        for (String[] h : halves) {
            assertAnswers(compute(SingleFlat.class, SINGLE_FLAT, "10", h[0], h[1], "45"),
                    R.id.gAnswer, " T = 14  1/8 in", " G = 10 in");
            assertAnswers(compute(MultiFlat.class, MULTI_FLAT, "10", h[0], h[1], "10", h[0], h[1],
                    "45"), R.id.aAnswer, " T = 14  1/8 in", " A = 4  1/8 in");
            assertAnswers(compute(SingleRoll.class, SINGLE_ROLL, "3", h[0], h[1], "4", h[0], h[1],
                    "45"), R.id.gAnswer, " T = 7  1/16 in", " G = 5 in");
        }
    }

    @Test
    public void inchesRoundToTheNearestSixteenth() {
        // At 90 degrees T is the offset itself; at 45 degrees G, and A at 90, are about the
        // offset or spread.
        String[][] bands = {{"10.03", "10 in"}, {"10.032", "10  1/16 in"}, {"10.97", "11 in"}};
        for (String[] b : bands) {
            String v = b[0];
            assertEquals(" T = " + b[1], text(compute(SingleFlat.class, SINGLE_FLAT,
                    v, "", "", "90"), R.id.tAnswer));
            assertEquals(" G = " + b[1], text(compute(SingleFlat.class, SINGLE_FLAT,
                    v, "", "", "45"), R.id.gAnswer));
            assertAnswers(compute(MultiFlat.class, MULTI_FLAT, v, "", "", v, "", "", "90"),
                    R.id.aAnswer, " T = " + b[1], " A = " + b[1]);
            // A rise of 0 reduces the rolling offset to a flat one.
            assertEquals(" T = " + b[1], text(compute(SingleRoll.class, SINGLE_ROLL,
                    v, "", "", "0", "", "", "90"), R.id.tAnswer));
            assertEquals(" G = " + b[1], text(compute(SingleRoll.class, SINGLE_ROLL,
                    v, "", "", "0", "", "", "45"), R.id.gAnswer));
        }
    }

    @Test
    public void millimetresRoundToTheNearestWhole() {
        // At 90 degrees T is the offset itself; at 45 degrees G, and A at 90, are about the
        // offset or spread.
        String[][] cases = {{"100.4", "100 mm"}, {"100.6", "101 mm"}};
        for (String[] c : cases) {
            String v = c[0];
            int[] flat = {R.id.offsetMM, R.id.fittingAngle};
            assertEquals(" T = " + c[1], text(compute(SingleFlatMM.class, flat, v, "90"),
                    R.id.tAnswer));
            assertEquals(" G = " + c[1], text(compute(SingleFlatMM.class, flat, v, "45"),
                    R.id.gAnswer));
            assertAnswers(compute(MultiFlatMM.class,
                    new int[] {R.id.offsetMM, R.id.spreadMM, R.id.fittingAngle}, v, v, "90"),
                    R.id.aAnswer, " T = " + c[1], " A = " + c[1]);
            int[] roll = {R.id.offsetMM, R.id.riseMM, R.id.fittingAngle};
            assertEquals(" T = " + c[1], text(compute(SingleRollMM.class, roll, v, "0", "90"),
                    R.id.tAnswer));
            assertEquals(" G = " + c[1], text(compute(SingleRollMM.class, roll, v, "0", "45"),
                    R.id.gAnswer));
        }
    }
}
