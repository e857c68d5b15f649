package com.valmevel.berihee.kpopquizgame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quizimages.ImageServer;

/**
 * Starts the app under Robolectric, its host (README: mvn -B test -Dtest=AppStart): the launcher
 * seeds the database, hands on to the main menu, and this prints what that screen shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ImageServer.start();
        FirstActivity launcher = Robolectric.buildActivity(FirstActivity.class).setup().get();
        DataBase db = new DataBase(launcher);
        MainActivity menu = Ui.follow(launcher);
        StringBuilder shown = new StringBuilder();
        texts(menu.getWindow().getDecorView(), shown);
        System.out.println("Seeded: " + db.getAllBands().size() + " bands, " + db.getAllSongsNAME().size() + " songs, "
                + db.getAllMembersNAME().size() + " members, " + db.getOpenCount() + " of 66 levels open");
        System.out.println(menu.getClass().getSimpleName() + " shows:" + shown);
    }

    private static void texts(View view, StringBuilder shown) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
