package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Play Games turn-based multiplayer (a game server not rebuilt here): matches are kept
 * in memory in the process. takeTurn stores the bytes and passes the turn; when it passes to the
 * local player (as when the opponent's device takes its turn), every registered listener receives
 * the match on the main looper.
 */
public class TurnBasedMultiplayer {
    public interface InitiateMatchResult {
        TurnBasedMatch getMatch();
    }

    private final Map<String, TurnBasedMatch> matches = new HashMap<String, TurnBasedMatch>();
    private final Map<GoogleApiClient, OnTurnBasedMatchUpdateReceivedListener> listeners =
            new LinkedHashMap<GoogleApiClient, OnTurnBasedMatchUpdateReceivedListener>();

    public PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
        final TurnBasedMatch match = new TurnBasedMatch("match-" + (matches.size() + 1));
        matches.put(match.getMatchId(), match);
        return new PendingResult<InitiateMatchResult>(new InitiateMatchResult() {
            public TurnBasedMatch getMatch() {
                return match;
            }
        });
    }

    public void takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId) {
        final TurnBasedMatch match = matches.get(matchId);
        match.data = matchData;
        match.pendingParticipantId = pendingParticipantId;
        if (match.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            for (final OnTurnBasedMatchUpdateReceivedListener listener : new ArrayList<OnTurnBasedMatchUpdateReceivedListener>(listeners.values())) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        listener.onTurnBasedMatchReceived(match);
                    }
                });
            }
        }
    }

    public void finishMatch(GoogleApiClient client, String matchId) {
        matches.get(matchId).status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
    }

    public void cancelMatch(GoogleApiClient client, String matchId) {
        matches.get(matchId).status = TurnBasedMatch.MATCH_STATUS_CANCELED;
    }

    public void registerMatchUpdateListener(GoogleApiClient client, OnTurnBasedMatchUpdateReceivedListener listener) {
        listeners.put(client, listener);
    }

    public void unregisterMatchUpdateListener(GoogleApiClient client) {
        listeners.remove(client);
    }
}
