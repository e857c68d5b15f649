package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play Games (a service not rebuilt here): achievements, leaderboards and
 * turn-based matches are kept in memory in the process; the leaderboard and achievement screens
 * are plain Intents.
 */
public final class Games {
    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();
    public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedMultiplayer();

    public static void signOut(GoogleApiClient client) {
        client.disconnect();
    }

    public static final class Achievements {
        /** Unlocked achievement ids. */
        public static final Set<String> unlocked = new HashSet<String>();
        /** Steps of each incremental achievement. */
        public static final Map<String, Integer> steps = new HashMap<String, Integer>();

        public static void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
        }

        public static void increment(GoogleApiClient client, String id, int numSteps) {
            Integer now = steps.get(id);
            steps.put(id, (now == null ? 0 : now) + numSteps);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {
        /** The best score submitted to each leaderboard id. */
        public static final Map<String, Long> scores = new HashMap<String, Long>();

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Long best = scores.get(leaderboardId);
            if (best == null || best < score) {
                scores.put(leaderboardId, score);
            }
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
