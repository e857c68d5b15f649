/*
 * Runs one quiz level in which a name is shown as text and the player picks the matching image
 * from four. It mirrors the image-to-name round, but with the roles swapped: candidates are
 * compared by image key, and each ImageView carries its image key as a tag that onClick reads
 * back. onCreate filters and shuffles the Bands rows for the level. Then answers_questions and
 * button_change prepare each round, onClick stops the timer and shows a dialog, and next, a second
 * later, scores and advances, or after twenty rounds saves the result and opens the score screen.
 */
package com.valmevel.berihee.kpopquizgame;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Level_name_4images extends AppCompatActivity {
    ImageView img1, img2, img3, img4;
    TextView question_text, text2, levelscore, currentlevel;
    /**
     * real_answer is the correct image key and chosen is the tag of the tapped image. beforeimige
     * and scorestars are filled only when the level ends.
     */
    String real_answer, ask_text, database, msg_level, beforeimige, scorestars;
    /**
     * vastus1-3 are the wrong image keys and vastushelp1-3 are their names, used only to reject
     * candidates that share a name with the question or with each other.
     */
    String vastus1, vastus2, vastus3, vastushelp1,vastushelp2,vastushelp3;
    String chosen;
    int beforescore;
    List<Bands> all_data, list_for_answers, list_with_questions;
    List<String> vastused;
    Bands question, load_questions, help1, help2, help3;
    int level_number, to_the_next_level;
    String load_image;

    /**
     * Points a correct answer is worth at this moment, kept current by the timer callbacks and
     * added to score in next.
     */
    int ajaskoor = 0;
    private MCountDownTimer countDownTimer;
    private final long startTime = 6 * 1000;   // 6 seconds
    private final long interval = 1 * 1000;    // 1 second

    int all_questions_together = 20;
    /**
     * quesnr indexes list_with_questions; answering at quesnr 19 ends the level, so 20 questions
     * are asked.
     */
    int score = 0, quesnr = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_level_name_4images);
        countDownTimer = new MCountDownTimer(startTime, interval);
        // 20 * 3 = 60 points is the lowest final score that gets stored for this round type.
        to_the_next_level = all_questions_together * 3;

        //Connect to layout
        img1 = findViewById(R.id.imgone);
        img2 = findViewById(R.id.imgtwo);
        img3 = findViewById(R.id.imgthree);
        img4 = findViewById(R.id.imgfour);
        question_text = findViewById(R.id.question);
        text2 = findViewById(R.id.text2);
        levelscore = findViewById(R.id.level);
        currentlevel = findViewById(R.id.currentlevel);
        //GET LEVEL NUMBER
        Bundle extras = getIntent().getExtras();
        // "level" must be a numeric string, or Integer.parseInt throws NumberFormatException.
        // "database" selects the query.
        msg_level = extras.getString("level");
        database = extras.getString("database");
        level_number = Integer.parseInt(msg_level);
        //ChangeText level
        currentlevel.setText("LEVEL " + msg_level);
        //GET DATABASES
        DataBase db = new DataBase(Level_name_4images.this);
        // These keys differ from the other round type ("bandmember" and "bandsong" here). Any
        // unmatched key falls back to the song-image and song-name query.
        if (database.equals("bandband")) {
            all_data = db.getAllBands();
        } else if (database.equals("bandmember")) {
            all_data = db.get_Memberimage_Bandname();
        } else if (database.equals("membermember")) {
            all_data = db.get_Memberimage_Membername();
        } else if (database.equals("songsong")) {
            all_data = db.get_Songimage_Songname();
        } else if (database.equals("bandsong")) {
            all_data = db.get_Songimage_Bandname();
        } else {
            all_data = db.get_Songimage_Songname();
        }

        //answers mix
        Collections.shuffle(all_data);
        //Create lists
        list_for_answers = new ArrayList<Bands>();
        list_with_questions = new ArrayList<Bands>();
        vastused = new ArrayList<String>();

        // Each row's difficulty is parsed as an int. A level listed in one of the six groups keeps
        // only rows of that difficulty, and any other level keeps all rows. For example, level 34
        // passes the first two checks, fails the third, and keeps only rows with diff == 3.
        for (Bands group : all_data) {
            int diff = Integer.parseInt(group.get_diff());

            if (level_number != 2 && level_number != 4 && level_number != 9 && level_number != 12 && level_number != 24) {
                if (level_number != 7 && level_number != 14 && level_number != 22 && level_number != 29 && level_number != 39) {
                    if (level_number != 17 && level_number != 19 && level_number != 27 && level_number != 34 && level_number != 51) {
                        if (level_number != 32 && level_number != 36 && level_number != 44 && level_number != 54) {
                            if (level_number != 41 && level_number != 46 && level_number != 56 && level_number != 61) {
                                if (level_number != 49 && level_number != 59 && level_number != 64 && level_number != 66) {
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

        // answers_questions must run first, because button_change filters candidates against the
        // real_answer and ask_text it sets.
        answers_questions();
        button_change();
    }

    /**
     * Handles a tap on any of the four images. The tag set in button_change is the image key
     * compared with real_answer. The timer is cancelled first so ajaskoor keeps the value it had
     * at the tap.
     */
    public void onClick(View view) {
        countDownTimer.cancel();

        chosen = (String) view.getTag();
        // Disabling the images at once keeps a second tap during the dialog from scheduling
        // another next.
        img1.setEnabled(false);
        img2.setEnabled(false);
        img3.setEnabled(false);
        img4.setEnabled(false);

        final Dialog correct_wrong = new Dialog(this);
        correct_wrong.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (chosen.equals(real_answer)) {
            correct_wrong.setContentView(R.layout.correct);
            TextView scoreview = correct_wrong.findViewById(R.id.score);
            // This value is the one next adds to score.
            scoreview.setText(String.valueOf(ajaskoor) + " points");
        } else {
            correct_wrong.setContentView(R.layout.wrong);
        }
        correct_wrong.show();
        // The one-second pause runs on a background thread, and the follow-up is posted back with
        // runOnUiThread because views and the dialog must be changed on the UI thread.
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

        // quesnr 0 to 18 leads to another round; the answer at quesnr 19 is scored and then ends
        // the level.
        if (quesnr < (all_questions_together) - 1) {
            //Enable answer images again
            img1.setEnabled(true);
            img2.setEnabled(true);
            img3.setEnabled(true);
            img4.setEnabled(true);

            if (chosen.equals(real_answer)) {

                score = score + ajaskoor;

                quesnr = quesnr + 1;
                //Show score and make new questions and answers
                levelscore.setText("SCORE: " + score);
                answers_questions();
                button_change();
            } else {
                quesnr = quesnr + 1;
                //Show score and make new questions and answers
                levelscore.setText("SCORE: " + score);
                answers_questions();
                button_change();
            }
        } else {

            // The final answer is scored and shown before the stored result is read.
            if (chosen.equals(real_answer)) {

                score = score + ajaskoor;
                levelscore.setText("SCORE: " + score);
            }

            DataBase db = new DataBase(Level_name_4images.this);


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

            // The score screen receives the result and the earlier state string; finish() keeps
            // Back from reopening a completed round.
            Intent intent = new Intent(Level_name_4images.this, Scoreclass.class);
            intent.putExtra("score", score);
            intent.putExtra("to_the_next_level", to_the_next_level);
            intent.putExtra("level_number", level_number);
            intent.putExtra("stars", scorestars);
            intent.putExtra("beforeimige", beforeimige);
            startActivity(intent);
            finish();

        }

    }

    private void answers_questions() {
        question = list_with_questions.get(quesnr);
        // The roles are reversed from the other round: real_answer holds the image key, and
        // ask_text holds the name shown as the question text.
        real_answer = question.get_image();
        ask_text = question.get_name();

        //preload to get faster load time & no blinking
        load_all_images();
    }

    /**
     * Prefetches every kept entry's image, not just 20, in the current shuffled order of
     * list_for_answers, so the four option images load quickly. It runs once per round.
     */
    private void load_all_images() {
        //////////////Load images_for_answers loop
        for (int l = 0; l < list_for_answers.size(); l++) {

            load_questions = list_for_answers.get(l);
            load_image = load_questions.get_image();
            Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + load_image + ".jpg").fetch();
        }
        ///////////////Load images_for_answers loop
    }

    /**
     * Both lists receive the same new object with only the image and name copied. list_for_answers
     * is reshuffled for options, while list_with_questions keeps the question order.
     */
    private void make_new_list(Bands group) {
        Bands uus_band = new Bands();
        uus_band.set_image(group.get_image());
        uus_band.set_name(group.get_name());
        list_with_questions.add(uus_band);
        list_for_answers.add(uus_band);
    }

    /**
     * Reshuffles until three entries differ from the question and from each other in both image
     * key and name. This needs at least three such entries in list_for_answers besides the
     * question.
     */
    private void button_change() {
        //Change buttons and mix three incorrect option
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
        } while (vastus1.equals(real_answer) || vastus2.equals(real_answer) || vastus3.equals(real_answer) || vastushelp1.equals(ask_text) || vastushelp2.equals(ask_text) || vastushelp3.equals(ask_text) || vastushelp1.equals(vastushelp2) || vastushelp2.equals(vastushelp3) || vastushelp3.equals(vastushelp1) || vastus1.equals(vastus2) || vastus2.equals(vastus3) || vastus3.equals(vastus1));

        vastused = new ArrayList<String>();
        vastused.add(real_answer);
        vastused.add(vastus1);
        vastused.add(vastus2);
        vastused.add(vastus3);

        // Shuffling places the correct image in a random one of the four views.
        Collections.shuffle(vastused);
        //Start the new question
        levelscore.setText("SCORE: " + score);
        question_text.setText(ask_text);
        // fit().centerCrop() scales each image to its view's size, and a failed download shows
        // errorimg.
        Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + vastused.get(0) + ".jpg").error(R.drawable.errorimg).fit().centerCrop().into(img1);
        Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + vastused.get(1) + ".jpg").error(R.drawable.errorimg).fit().centerCrop().into(img2);
        Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + vastused.get(2) + ".jpg").error(R.drawable.errorimg).fit().centerCrop().into(img3);
        Picasso.with(this).load("http://quizimages.example/kgameallgroupths/allfirstversionimages/" + vastused.get(3) + ".jpg").error(R.drawable.errorimg).fit().centerCrop().into(img4);
        // The tag is how onClick learns which image key was tapped, so it must match the URL
        // loaded into the same view.
        img1.setTag(vastused.get(0));
        img2.setTag(vastused.get(1));
        img3.setTag(vastused.get(2));
        img4.setTag(vastused.get(3));

        // Starting the timer last means the points begin counting down only once the new question
        // is on screen.
        countDownTimer.start();
    }

    //show pic
    public Drawable getImage(String name) {
        // Looks up a drawable resource by name in this package. If the name is not found,
        // getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
        return getResources().getDrawable(getResources().getIdentifier(name, "drawable", getPackageName()));
    }

    @Override
    public void onBackPressed() {
        // Back opens Level1 and finishes this activity. The pending dialog callback then sees
        // isFinishing() and does not call next.
        Intent i = new Intent(Level_name_4images.this, Level1.class);
        startActivity(i);
        finish();
    }

    /**
     * Inner class so its callbacks can update ajaskoor and text2 on the activity.
     */
    public class MCountDownTimer extends CountDownTimer {
        public MCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // After timeout, a correct answer earns 2 points, as in the last second.
            ajaskoor = 2;

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The cast applies before the division. With 2600 ms left: 2600 / 1000 = 2, plus 2
            // gives 4 points. With under a second left the value is 2, and onFinish keeps it at 2.
            ajaskoor = (int) millisUntilFinished / 1000 + 2;
            text2.setText("Points: " + ajaskoor);

        }
    }
}
