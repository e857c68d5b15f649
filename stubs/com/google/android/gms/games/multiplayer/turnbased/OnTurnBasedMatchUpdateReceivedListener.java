package com.google.android.gms.games.multiplayer.turnbased;

/**
 * Stand-in for Play Games' match update listener: told when the turn comes to the local player.
 */
public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);
}
