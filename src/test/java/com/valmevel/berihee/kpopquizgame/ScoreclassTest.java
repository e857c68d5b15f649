/*
 * Builds Scoreclass straight from the extras a round sends, with no round played, to check its
 * screen, its Play Games calls and where its buttons lead. The Games layer in the test run records
 * unlocked achievements, incremented steps and submitted leaderboard scores in collections. seed()
 * empties those collections, so each test reads only its own calls. string() resolves achievement
 * ids from string resources by name.
 */
package com.valmevel.berihee.kpopquizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScoreclassTest {
    private DataBase db;

    @Before
    public void seed() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        shadowOf(first).clearNextStartedActivities();
        db = new DataBase(first);
        Games.Achievements.unlocked.clear();
        Games.Achievements.steps.clear();
        Games.Leaderboards.scores.clear();
    }

    /** Scoreclass with the extras a round sends. */
    private static ActivityController<Scoreclass> shown(int level, int score, int passMark, String stars, String before) {
        // to_the_next_level is the pass mark, stars is the result the round chose, and beforeimige
        // is the level's stored state before this result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Scoreclass.class)
                .putExtra("score", score).putExtra("to_the_next_level", passMark).putExtra("level_number", level)
                .putExtra("stars", stars).putExtra("beforeimige", before);
        return Robolectric.buildActivity(Scoreclass.class, intent).setup();
    }

    private static Scoreclass result(int level, int score, int passMark, String stars, String before) {
        return shown(level, score, passMark, stars, before).get();
    }

    private static void assertScreen(Scoreclass s, int star, boolean next) {
        // The star image follows the stars extra; next is shown only on a pass, and try again only
        // otherwise.
        assertEquals(star, shadowOf(((ImageView) s.findViewById(R.id.scorestar)).getDrawable()).getCreatedFromResId());
        assertEquals(next ? View.VISIBLE : View.GONE, s.findViewById(R.id.next).getVisibility());
        assertEquals(next ? View.GONE : View.VISIBLE, s.findViewById(R.id.btntry).getVisibility());
    }

    private static String started(Scoreclass s, int button) {
        s.findViewById(button).performClick();
        // The first started activity is the button's target.
        String started = shadowOf(s).getNextStartedActivity().getComponent().getClassName();
        // the ad that was still loading fails after the click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the idle, nothing else has started another screen.
        assertNull(shadowOf(s).getNextStartedActivity());
        return started;
    }

    @Test
    public void starImageAndNextOrTryAgainFollowTheResult() {
        assertScreen(result(1, 150, 69, "scorestar3", "open"), R.drawable.scorestar3, true);
        // A score equal to the pass mark counts as a pass, so next is shown.
        assertScreen(result(2, 60, 60, "scorestar1", "open"), R.drawable.scorestar1, true);
        // 72 is below the pass mark of 80, so the screen shows notgood with try again.
        assertScreen(result(3, 72, 80, "nochange", "open"), R.drawable.notgood, false);
    }

    @Test
    public void connectingSubmitsTheTotalScoreAndMovesTheAchievementsOfANewStar() {
        // Stored scores for levels 1 and 2, written before the result screen opens.
        db.changescore("3000", "1");
        db.changescore("2100", "2");
        ActivityController<Scoreclass> shown = shown(1, 150, 69, "scorestar3", "open");
        shadowOf(Looper.getMainLooper()).idle();

        // The submitted total is the sum of the stored level scores, 3000 + 2100 = 5100, so the
        // shown score of 150 is not part of it.
        assertEquals(Long.valueOf(5100), Games.Leaderboards.scores.get("CgkIp5vczbkGEAIQAQ"));
        String[] unlocked = {"achievement_kpop_rookie", "achievement_3_stars", "achievement_really_an_expert",
                "achievement_fantastic", "achievement_good"};
        for (String id : unlocked) {
            assertTrue(id, Games.Achievements.unlocked.contains(string(id)));
        }
        assertFalse(Games.Achievements.unlocked.contains(string("achievement_brilliant")));
        Map<String, Integer> steps = new HashMap<String, Integer>();
        for (String id : new String[]{"achievement_really_good_10_levels", "achievement_super_25_levels",
                "achievement_amazing_50_levels", "achievement_stars_everywhere", "achievement_master_of_kpop",
                "achievement_song_expert", "achievement_song_master"}) {
            // Each counter achievement is expected to have moved by exactly one step for this new
            // three-star level.
            steps.put(string(id), 1);
        }
        assertEquals(steps, Games.Achievements.steps);

        // back from the leaderboards the client connects again, and the counters stay
        shown.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Reconnecting after the restart adds no further step.
        assertEquals(steps, Games.Achievements.steps);

        // a level that already had its three stars moves no counter and unlocks no three-star
        Games.Achievements.unlocked.clear();
        // The level's state before was already "star3", so this result gives no new star.
        result(3, 150, 80, "scorestar3", "star3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(steps, Games.Achievements.steps);
        // The rookie achievement is unlocked again, but the three-star one is not.
        assertTrue(Games.Achievements.unlocked.contains(string("achievement_kpop_rookie")));
        assertFalse(Games.Achievements.unlocked.contains(string("achievement_3_stars")));
    }

    private static String string(String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // getIdentifier finds the resource id by name, and getString returns the value the code
        // passes to Games.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    @Test
    public void leaderboardsOpenWhenSignedInAndOtherwiseSayNotAvailable() {
        Scoreclass s = result(1, 150, 69, "scorestar3", "open");
        shadowOf(Looper.getMainLooper()).idle();
        // Once the connection callbacks have run, the sign-out button is visible.
        assertEquals(View.VISIBLE, s.findViewById(R.id.sign_out_button).getVisibility());
        s.findViewById(R.id.board).performClick();
        // While signed in, the board button starts the Play Games leaderboards screen.
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(s).getNextStartedActivity().getAction());

        s.findViewById(R.id.sign_out_button).performClick();
        // Signing out brings the sign-in button back.
        assertEquals(View.VISIBLE, s.findViewById(R.id.sign_in_button).getVisibility());
        s.findViewById(R.id.board).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While signed out, the board button shows a dialog instead of starting a screen.
        assertEquals(s.getString(R.string.leaderboards_not_available), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void nextTryAgainAndMainMenuLandOnTheirScreens() {
        assertEquals(Level1.class.getName(), started(result(1, 150, 69, "scorestar3", "open"), R.id.next));
        // 20 is below the pass mark of 60, so only try again is offered.
        Scoreclass failed = result(2, 20, 60, "nochange", "open");
        // Try again reopens the round type of level 2.
        assertEquals(Level_name_4images.class.getName(), started(failed, R.id.btntry));
        assertEquals(MainActivity.class.getName(), started(result(1, 150, 69, "scorestar3", "open"), R.id.main));
    }
}
