/*
 * Checks what FirstActivity does on launch: it fills the Scores, Bands, Songs and Members tables
 * of DataBase, then starts MainActivity. The tests cover three starting points: empty tables,
 * tables already filled, and tables left half filled by a launch that failed. Row counts are read
 * straight from SQLite, so any duplicate row would change them.
 */
package com.valmevel.berihee.kpopquizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    private long rows(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Test
    public void firstLaunchSeedsOnceAndOpensTheMainMenu() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        DataBase db = new DataBase(first);
        SQLiteDatabase sql = db.getReadableDatabase();
        // One Scores row for each of the 66 levels that Level1 lists.
        assertEquals(66, rows(sql, "Scores"));
        assertEquals(61, rows(sql, "Bands"));
        assertEquals(240, rows(sql, "Songs"));
        assertEquals(240, rows(sql, "Members"));
        assertEquals(1, db.getOpenCount());
        assertEquals("open", db.getScoreinfo("1"));
        assertEquals("close", db.getScoreinfo("66"));

        // A second launch still opens the menu, and the unchanged counts show that nothing was
        // inserted again.
        FirstActivity again = Robolectric.setupActivity(FirstActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        sql = db.getReadableDatabase();
        assertEquals(66, rows(sql, "Scores"));
        assertEquals(61, rows(sql, "Bands"));
        assertEquals(240, rows(sql, "Songs"));
        assertEquals(240, rows(sql, "Members"));
    }

    @Test
    public void seedingThatStopsPartwayIsDoneAgainOnTheNextLaunch() {
        DataBase db = new DataBase(RuntimeEnvironment.getApplication());
        SQLiteDatabase sql = db.getWritableDatabase();
        // The trigger aborts every insert into Members, so seeding throws before it has finished.
        sql.execSQL("CREATE TRIGGER full BEFORE INSERT ON Members BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        assertThrows(RuntimeException.class, () -> Robolectric.setupActivity(FirstActivity.class));

        db.getWritableDatabase().execSQL("DROP TRIGGER full");
        // With the trigger gone the launch completes, and the counts show that the failed run left
        // no duplicate rows behind.
        FirstActivity again = Robolectric.setupActivity(FirstActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        sql = db.getReadableDatabase();
        assertEquals(66, rows(sql, "Scores"));
        assertEquals(240, rows(sql, "Members"));
        // the redone score rows still take a result by their level
        db.changeimage("open", "2");
        assertEquals("open", db.getScoreinfo("2"));
        assertEquals(2, db.getOpenCount());
    }
}
