/*
 * Runs one quiz level in which a single image is shown and the player picks its name from four
 * buttons. onCreate reads a level number and a data-set key from the launching intent, loads and
 * shuffles the matching Bands rows, and keeps those whose difficulty fits the level in two lists
 * that share the same entries. Each round, answers_questions takes the entry at quesnr,
 * button_change fills the buttons and starts the countdown, and onClick stops the timer and shows
 * a dialog. One second later, next adds the points and either moves on or, after the twentieth
 * round, saves the result and opens the score screen.
 */
package com.valmevel.berihee.kpopquizgame;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Level_image_4names extends AppCompatActivity {

    ImageView pilt;
    Button p1_button, p2_button, p3_button, p4_button;
    TextView level, currentlevel, text2;


    //Tool to choose between all choices
    List<Bands> all_data, list_for_answers, list_with_questions;
    List<String> vastused;
    Bands question, load_questions;

    /**
     * to_the_next_level is the lowest final score that gets saved; beforescore and beforeimige
     * hold the level's stored score and state string, read only when the level ends.
     */
    int level_number, to_the_next_level, beforescore;

    String ask_image, text, beforeimige;
    /**
     * real_answer is the name of the current question's entry; vastus1-3 are the wrong names
     * chosen by button_change, and vastushelp1-3 are their image keys, used only to reject
     * unsuitable candidates.
     */
    String real_answer, vastus1, vastus2, vastus3;
    String vastushelp1,vastushelp2,vastushelp3;
    String load_image;

    String database;
    String msg_level, scorestars;
    Bands help1, help2, help3;

    //timer required variables
    int ajaskoor = 0;
    /**
     * Restarted by each button_change; its callbacks keep ajaskoor, the points a correct answer is
     * worth right now, in step with the time left.
     */
    private MCountDownTimer countDownTimer;
    private final long startTime = 6 * 1000;   // 6 seconds
    private final long interval = 1 * 1000;    // 1 second

    //start score and questions count
    int all_questions_together = 20;
    /**
     * quesnr indexes list_with_questions. next stops advancing once quesnr reaches
     * all_questions_together - 1, so rounds 0 to 19 give exactly 20 questions.
     */
    int score = 0, quesnr = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_level_image_4names);

        //timer
        countDownTimer = new MCountDownTimer(startTime, interval);
        //needed scorecount
        to_the_next_level = all_questions_together * 4;

        //Linking to layout
        pilt = findViewById(R.id.pilt);

        p1_button = findViewById(R.id.button);
        p2_button = findViewById(R.id.button2);
        p3_button = findViewById(R.id.button3);
        p4_button = findViewById(R.id.button4);

        text2 = findViewById(R.id.text2);

        currentlevel = findViewById(R.id.currentlevel);
        // The extras must hold "level" as a numeric string, because Integer.parseInt throws
        // NumberFormatException on anything else. They must also hold "database", which chooses
        // the query below.
        Bundle extras = getIntent().getExtras();
        msg_level = extras.getString("level");
        database = extras.getString("database");
        level_number = Integer.parseInt(msg_level);
        //ChangeText level
        currentlevel.setText("LEVEL " + msg_level);

        //Call database
        DataBase db = new DataBase(this);
        //Add all bands to one big variable
        if (database.equals("bandband")) {
            all_data = db.getAllBands();
        } else if (database.equals("memberband")) {
            all_data = db.get_Memberimage_Bandname();
        } else if (database.equals("membermember")) {
            all_data = db.get_Memberimage_Membername();
        } else if (database.equals("songsong")) {
            all_data = db.get_Songimage_Songname();
        } else if (database.equals("songband")) {
            all_data = db.get_Songimage_Bandname();
        } else {
            all_data = db.get_Songimage_Songname();
        }

        //Mix all answers
        Collections.shuffle(all_data);

        //create new lists
        list_for_answers = new ArrayList<Bands>();
        list_with_questions = new ArrayList<Bands>();
        vastused = new ArrayList<String>();

        // Each row's difficulty string is parsed as an int. In the nested checks, a level listed
        // in one group keeps only rows of that group's difficulty, and a level in no group keeps
        // every row. For example, level 21 passes the first check, fails the second, and keeps
        // only rows with diff == 2.
        for (Bands group : all_data) {
            int diff = Integer.parseInt(group.get_diff());
            //Pick questions by the difficulty stage of the level; other levels take all questions
            if (level_number != 1 && level_number != 3 && level_number != 6 && level_number != 11 && level_number != 16) {
                if (level_number != 8 && level_number != 18 && level_number != 21 && level_number != 23 && level_number != 31) {
                    if (level_number != 13 && level_number != 26 && level_number != 28 && level_number != 38 && level_number != 40) {
                        if (level_number != 33 && level_number != 35 && level_number != 43 && level_number != 53) {
                            if (level_number != 45 && level_number != 48 && level_number != 50 && level_number != 58) {
                                if (level_number != 55 && level_number != 60 && level_number != 63 && level_number != 65) {
                                    make_new_list(group);
                                } else {
                                    //add only 6. difficult stage questions
                                    if (diff == 6) {
                                        make_new_list(group);
                                    }
                                }
                            } else {
                                //add only 5. difficult stage questions
                                if (diff == 5) {
                                    make_new_list(group);
                                }
                            }
                        } else {
                            //add only 4. difficult stage questions
                            if (diff == 4) {
                                make_new_list(group);
                            }
                        }

                    } else {
                        //add only 3. difficult stage questions
                        if (diff == 3) {
                            make_new_list(group);
                        }
                    }
                } else {
                    //add only 2. difficult stage questions
                    if (diff == 2) {
                        make_new_list(group);
                    }
                }
            } else {
                //add only 1. difficult stage questions
                if (diff == 1) {
                    make_new_list(group);
                }
            }
        }

        // answers_questions must run first, because button_change compares candidates against the
        // real_answer and ask_image it sets.
        answers_questions();
        button_change();
    }

    private void answers_questions() {

        question = list_with_questions.get(quesnr);
        real_answer = question.get_name();
        ask_image = question.get_image();

        //preload to get faster load time & no blinking
        load_all_images();

    }

    /**
     * Asks Picasso to fetch the first all_questions_together question images into its cache
     * without showing them, so later rounds appear at once. It runs every round and repeats the
     * same 20 requests.
     */
    private void load_all_images() {
        //////////////Load images_for_answers loop
        for (int l = 0; l < all_questions_together; l++) {

            load_questions = list_with_questions.get(l);
            load_image = load_questions.get_image();

            Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + load_image + ".jpg").fetch();
        }
        ///////////////Load images_for_answers loop
    }

    /**
     * One new Bands object goes into both lists. Only list_for_answers is reshuffled later, so the
     * question order stays fixed while the options change. Only the image and name are copied.
     */
    private void make_new_list(Bands group) {
        Bands uus_band = new Bands();
        uus_band.set_image(group.get_image());
        uus_band.set_name(group.get_name());
        list_with_questions.add(uus_band);
        list_for_answers.add(uus_band);
    }

    /**
     * Handles a tap on any of the four answer buttons by comparing the button's label with
     * real_answer. The timer is cancelled first, so ajaskoor keeps the value it had at the moment
     * of the tap.
     */
    public void onClick(View view) {
        Button b = (Button) view;
        text = b.getText().toString();
        countDownTimer.cancel();

        final Dialog correct_wrong = new Dialog(this);

        correct_wrong.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (text.equals(real_answer)) {
            correct_wrong.setContentView(R.layout.correct);

            TextView scoreview = correct_wrong.findViewById(R.id.score);
            // The dialog shows the same ajaskoor that next adds to score a second later.
            scoreview.setText(String.valueOf(ajaskoor) + " points");

        } else {
            correct_wrong.setContentView(R.layout.wrong);

        }
        correct_wrong.show();

        // Disabling the buttons keeps a second tap during the dialog from scheduling another next
        // for the same round.
        p1_button.setEnabled(false);
        p2_button.setEnabled(false);
        p3_button.setEnabled(false);
        p4_button.setEnabled(false);

        // The one-second wait runs off the UI thread so the dialog stays visible and responsive.
        // The result is posted back with runOnUiThread because views and the dialog may only be
        // changed on the UI thread.
        Thread logoTimer = new Thread() {

            public void run() {
                try {
                    sleep(1000);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            // A round left with Back during the dialog goes no further.
                            if (!isFinishing()) {
                                next();
                            }
                            correct_wrong.dismiss();
                        }
                    });

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        };

        logoTimer.start();

    }

    private void next() {

        // With 20 questions, quesnr 0 to 18 moves to another round; an answer given at quesnr 19
        // ends the level.
        if (quesnr < (all_questions_together) - 1) {
            //Enable answer buttons again
            p1_button.setEnabled(true);
            p2_button.setEnabled(true);
            p3_button.setEnabled(true);
            p4_button.setEnabled(true);

            if (text.equals(real_answer)) {

                score = score + ajaskoor;

                quesnr = quesnr + 1;
                //Show score and make new questions and answers
                level.setText("SCORE: " + score);

                answers_questions();
                button_change();
            } else {
                quesnr = quesnr + 1;
                //Show score and make new questions and answers
                level.setText("SCORE: " + score);

                answers_questions();
                button_change();
            }
        } else {

            // The last answer still counts before the result is compared with the stored one.
            if (text.equals(real_answer)) {

                score = score + ajaskoor;
            }

            DataBase db = new DataBase(Level_image_4names.this);

            beforescore = Integer.parseInt(db.getScore(String.valueOf(level_number)));
            beforeimige = db.getScoreinfo(Integer.toString(level_number));
            // A result is stored only when it beats the saved score and reaches to_the_next_level;
            // in every other case the score screen gets "nochange".
            if (beforescore < score) {
                if (score >= to_the_next_level) {
                    db.changescore(String.valueOf(score), msg_level);

                    //100% all right answers
                    int max_points = all_questions_together * 7;
                    //77%
                    int three_stars_points = (int) (max_points * 0.77);

                    //72%
                    int two_stars_points = (int) (max_points * 0.72);


                    if (score >= three_stars_points) {
                        db.changeimage("star3", String.valueOf(level_number));
                        scorestars = "scorestar3";
                    } else if (score >= two_stars_points) {
                        db.changeimage("star2", String.valueOf(level_number));
                        scorestars = "scorestar2";
                    } else {
                        db.changeimage("star1", String.valueOf(level_number));
                        scorestars = "scorestar1";
                    }
                    // The first pass of this level opens the level after it; a replay opens none.
                    if (beforeimige.equals("open")) {
                        String next_to_open = Integer.toString(level_number + 1);
                        db.changeimage("open", next_to_open);
                    }
                } else {
                    scorestars = "nochange";
                }
            } else {
                scorestars = "nochange";
            }

            // The score screen receives the score, the threshold, the star result and the earlier
            // state string. finish() closes this level so Back does not return to a finished
            // round.
            Intent intent = new Intent(Level_image_4names.this, Scoreclass.class);
            intent.putExtra("score", score);
            intent.putExtra("to_the_next_level", to_the_next_level);
            intent.putExtra("level_number", level_number);
            intent.putExtra("stars", scorestars);
            intent.putExtra("beforeimige", beforeimige);
            startActivity(intent);
            finish();

        }
    }


    private void button_change() {
        //Change buttons and mix three incorrect option
        do {
            // Reshuffles until the first three entries differ from the question and from each
            // other in both name and image, and none of their image keys equals the answer name.
            // This relies on list_for_answers holding at least three such entries besides the
            // question.
            Collections.shuffle(list_for_answers);

            help1 = list_for_answers.get(0);
            vastus1 = help1.get_name();
            vastushelp1 = help1.get_image();
            help2 = list_for_answers.get(1);
            vastus2 = help2.get_name();
            vastushelp2 = help2.get_image();
            help3 = list_for_answers.get(2);
            vastus3 = help3.get_name();
            vastushelp3 = help3.get_image();


        } while (vastus1.equals(real_answer) || vastus2.equals(real_answer) || vastus3.equals(real_answer) || vastus1.equals(vastus2) || vastus1.equals(vastus3) || vastus3.equals(vastus2) || vastushelp1.equals(ask_image) || vastushelp2.equals(ask_image) || vastushelp3.equals(ask_image) || vastushelp1.equals(vastushelp2) || vastushelp1.equals(vastushelp3) || vastushelp2.equals(vastushelp3) || vastushelp1.equals(real_answer) || vastushelp2.equals(real_answer) || vastushelp3.equals(real_answer));

        vastused = new ArrayList<String>();

        vastused.add(real_answer);
        vastused.add(vastus1);
        vastused.add(vastus2);
        vastused.add(vastus3);

        // Shuffling the four strings puts the correct name on a random button.
        Collections.shuffle(vastused);

        level = findViewById(R.id.level);
        level.setText("SCORE: "+score);

        p1_button.setText(vastused.get(0));
        p2_button.setText(vastused.get(1));
        p3_button.setText(vastused.get(2));
        p4_button.setText(vastused.get(3));

        // While the image downloads the placeholder is shown, and if the download fails the error
        // drawable is shown instead.
        Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + ask_image + ".jpg")
                .placeholder(R.drawable.loadingg).
                error(R.drawable.errorimg).
                into(pilt);
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Back opens Level1 and finishes this activity. A pending dialog callback then sees
        // isFinishing() and skips next.
        Intent i = new Intent(Level_image_4names.this, Level1.class);
        startActivity(i);
        finish();
    }

    /**
     * Inner class so its callbacks can write ajaskoor and text2 on the activity directly.
     */
    public class MCountDownTimer extends CountDownTimer {
        public MCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // After time runs out, a correct answer earns 2 points, as in the last second.
            ajaskoor = 2;

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The cast applies before the division. With 4300 ms left: 4300 / 1000 = 4, plus 2
            // gives 5 points. With under a second left the value is 2, and onFinish keeps it at 2.
            ajaskoor = (int) millisUntilFinished / 1000 + 2;
            text2.setText("Points: " + ajaskoor);

        }
    }


}
