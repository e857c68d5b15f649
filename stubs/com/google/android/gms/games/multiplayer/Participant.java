package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for a Play Games match participant: only the name shown for the player.
 */
public class Participant {
    private final String displayName;

    public Participant(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
