package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.games.multiplayer.Participant;

/**
 * Stand-in for a Play Games turn-based match between the local player, who created it, and one
 * auto-matched opponent. The turn is the local player's while the pending participant is theirs.
 */
public class TurnBasedMatch {
    public static final int MATCH_STATUS_ACTIVE = 1;
    public static final int MATCH_STATUS_COMPLETE = 2;
    public static final int MATCH_STATUS_CANCELED = 4;
    public static final int MATCH_TURN_STATUS_MY_TURN = 1;
    public static final int MATCH_TURN_STATUS_THEIR_TURN = 2;
    static final String LOCAL_PARTICIPANT = "p_1";
    static final String OPPONENT_PARTICIPANT = "p_2";

    private final String matchId;
    byte[] data;
    String pendingParticipantId = LOCAL_PARTICIPANT;
    int status = MATCH_STATUS_ACTIVE;

    TurnBasedMatch(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public byte[] getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getTurnStatus() {
        return LOCAL_PARTICIPANT.equals(pendingParticipantId) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
    }

    public String getCreatorId() {
        return LOCAL_PARTICIPANT;
    }

    /** The opponent, as seen by the local player. */
    public String getDescriptionParticipantId() {
        return OPPONENT_PARTICIPANT;
    }

    public Participant getDescriptionParticipant() {
        return new Participant("Opponent");
    }
}
