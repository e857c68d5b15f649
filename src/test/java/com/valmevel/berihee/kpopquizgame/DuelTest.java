/*
 * Drives the duel screen end to end under Robolectric, reached from the main menu as a user would
 * reach it. Each test starts a match with the start button and answers questions through the
 * fragment's buttons. A second GoogleApiClient plays the opponent, and its takeTurn hands the turn
 * back. The tests then unpersist the match data to read what was sent and compare it with the
 * Matches rows in DataBase. idle() drains the main looper after clicks and sent turns, so that
 * posted callbacks have run before anything is checked.
 */
package com.valmevel.berihee.kpopquizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import quizimages.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class DuelTest {
    private ActivityController<MultiMainActivity> controller;
    private MultiMainActivity duel;
    private DataBase db;

    /**
     * FirstActivity seeds the database and leads to the menu, and the duel button records the
     * intent this screen is built from. Leaderboard scores are cleared so each test sees only its
     * own submissions.
     */
    @Before
    public void openTheDuelFromTheMainMenu() throws Exception {
        ImageServer.start();
        Games.Leaderboards.scores.clear();
        MainActivity menu = Ui.follow(Robolectric.setupActivity(FirstActivity.class));
        menu.findViewById(R.id.duel).performClick();
        // setup() takes the activity through onStart, where its client connects.
        controller = Robolectric.buildActivity(MultiMainActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        duel = controller.get();
        db = new DataBase(duel);
        idle();
    }

    @After
    public void leave() {
        // Stopping runs onStop, which unregisters the listener and disconnects, so the next test's
        // activity is the only one receiving turns.
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivityFragment startMatch() {
        // The click reaches onClick and createMatch, and idle runs the result callback that sets
        // mFragment.
        duel.findViewById(R.id.start_match).performClick();
        idle();
        return duel.mFragment;
    }

    /** Answers the question shown once its image has loaded, and waits for what follows. */
    private void answer(MainActivityFragment turn, boolean right) {
        // The answer buttons are enabled only once the question's image has finished loading, so
        // the test waits for that first.
        Ui.untilLoaded(() -> turn.ans1.isEnabled());
        int asked = turn.questionnumber;
        for (Button b : new Button[]{turn.ans1, turn.ans2, turn.ans3, turn.ans4}) {
            // Tag "t" marks the correct option. Comparing that with right clicks the first correct
            // button, or the first wrong one when right is false.
            if (b.getTag().equals("t") == right) {
                b.performClick();
                break;
            }
        }
        // After a turn's last question the fragment is removed or replaced instead of advancing,
        // so that also ends the wait.
        Ui.until(() -> turn.questionnumber != asked || duel.mFragment != turn);
    }

    @Test
    public void questionWhoseImageCannotBeLoadedCanStillBeAnswered() {
        for (Bands band : db.getAllBands()) {
            // Drops Picasso's cached copies so every band image must be fetched again.
            Picasso.with(duel).invalidate("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + band.get_image() + ".jpg");
        }
        String port = System.getProperty("http.proxyPort");
        // Port 1 makes every fetch fail, and the finally block puts the old port back for later
        // tests.
        System.setProperty("http.proxyPort", "1");
        try {
            // Passes only if the buttons still become enabled after the image load fails.
            answer(startMatch(), true);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** The opponent's device takes its turn and hands it to the local player. */
    private void opponentSends(TurnBasedMatch match, String[] turn) {
        // The opponent's turn goes to the creator, who is the local player, so idle delivers it
        // through onTurnBasedMatchReceived.
        GoogleApiClient opponent = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        Games.TurnBasedMultiplayer.takeTurn(opponent, match.getMatchId(), new SkeletonTurn().persist(turn), match.getCreatorId());
        idle();
    }

    private static String[] turn(String number, List<Bands> questions, String... opponentScores) {
        // Layout: slot 0 as set below, slots 1 to 20 the question ids, slots 21 to 25 the
        // opponent's scores per turn, and slot 26 the turn number. For example, turn("2", songs,
        // "250", "280") fills slots 21 and 22 and leaves 23 to 25 null.
        String[] turn = new String[27];
        turn[0] = "displayname LOOK OVER";
        for (int k = 1; k <= 20; k++) {
            // Takes list entries 1 to 20; entry 0 is never used.
            turn[k] = questions.get(k).get_uni();
        }
        for (int t = 0; t < opponentScores.length; t++) {
            turn[21 + t] = opponentScores[t];
        }
        turn[26] = number;
        return turn;
    }

    /** The latest dialog still showing that has the view. */
    private static Dialog shown(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dismissed dialogs, so an earlier dialog with the same
        // view that was already closed is not returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    @Test
    public void firstTurnAnsweredToTheEndIsSentToTheOpponent() {
        MainActivityFragment turn = startMatch();
        TurnBasedMatch match = duel.mMatch;
        assertEquals(View.GONE, duel.findViewById(R.id.start_match).getVisibility());
        for (int q = 0; q < 5; q++) {
            answer(turn, true);
        }

        assertNull(duel.mFragment);
        assertEquals(View.VISIBLE, duel.findViewById(R.id.start_match).getVisibility());
        // Sending the turn hands it to the opponent.
        assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN, match.getTurnStatus());
        String[] sent = SkeletonTurn.unpersist(match.getData());
        assertEquals("1", sent[26]);
        String[] answers = {turn.real_answer1, turn.real_answer2, turn.real_answer3, turn.real_answer4, turn.real_answer5};
        for (int q = 0; q < 5; q++) {
            // Each question takes four slots with its answer first; for example, question 2 has
            // its answer in slot 1 + 4·2 = 9.
            assertEquals(answers[q], sent[1 + 4 * q]);
        }
        List<String> bands = new ArrayList<String>();
        for (Bands band : db.getAllBands()) {
            bands.add(band.get_uni());
        }
        for (int k = 1; k <= 20; k++) {
            assertTrue(sent[k], bands.contains(sent[k]));
        }
        // Slot 21 carries the local points for turn 1, the same value stored in the Matches row.
        assertEquals(db.getMyPoints(match.getMatchId())[0], sent[21]);
        assertTrue(Integer.parseInt(sent[21]) > 0);
    }

    @Test
    public void receivedTurnIsShownAnsweredAndSentBackWithTheNextTurn() {
        MainActivityFragment first = startMatch();
        TurnBasedMatch match = duel.mMatch;
        // Acts as a played first turn worth 300. Against the opponent's 250 for turn 1, the local
        // player has won one turn and the opponent none, hence "1 - 0".
        db.addOnePoint(match.getMatchId(), 1, "300");
        String[] received = turn("2", db.getAllSongsNAME(), "250", "280");
        opponentSends(match, received);

        MainActivityFragment turn = duel.mFragment;
        assertNotSame(first, turn);
        assertEquals("1 - 0", ((TextView) shown(R.id.winlosescore).findViewById(R.id.winlosescore)).getText().toString());
        List<String> names = new ArrayList<String>();
        for (Button b : new Button[]{turn.ans1, turn.ans2, turn.ans3, turn.ans4}) {
            names.add(b.getText().toString());
        }
        // The received question ids are songs here, so the full name of the first one must be
        // among the four options.
        assertTrue(names.contains(db.getSongFullName(received[1])));

        // Ten answers: five for the received turn 2, then five for the new turn 3, alternately
        // right and wrong.
        for (int q = 0; q < 10; q++) {
            answer(turn, q % 2 == 0);
        }

        assertNull(duel.mFragment);
        String[] sent = SkeletonTurn.unpersist(match.getData());
        String[] mine = db.getMyPoints(match.getMatchId());
        // Turn 3 is sent. Slots 21 to 23 hold the local points for turns 1 to 3, and slot 24 stays
        // null because turn 4 has not been played.
        assertEquals("3", sent[26]);
        assertEquals("300", sent[21]);
        assertEquals(mine[1], sent[22]);
        assertEquals(mine[2], sent[23]);
        assertNull(sent[24]);
    }

    /** A finished game (turn 6) whose five turns I scored `mine` and the opponent the given scores. */
    private Dialog finishedGame(String mine, String... theirs) {
        startMatch();
        TurnBasedMatch match = duel.mMatch;
        for (int t = 1; t <= 5; t++) {
            // Stores the same local score for all five turns.
            db.addOnePoint(match.getMatchId(), t, mine);
        }
        // A turn number of 6 means all five turns are done, and receiving it completes the match.
        opponentSends(match, turn("6", db.getAllBands(), theirs));
        assertEquals(TurnBasedMatch.MATCH_STATUS_COMPLETE, match.getStatus());
        return shown(R.id.imageView2);
    }

    @Test
    public void finishedGameIsWonOrLostByTheTurnsEachPlayerWon() {
        // 100 against 50, 50, 50, 200 and 200 gives the local player three turns and the opponent
        // two, so the game is a win. The leaderboard gets a won count of 1.
        Dialog won = finishedGame("100", "50", "50", "50", "200", "200");
        assertEquals("win", db.getWinningOrLosing(duel.mMatch.getMatchId()));
        assertEquals(R.drawable.youwon1, shadowOf(((ImageView) won.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
        assertEquals(Long.valueOf(1), Games.Leaderboards.scores.get(duel.getString(R.string.leaderboard_duelist)));
        won.dismiss();

        // 100 against 100, 100, 50, 200 and 200 leaves turns 1 and 2 tied for neither player, the
        // local player one turn and the opponent two, so the game is lost. The won count stays at
        // 1.
        Dialog lost = finishedGame("100", "100", "100", "50", "200", "200");
        assertEquals("lose", db.getWinningOrLosing(duel.mMatch.getMatchId()));
        assertEquals(R.drawable.lostimg, shadowOf(((ImageView) lost.findViewById(R.id.imageView2)).getDrawable()).getCreatedFromResId());
        assertEquals(Long.valueOf(1), Games.Leaderboards.scores.get(duel.getString(R.string.leaderboard_duelist)));
    }

    @Test
    public void leavingATurnSendsItWithMyScoreZero() {
        MainActivityFragment turn = startMatch();
        TurnBasedMatch match = duel.mMatch;
        // One correct answer earns points for this turn before the player leaves.
        answer(turn, true);

        duel.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms leaving the turn.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(duel.mFragment);
        String[] sent = SkeletonTurn.unpersist(match.getData());
        assertEquals("1", sent[26]);
        // Although one answer was right, turn 1 is both sent and stored as 0.
        assertEquals("0", sent[21]);
        assertEquals("0", db.getMyPoints(match.getMatchId())[0]);
    }

    @Test
    public void turnWithAnUnreadableTurnNumberCancelsTheMatch() {
        startMatch();
        TurnBasedMatch match = duel.mMatch;
        // "six" cannot be read as a turn number; the match is cancelled and the screen returns to
        // the start button.
        opponentSends(match, turn("six", db.getAllBands(), "100"));
        assertEquals(TurnBasedMatch.MATCH_STATUS_CANCELED, match.getStatus());
        assertNull(duel.mFragment);
        assertEquals(View.VISIBLE, duel.findViewById(R.id.start_match).getVisibility());
    }
}
