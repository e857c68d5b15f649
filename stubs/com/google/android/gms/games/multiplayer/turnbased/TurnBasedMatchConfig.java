/*
 * Criteria are ignored here; Play Games puts them in the Bundle.
 */
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

/**
 * Stand-in for Play Games' match settings. The stand-in always auto-matches one opponent.
 */
public final class TurnBasedMatchConfig {
    private TurnBasedMatchConfig() {
    }

    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        return new Bundle();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig();
        }
    }
}
