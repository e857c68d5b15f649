/*
 * Plays level rounds through the UI. levelList seeds the database and opens Level1, open(n)
 * unlocks a level and clicks its button, and play answers twenty questions with a chosen number
 * right before following the round to Scoreclass. The helpers take a round's option views and
 * getters as arguments, so one loop drives name-to-name, name-to-image and image-to-name rounds.
 * Results are checked on Scoreclass's intent and screen, and on the stored score and state of the
 * level and of the next one.
 */
package com.valmevel.berihee.kpopquizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quizimages.ImageServer;

import java.io.IOException;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private DataBase db;

    /**
     * ImageServer serves the question images, and FirstActivity seeds the database. Clearing its
     * started activity means later checks see only what the test starts. db is set here, so
     * levelList must run before open.
     */
    private Level1 levelList() throws IOException {
        ImageServer.start();
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        shadowOf(first).clearNextStartedActivities();
        db = new DataBase(first);
        return Robolectric.setupActivity(Level1.class);
    }

    private static View level(Level1 list, int n) {
        // Level1 adds its buttons in order from 1 to 66, so level n is child n - 1.
        return ((ViewGroup) list.findViewById(R.id.levels)).getChildAt(n - 1);
    }

    private <T extends Activity> T open(int n) {
        // The state is written before a new Level1 is built because Level1 reads every state in
        // onCreate, and a level left "close" would not open.
        db.changeimage("open", String.valueOf(n));
        Level1 list = Robolectric.setupActivity(Level1.class);
        level(list, n).performClick();
        // T is taken from the caller's variable, so the round activity is cast to the type the
        // test expects.
        return Ui.follow(list);
    }

    /** Answers a round's 20 questions, the first `right` of them correctly, and follows it to its result. */
    private static Scoreclass play(Activity round, int right, View[] options, Function<View, Object> shown,
                                   Supplier<String> answer, IntSupplier question) {
        for (int q = 0; q < 20; q++) {
            // Records the question number before the click so the wait below can see it advance.
            int asked = question.getAsInt();
            for (View option : options) {
                // An option counts as correct when its shown value equals the answer. Matching
                // that against q < right answers the first right questions correctly and the rest
                // wrongly; with right = 8, questions 0 to 7 are right and 8 to 19 wrong.
                if (shown.apply(option).equals(answer.get()) == (q < right)) {
                    option.performClick();
                    break;
                }
            }
            // The last answer ends the round without a new question, so a finishing round also
            // ends the wait.
            Ui.until(() -> question.getAsInt() > asked || round.isFinishing());
        }
        return Ui.follow(round);
    }

    private static Object text(View v) {
        return ((Button) v).getText().toString();
    }

    /** A correct answer is worth 7 or 8 points here, by how soon the first timer tick comes. */
    private static int assertResult(Scoreclass result, int level, String stars) {
        Intent extras = result.getIntent();
        // The -1 defaults make a missing extra fail the checks.
        int score = extras.getIntExtra("score", -1);
        assertEquals(level, extras.getIntExtra("level_number", -1));
        assertEquals(stars, extras.getStringExtra("stars"));
        assertEquals(String.valueOf(score), ((TextView) result.findViewById(R.id.score)).getText().toString());
        return score;
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void levelListShowsStatesAndOpensOnlyUnlockedLevels() throws IOException {
        Level1 list = levelList();
        assertEquals(R.drawable.open, shadowOf(level(list, 1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.close, shadowOf(level(list, 66).getBackground()).getCreatedFromResId());
        int width = list.getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        for (int n = 1; n <= 66; n++) {
            level(list, n).getLocationInWindow(at);
            assertTrue("level " + n, at[0] >= 0 && at[0] + level(list, n).getWidth() <= width);
        }

        // Level 2 is still closed after seeding, so clicking it starts nothing.
        level(list, 2).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        level(list, 1).performClick();
        Level_name_4names round = Ui.follow(list);
        assertEquals("LEVEL 1", round.currentlevel.getText().toString());
    }

    @Test
    public void flippedNameRoundPassedWithThreeStarsUnlocksTheNextLevel() throws IOException {
        levelList();
        Level_name_4names round = open(10);
        assertEquals("yes", round.flip);
        int opened = db.getOpenCount();

        Scoreclass result = play(round, 20, new View[]{round.p1_button, round.p2_button, round.p3_button, round.p4_button},
                LevelsTest::text, () -> round.real_answer, () -> round.quesnr);

        int score = assertResult(result, 10, "scorestar3");
        // Twenty right answers at 7 or more points each give at least 140.
        assertTrue(score >= 140);
        assertEquals(String.valueOf(score), db.getScore("10"));
        assertEquals("star3", db.getScoreinfo("10"));
        // Passing level 10 opens level 11 and raises the open count by one.
        assertEquals("open", db.getScoreinfo("11"));
        assertEquals(opened + 1, db.getOpenCount());
    }

    @Test
    public void nameToImagesRoundReplayedWithABetterScoreGetsOneStarAndOpensNoOtherLevel() throws IOException {
        levelList();
        Level_name_4images round = open(2);
        // Sets the level up as already passed with one star and a score of 1, with the following
        // level open.
        db.changeimage("star1", "2");
        db.changescore("1", "2");
        db.changeimage("open", "3");
        int opened = db.getOpenCount();

        Scoreclass result = play(round, 8, new View[]{round.img1, round.img2, round.img3, round.img4},
                View::getTag, () -> round.real_answer, () -> round.quesnr);

        int score = assertResult(result, 2, "scorestar1");
        assertTrue(score >= 60 && score <= 64);
        assertEquals(String.valueOf(score), db.getScore("2"));
        assertEquals("star1", db.getScoreinfo("2"));
        assertEquals("close", db.getScoreinfo("4"));
        // Level 3 was already open, so passing level 2 opens nothing new, and level 4 stays
        // closed.
        assertEquals(opened, db.getOpenCount());
    }

    @Test
    public void imageToNameRoundBelowThePassMarkChangesNothing() throws IOException {
        levelList();
        Level_image_4names round = open(3);
        int opened = db.getOpenCount();

        Scoreclass result = play(round, 9, new View[]{round.p1_button, round.p2_button, round.p3_button, round.p4_button},
                LevelsTest::text, () -> round.real_answer, () -> round.quesnr);

        int score = assertResult(result, 3, "nochange");
        // Nine right answers at 7 or 8 points each give 63 to 72, which lies between 60 and 80.
        assertTrue(score > 60 && score < 80);
        // Below the pass mark the stored score stays "0" and the level stays "open".
        assertEquals("0", db.getScore("3"));
        assertEquals("open", db.getScoreinfo("3"));
        assertEquals(opened, db.getOpenCount());
    }

    @Test
    public void backFromARoundOpensTheLevelList() throws IOException {
        levelList();
        Level_name_4names round = open(1);
        // Back from a round starts the level list.
        round.onBackPressed();
        assertEquals(Level1.class.getName(), shadowOf(round).getNextStartedActivity().getComponent().getClassName());
    }
}
