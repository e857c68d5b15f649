/*
 * Runs a timed 20-question quiz over pairs of band data, where each question shows one field of a
 * pair and four buttons offer the matching field plus three other entries' values. onCreate loads
 * and filters the pairs, and then answers_questions and button_change set up each question and
 * start the countdown. The countdown keeps ajaskoor, the points a correct answer earns, up to
 * date. onClick freezes those points, shows a result dialog and calls next() one second later on
 * the UI thread. next() either moves on, sharing quesnr, real_answer, ask_text and text with the
 * other methods, or saves the result and opens Scoreclass.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Level_name_4names extends AppCompatActivity {

    private MCountDownTimer countDownTimer;
    /**
     * The answer window is 6000 ms with a tick every 1000 ms, so the points shown drop by one each
     * second.
     */
    private final long startTime = 6000;
    private final long interval = 1000;
    TextView level, text2,kusimus, currentlevel;
    Button p1_button, p2_button, p3_button, p4_button;
    List<String> vastused;
    /**
     * Questions per round; next() ends the round after index 19, and the pass mark and star
     * thresholds in next() are derived from this value.
     */
    int all_questions_together = 20;
    int score = 0;
    String real_answer, ask_text, text;
    List<Bands> all_data, list_with_questions, list_for_answers;
    Bands question, help1, help2, help3;
    /**
     * Index into list_with_questions of the question now on screen.
     */
    int quesnr = 0;
    String vastus1, vastus2, vastus3, vastushelp1, vastushelp2, vastushelp3;
    String msg_level, database;
    String flip;

    int to_the_next_level;
    int level_number;
    String scorestars;
    int beforescore;
    String beforeimige;
    /**
     * Points a correct answer earns right now; the timer callbacks write it, and cancelling the
     * timer in onClick freezes it.
     */
    int ajaskoor = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_level_name_4names);
        countDownTimer = new MCountDownTimer(startTime, interval);

        // Pass mark: (20+3)*3 = 69 points. A final score below it never changes the stored result.
        to_the_next_level = (all_questions_together+3)*3;

        p1_button = findViewById(R.id.button);
        p2_button = findViewById(R.id.button2);
        p3_button = findViewById(R.id.button3);
        p4_button = findViewById(R.id.button4);
        level = findViewById(R.id.level);
        kusimus = findViewById(R.id.kusimus);
        text2= findViewById(R.id.text2);
        currentlevel = findViewById(R.id.currentlevel);

        Bundle extras = getIntent().getExtras();
        msg_level = extras.getString("level");
        database = extras.getString("database");
        flip = extras.getString("flip");
        // The level extra must be a decimal string, since parseInt throws otherwise; its value
        // also selects the difficulty filter below.
        level_number = Integer.parseInt(msg_level);

        currentlevel.setText("LEVEL " + msg_level);

        DataBase db = new DataBase(this);
        // The database extra selects which pair table is loaded; each Bands entry is read through
        // get_name and get_image.
        if (database.equals("bandmember")) {
            all_data = db.get_Bandname_Membername();
        }else if (database.equals("bandsong")) {
            all_data = db.get_Bandname_Songname();
        }
        // Shuffling before filtering gives each round a different question order.
        Collections.shuffle(all_data);

        list_with_questions = new ArrayList<Bands>();
        list_for_answers = new ArrayList<Bands>();
        vastused = new ArrayList<String>();
        for (Bands song : all_data) {
            int diff = Integer.parseInt(song.get_diff());
            // Paired level numbers take only entries of one difficulty, e.g. levels 10 and 25 keep
            // diff 2; any other level keeps every entry. The filtered list must hold at least 20
            // entries, one for each question.
            if ((level_number == 5) || (level_number == 20)) {
                if (diff == 1) {
                    make_new_list(song);
                }
            }else if ((level_number == 10) || (level_number == 25)){
                if (diff == 2) {
                    make_new_list(song);
                }
            }else if ((level_number == 15) || (level_number == 30)){
                if (diff == 3) {
                    make_new_list(song);
                }
            }else if ((level_number == 37) || (level_number == 47)){
                if (diff == 4) {
                    make_new_list(song);
                }
            }else if ((level_number == 42) || (level_number == 57)){
                if (diff == 5) {
                    make_new_list(song);
                }
            }else if ((level_number == 52) || (level_number == 62)){
                if (diff == 6) {
                    make_new_list(song);
                }
            }else {make_new_list(song);}
        }

        // Sets up the first question (quesnr 0) before any click.
        answers_questions(flip);
        button_change();
    }



    /**
     * With "yes" the question shows the image field and the answer is the name field; any other
     * value swaps the two. Both real_answer and ask_text are kept so that button_change can keep
     * them out of the distractors.
     */
    private void answers_questions(String firstquestion) {
        if (firstquestion.equals("yes")) {
            question = list_with_questions.get(quesnr);
            real_answer = question.get_name();
            ask_text = question.get_image();
            kusimus.setText(ask_text);
        } else {
            question = list_with_questions.get(quesnr);
            real_answer = question.get_image();
            ask_text = question.get_name();
            kusimus.setText(ask_text);
        }
    }

    /**
     * Each copy keeps only the name and image and goes into both lists as the same object.
     * Shuffling the answer pool in button_change therefore leaves the question order unchanged.
     */
    private void make_new_list(Bands song) {
        Bands uus_song = new Bands(); // siin on uus list listide jaoks, et kui listid kokku panna, siis ei läheks suva dublikaadid tööle kui sama lugu on kahes nimekirjas, automaatselt mitte sama objekt
        uus_song.set_name(song.get_name());
        uus_song.set_image(song.get_image());
        list_with_questions.add(uus_song);
        list_for_answers.add(uus_song);
    }


    /**
     * Handles a click on any of the four answer buttons; the button's label is compared with
     * real_answer and kept in text for next().
     */
    public void onClick(View view) {
        Button b = (Button) view;
        text = b.getText().toString();
        // Stops the countdown so ajaskoor keeps the value it had at the moment of the click.
        countDownTimer.cancel();

        final Dialog correct_wrong = new Dialog(this);
        correct_wrong.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (text.equals(real_answer)) {
            correct_wrong.setContentView(R.layout.correct);
            TextView scoreview = correct_wrong.findViewById(R.id.score);
            scoreview.setText(ajaskoor+" points");
        } else {
            correct_wrong.setContentView(R.layout.wrong);
        }
        correct_wrong.show();

        // Buttons stay disabled while the dialog shows, so a second click cannot score the same
        // question again; next() re-enables them.
        p1_button.setEnabled(false);
        p2_button.setEnabled(false);
        p3_button.setEnabled(false);
        p4_button.setEnabled(false);

        // Waits one second off the UI thread so the dialog stays visible, then posts the step to
        // the UI thread because next() changes views.
        Thread logoTimer = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                    Level_name_4names.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A round left with Back during the dialog goes no further.
                            if (!isFinishing()) {
                                next();
                            }
                            // The dialog is dismissed after next(), so it stays over the screen
                            // while the next question or the score screen is set up.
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

    /**
     * Moves to the next question, or finishes the round after the last one.
     */
    private void next() {
        // quesnr runs from 0 to 19. While it is below 19, the score is added (for a correct
        // answer) before quesnr is advanced and new buttons are built.
        if (quesnr < all_questions_together-1) {
            p1_button.setEnabled(true);
            p2_button.setEnabled(true);
            p3_button.setEnabled(true);
            p4_button.setEnabled(true);
            if (text.equals(real_answer)){
                score = score + ajaskoor;
                quesnr = quesnr + 1;
                level.setText("SCORE "+score);
                answers_questions(flip);
                button_change();
            }else{
                quesnr = quesnr + 1;
                level.setText("SCORE "+score);
                answers_questions(flip);
                button_change();
            }
        } else {
            if (text.equals(real_answer)) {
                score = score + ajaskoor;
            }
            DataBase db = new DataBase(this);
            // The stored score must parse as an integer. It and the stored level info decide
            // whether this round replaces them.
            beforescore = Integer.parseInt(db.getScore(String.valueOf(level_number)));
            beforeimige = db.getScoreinfo(Integer.toString(level_number));
            // The database changes only when this round beats the stored score and also reaches
            // the pass mark of 69.
            if (beforescore < score) {
                if (score>=to_the_next_level) {
                    db.changescore(String.valueOf(score), msg_level);
                    // Stars come from a 140-point maximum (20 questions times 7). Three stars need
                    // (int)(140*0.77) = 107 points, and two stars need (int)(140*0.72) = 100
                    // points.
                    int max_points = all_questions_together*7;
                    int three_stars_points = (int)(max_points * 0.77);
                    int two_stars_points = (int)(max_points * 0.72);
                    if (score >= three_stars_points) {
                        db.changeimage("star3",String.valueOf(level_number));
                        scorestars = "scorestar3";
                    } else if (score >= two_stars_points) {
                        db.changeimage("star2",String.valueOf(level_number));
                        scorestars = "scorestar2";
                    } else {
                        db.changeimage("star1",String.valueOf(level_number));
                        scorestars = "scorestar1";
                    }
                    // The first pass of this level opens the level after it; a replay opens none.
                    if (beforeimige.equals("open")) {
                        String next_to_open = Integer.toString(level_number + 1);
                        db.changeimage("open", next_to_open);
                    }
                }
                else {
                    scorestars = "nochange";
                }
            } else {scorestars = "nochange";}
            // Scoreclass gets the result, the pass mark, the star outcome and the level's earlier
            // info.
            Intent intent = new Intent(Level_name_4names.this, Scoreclass.class);
            intent.putExtra("score", score);
            intent.putExtra("to_the_next_level", to_the_next_level);
            intent.putExtra("level_number", level_number);
            intent.putExtra("stars", scorestars);
            intent.putExtra("beforeimige", beforeimige);
            Level_name_4names.this.startActivity(intent);
            //see viib selle aktiviteedi eest ära
            finish();

        }
    }

    /**
     * Picks three distractors from the answer pool, mixes them with the real answer on the four
     * buttons, and restarts the countdown.
     */
    private void button_change() {

        do {
            Collections.shuffle(list_for_answers);
            help1 = list_for_answers.get(0);
            vastus1 = help1.get_image();
            vastushelp1 = help1.get_name();
            help2 = list_for_answers.get(1);
            vastus2 = help2.get_image();
            vastushelp2 = help2.get_name();
            help3 = list_for_answers.get(2);
            vastus3 = help3.get_image();
            vastushelp3 = help3.get_name();
        }
        // Reshuffles until no distractor's name or image equals the answer or the question text,
        // and until the three differ from each other in both fields. The pool must hold enough
        // distinct pairs for this loop to end.
        while (vastus1.equals(real_answer) || vastus2.equals(real_answer) || vastus3.equals(real_answer) ||
                vastus1.equals(vastus2) || vastus2.equals(vastus3) || vastus3.equals(vastus1) ||
                vastus1.equals(ask_text) || vastus2.equals(ask_text) || vastus3.equals(ask_text) ||
                vastushelp1.equals(ask_text) || vastushelp2.equals(ask_text) || vastushelp3.equals(ask_text) ||
                vastushelp1.equals(vastushelp2) || vastushelp2.equals(vastushelp3) || vastushelp3.equals(vastushelp1)||
                vastushelp1.equals(real_answer) || vastushelp2.equals(real_answer) || vastushelp3.equals(real_answer));
        vastused = new ArrayList<String>();
        // The distractors use the same field as the answer: names when the question shows an
        // image, images otherwise.
        if (flip.equals("yes"))
        {
            vastused.add(real_answer);
            vastused.add(vastushelp1);
            vastused.add(vastushelp2);
            vastused.add(vastushelp3);
        } else {
            vastused.add(real_answer);
            vastused.add(vastus1);
            vastused.add(vastus2);
            vastused.add(vastus3);
        }
        Collections.shuffle(vastused);

        level.setText("SCORE "+score);
        p1_button.setText(vastused.get(0));
        p2_button.setText(vastused.get(1));
        p3_button.setText(vastused.get(2));
        p4_button.setText(vastused.get(3));
        // Restarting the timer resets the points for the new question to the top of the countdown.
        countDownTimer.start();
    }


    @Override
    public void onBackPressed() {
        // Going back opens Level1 and finishes this activity. The isFinishing check in onClick
        // then stops any pending next() call.
        Intent intent = new Intent(Level_name_4names.this, Level1.class);
        Level_name_4names.this.startActivity(intent);
        //see viib selle aktiviteedi eest ära
        finish();
    }




    public class MCountDownTimer extends CountDownTimer{
        public MCountDownTimer(long startTime, long interval){
            super(startTime, interval);
        }
        @Override
        public void onFinish(){
            // Once time runs out, a correct answer earns 2 points, as in the last second.
            ajaskoor = 2;

        }
        @Override
        public void onTick(long millisUntilFinished){
            // The cast applies before the division. For example, 4500 ms left gives 4500/1000 + 2
            // = 6 points.
            ajaskoor = (int)millisUntilFinished/1000+2;
            text2.setText("POINTS: "+ajaskoor);
        }
    }


}
