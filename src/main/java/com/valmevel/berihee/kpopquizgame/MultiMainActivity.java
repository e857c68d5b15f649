/*
 * Runs a two-player duel on Play Games turn-based matches. The GoogleApiClient connects in onStart
 * and disconnects in onStop, and match updates arrive only between onConnected and onStop. A match
 * created from the start button, or a received turn on the local player's turn, goes through
 * updateMatch. That method keeps the match in mMatch and shows a fresh MainActivityFragment. The
 * fragment then calls the public methods to send its turn, finish or cancel the match, and read or
 * write this match's points, result and opponent name in DataBase. All of these use mMatch, so
 * updateMatch must have run first.
 */
package com.valmevel.berihee.kpopquizgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

/**
 * Two-player duel over Play Games turn-based matches. It hosts MainActivityFragment for the
 * local player's turn, sends that turn as SkeletonTurn bytes, and keeps the per-match points in
 * DataBase's Matches table.
 */
public class MultiMainActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        OnTurnBasedMatchUpdateReceivedListener {

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set in updateMatch; the callbacks below take the match id and the opponent from it.
     */
    TurnBasedMatch mMatch;
    /**
     * Non-null only between updateMatch and removeFragment, and onBackPressed relies on that to
     * decide who handles Back.
     */
    MainActivityFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_main);
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
        findViewById(R.id.start_match).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onConnected follows a successful connect and registers the match-update listener.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the listener registered in onConnected before the client disconnects, so no
        // updates are delivered while the activity is stopped.
        Games.TurnBasedMultiplayer.unregisterMatchUpdateListener(mGoogleApiClient);
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Games.TurnBasedMultiplayer.registerMatchUpdateListener(mGoogleApiClient, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting leads to onConnected again, which registers the listener anew.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    // Start a match against one auto-matched opponent
    @Override
    public void onClick(View v) {
        // Both the minimum and the maximum number of auto-matched opponents are 1, and the
        // exclusive bit mask is 0.
        TurnBasedMatchConfig config = TurnBasedMatchConfig.builder()
                .setAutoMatchCriteria(TurnBasedMatchConfig.createAutoMatchCriteria(1, 1, 0)).build();
        Games.TurnBasedMultiplayer.createMatch(mGoogleApiClient, config).setResultCallback(
                new ResultCallback<TurnBasedMultiplayer.InitiateMatchResult>() {
                    @Override
                    public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
                        // The new match goes through updateMatch, whose null-data branch starts a
                        // first turn.
                        updateMatch(result.getMatch());
                    }
                });
    }

    @Override
    public void onTurnBasedMatchReceived(TurnBasedMatch match) {
        // Updates in any other turn status open no fragment, so only turns the local player must
        // play are shown.
        if (match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            updateMatch(match);
        }
    }

    /**
     * A match with no data yet is a first turn; otherwise the fragment plays the received turn.
     */
    private void updateMatch(TurnBasedMatch match) {
        mMatch = match;
        Bundle args = new Bundle();
        // An empty 27-slot array has the same layout SkeletonTurn sends, with every slot null.
        if (match.getData() == null) {
            args.putStringArray("sentData", new String[27]);
            args.putString("real", "firstturnfirst");
        } else {
            // Turns the match bytes back into the string array that persist built on the other
            // device.
            args.putStringArray("sentData", SkeletonTurn.unpersist(match.getData()));
            args.putString("real", "received");
        }
        mFragment = new MainActivityFragment();
        mFragment.setArguments(args);
        // replace swaps out any earlier turn's fragment. Hiding the start button keeps a second
        // match from being created while this turn is open.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commit();
        findViewById(R.id.start_match).setVisibility(View.GONE);
    }

    /**
     * Undoes updateMatch after a turn is sent or the match is cancelled; mFragment must still be
     * set when it is called.
     */
    private void removeFragment() {
        getSupportFragmentManager().beginTransaction().remove(mFragment).commit();
        mFragment = null;
        findViewById(R.id.start_match).setVisibility(View.VISIBLE);
    }

    public void doneButtonClicking(String[] sentData) {
        // The pending participant is the description participant, the same one getOpponentName
        // reads, so the turn passes to the player shown as the opponent.
        Games.TurnBasedMultiplayer.takeTurn(mGoogleApiClient, mMatch.getMatchId(),
                new SkeletonTurn().persist(sentData), mMatch.getDescriptionParticipantId());
        removeFragment();
    }

    /**
     * Finishes the match only; the fragment stays until removeFragment runs.
     */
    public void onFin() {
        Games.TurnBasedMultiplayer.finishMatch(mGoogleApiClient, mMatch.getMatchId());
    }

    public void onCancelClicked() {
        Games.TurnBasedMultiplayer.cancelMatch(mGoogleApiClient, mMatch.getMatchId());
        removeFragment();
    }

    public String getOpponentName() {
        return mMatch.getDescriptionParticipant().getDisplayName();
    }

    public void addMyPoints() {
        // Creates this match's row with each of its ten values set to "-1"; addOnePoint later
        // writes a turn's points into it.
        new DataBase(this).addMatch(mMatch.getMatchId(), "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1");
    }

    public String[] getMyPoints() {
        return new DataBase(this).getMyPoints(mMatch.getMatchId());
    }

    public void updateMyPoints(int turn, String points) {
        // turn selects which of the match's point values receives points.
        new DataBase(this).addOnePoint(mMatch.getMatchId(), turn, points);
    }

    public String GetWinningOrLosing() {
        return new DataBase(this).getWinningOrLosing(mMatch.getMatchId());
    }

    public void UpdateWinningOrLosing(String winorlose) {
        new DataBase(this).upggradeWinningOrLosing(mMatch.getMatchId(), winorlose);
    }

    public void updateOpponentName(String name) {
        new DataBase(this).addDisplayNametoMatchDatabase(mMatch.getMatchId(), name);
    }

    public void addScoreToDuelistLeaderboard() {
        // The submitted score is the number of matches DataBase holds as won, not a single match's
        // points; in DuelTest it stays 1 after a win and then a loss.
        Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_duelist),
                new DataBase(this).getWonMatchCount());
    }

    @Override
    public void onBackPressed() {
        // While a turn is shown, Back goes to the fragment instead of closing the activity. In
        // DuelTest this opens a confirmation that sends the turn with a score of 0.
        if (mFragment != null) {
            mFragment.onBackPress();
        } else {
            super.onBackPressed();
        }
    }
}
