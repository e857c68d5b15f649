package com.valmevel.berihee.kpopquizgame;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both displays the questions and, as its own OnClickListener, receives the taps of the four
 * answer buttons in onClick. All game progress lives in the fields below, so one instance carries
 * the player through a whole turn.
 */
public class MainActivityFragment extends Fragment implements View.OnClickListener {
    /**
     * Answer buttons. change_buttons sets each one's tag to "t" for the correct option and "f"
     * otherwise, and onClick reads that tag back to decide right or wrong, whatever the button's
     * position.
     */
    Button ans1,ans2,ans3,ans4;
    /**
     * Question picture, filled by Picasso in change_buttons.
     */
    ImageView pilt;
    /**
     * all_data is a whole category list from DataBase. all_data1 to all_data5 are the lists
     * questions 1 to 5 take their options from, each read only in its own window of indexes: 1-4,
     * 5-8, 9-12, 13-16 and 17-20.
     */
    List<Bands> all_data, all_data1, all_data2, all_data3, all_data4, all_data5;
    /**
     * Correct answer ids of the five questions in the current batch. real_answ is the one for the
     * question now on screen.
     */
    String real_answer1, real_answer2, real_answer3, real_answer4, real_answer5, real_answ;
    Bands helper;
    /**
     * Scratch holders reused by the loops. firstname to forthname are the button labels and
     * imagename is the picture name for the current question. isItFirstTurn holds the mode string
     * that simple_one_btn_dialog branches on: "firstturnfirst", "startingbutnotfirst" or
     * "notturnone".
     */
    String helperToo, imagename, firstname, secondname, thirdname, forthname, isItFirstTurn, answered_answer;
    /**
     * turnnumber is the round, 1 to 5, with 6 meaning the game has ended, and it selects the
     * DataBase category. questionnumber runs 1 to 10: 1-5 are the received questions and 6-10 are
     * the player's own new ones.
     */
    int turnnumber, questionnumber;
    private MCountDownTimer countDownTimer;
    /**
     * Points a correct tap earns at this moment. MCountDownTimer lowers it from 130 toward 30 as
     * the ten seconds run down.
     */
    int ajaskoor = 0;
    /**
     * Ten seconds per question, in milliseconds.
     */
    private final long startTime = 10 * 1000;
    /**
     * One tick every 100 ms, which is also the size of one point step in ajaskoor.
     */
    private final long interval = 1 * 100;
    public TextView mTurnTextView;
    /**
     * Game record of 27 strings handed between the players: slot 0 a name field, slots 1-20 four
     * answer ids per question with the correct one first, slots 21-25 the points per round, slot
     * 26 the round number.
     */
    String[] sentData;
    /**
     * Set once question 10 is reached. It tells after_click and putSendDataScore to send the turn
     * instead of drawing more questions.
     */
    boolean startTurn = false;
    /**
     * Set when the received round is 5, so finishing its five questions ends the game instead of
     * drawing new ones.
     */
    boolean toFinish = false;
    /**
     * Lets the "firstturnfirst" dialog show "Your Turn!" on its first call and the round-1 score
     * on its second call.
     */
    boolean firstTurnEndingDialog = false;
    /**
     * Becomes true once change_buttons has advanced turnnumber at question 6. onBackPress reads it
     * to decide whether the round still needs advancing before the turn is sent.
     */
    boolean changed_turn_number = false;
    /**
     * Shuffled answer ids per question, four each. qhelper is pointed at whichever list the
     * current question uses; it is the same list object, not a copy.
     */
    List<String> q1 = new ArrayList<String>(), q2 = new ArrayList<String>(), q3 = new ArrayList<String>(), q4 = new ArrayList<String>(), q5 = new ArrayList<String>(), qhelper = new ArrayList<String>();
    /**
     * Picture names looked up only to warm the Picasso cache ahead of the five questions.
     */
    String load_image_before1, load_image_before2, load_image_before3, load_image_before4, load_image_before5;
    /**
     * Opponent points per round, as received in slots 21-25. They are null where the opponent had
     * not played that round.
     */
    String opponentpoint1, opponentpoint2, opponentpoint3, opponentpoint4, opponentpoint5;
    /**
     * Points gathered over the current block of five questions. putSendDataScore stores this total
     * for the round and then clears it.
     */
    int score = 0;
    /**
     * Cleared when the activity already holds a result for a finished game, so the summary dialog
     * is not shown again on arrival.
     */
    boolean isPointDialogNessecary = true;
    /**
     * Round-win counts shown as "mine - theirs" in the summary dialog. They are reset to 0 after
     * each display because these fields outlive a single dialog.
     */
    int myWin = 0, opWin = 0;
    /**
     * Opponent name shown in the summary dialog header.
     */
    String opponentGamerId;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. All set-up
     * therefore happens in onCreateView, from the arguments.
     */
    public MainActivityFragment() {
    }

    /**
     * Builds the view and starts the kind of turn the arguments describe. On the game's very first
     * turn, five questions are drawn here and play begins at question 6. On a received turn, the
     * opponent's questions and points are read from sentData and play begins at question 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Created once per view. change_buttons and the summary dialog's OK button call start on
        // it, and onClick cancels it.
        countDownTimer = new MCountDownTimer(startTime, interval);
        mTurnTextView = view.findViewById(R.id.turn_counter_view);
        ans1 = view.findViewById(R.id.ans1);
        ans2 = view.findViewById(R.id.ans2);
        ans3 = view.findViewById(R.id.ans3);
        ans4 = view.findViewById(R.id.ans4);
        pilt = view.findViewById(R.id.pilt);
        // All four buttons share this fragment's onClick, which tells them apart by view id.
        ans1.setOnClickListener(this);
        ans2.setOnClickListener(this);
        ans3.setOnClickListener(this);
        ans4.setOnClickListener(this);

        // The argument must hold all 27 slots, even on a first turn.
        sentData = getArguments().getStringArray("sentData");
        // Mode flag from the arguments. Only "firstturnfirst" is tested here; any other value
        // takes the received-turn path.
        isItFirstTurn = getArguments().getString("real");

        // The buttons stay disabled until the first picture has finished loading, when the Picasso
        // callback in change_buttons enables them.
        ans1.setEnabled(false);
        ans2.setEnabled(false);
        ans3.setEnabled(false);
        ans4.setEnabled(false);



        // Read before any dialog is built, because simple_one_btn_dialog puts this name in its
        // header.
        opponentGamerId = ((MultiMainActivity)getActivity()).getOpponentName();

        // The game's first turn: no opponent data exists yet, so this device draws the questions
        // itself instead of reading them from sentData.
        if(isItFirstTurn.equals("firstturnfirst")) {
            // Starts at 0 so that the increment at question 6 in change_buttons lands on round 1.
            turnnumber = 0;
            // Slot 26 reads round 1 from the start. change_buttons writes the same value again
            // when it advances.
            sentData[26] = "1";
            // The mode is still "firstturnfirst" and firstTurnEndingDialog is false, so this
            // dialog shows "Your Turn!".
            simple_one_btn_dialog("Starting Dialog");//// starting a 1st question dialog
            DataBase db = new DataBase(getActivity());
            sentData[0] = "displayname LOOK OVER WHAT IS HERE";
            ((MultiMainActivity)getActivity()).addMyPoints();


            all_data = db.getAllBands();//Get all the songs2 references beforehand to not to fetch it again and again
            Collections.shuffle(all_data);//shuffle the list and grab random answer from list
            all_data1 = all_data;//put shuffled values into separate lists
            Collections.shuffle(all_data);//shuffle them again
            all_data2 = all_data;
            Collections.shuffle(all_data);
            all_data3 = all_data;
            Collections.shuffle(all_data);
            all_data4 = all_data;
            Collections.shuffle(all_data);
            all_data5 = all_data;
            // all_data1 to all_data5 all refer to the one list from getAllBands, so indexes 1 to
            // 20 are twenty different positions of its final order. Indexes 1, 5, 9, 13 and 17 are
            // the correct answers, each also the first of its question's four options. The list
            // needs at least 21 entries.
            helper = all_data1.get(1);
            real_answer1 = helper.get_uni();
            helper = all_data2.get(5);
            real_answer2 = helper.get_uni();
            helper = all_data3.get(9);
            real_answer3 = helper.get_uni();
            helper = all_data4.get(13);
            real_answer4 = helper.get_uni();
            helper = all_data5.get(17);
            real_answer5 = helper.get_uni();

            // Picture names for the five correct answers, used only for the prefetch below.
            load_image_before1 = db.getBandImage(real_answer1);
            load_image_before2 = db.getBandImage(real_answer2);
            load_image_before3 = db.getBandImage(real_answer3);
            load_image_before4 = db.getBandImage(real_answer4);
            load_image_before5 = db.getBandImage(real_answer5);

            // fetch downloads into Picasso's cache without showing anything. All five pictures are
            // requested at once, so each one in change_buttons can load from the cache.
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before1+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before2+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before3+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before4+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before5+".jpg")
                    .fetch();

            // Copies options 1-4 into sentData at the same indexes and into q1. Each add lands at
            // the end, because the list holds l-1 items at that point, and the shuffle after it
            // leaves the four ids in random order so the correct one can end up on any button.
            for (int l=1;l<5;l++){
                helper = all_data1.get(l);
                helperToo = helper.get_uni();
                sentData[l] = helperToo;
                q1.add((l-1), helperToo);
                Collections.shuffle(q1);
            }
            // Same for question 2, in slots 5-8. The q2 index is l-5, so the list still fills from
            // 0; the next three loops offset by 9, 13 and 17 in the same way.
            for (int l=5;l<9;l++){
                helper = all_data2.get(l);
                helperToo = helper.get_uni();
                sentData[l] = helperToo;
                q2.add((l-5), helperToo);
                Collections.shuffle(q2);
            }
            for (int l=9;l<13;l++){
                helper = all_data3.get(l);
                helperToo = helper.get_uni();
                sentData[l] = helperToo;
                q3.add((l-9), helperToo);
                Collections.shuffle(q3);
            }
            for (int l=13;l<17;l++){
                helper = all_data4.get(l);
                helperToo = helper.get_uni();
                sentData[l] = helperToo;
                q4.add((l-13), helperToo);
                Collections.shuffle(q4);
            }
            for (int l=17;l<21;l++){
                helper = all_data5.get(l);
                helperToo = helper.get_uni();
                sentData[l] = helperToo;
                q5.add((l-17), helperToo);
                Collections.shuffle(q5);
            }
            // The first pass through change_buttons therefore runs question 6,
            // which makes turnnumber 1.
            questionnumber = 5;//change_buttons moves on to question 6, which starts turn 1
            change_buttons();
        }

        else{//that means turn number is more than 1, so it indicates that sentData array has values in it aka opponent data

            // The whole received path sits inside the try, so an unreadable round number stops
            // everything below it and the game is cancelled instead.
            try{
            // Integer.parseInt throws NumberFormatException for null as well as for non-digits, so
            // an empty slot 26 also ends in the catch.
            turnnumber = Integer.parseInt(sentData[26]);
            // Opponent points are read before any dialog is shown, because every branch of
            // simple_one_btn_dialog except the first compares against them.
            opponentpoint1 = sentData[21];
            opponentpoint2 = sentData[22];
            opponentpoint3 = sentData[23];
            opponentpoint4 = sentData[24];
            opponentpoint5 = sentData[25];
            // Round 6 means the opponent has ended the game. If the activity already reports a
            // result, the final summary is suppressed.
            if(turnnumber == 6){
                String info = ((MultiMainActivity) getActivity()).GetWinningOrLosing();
                if(info!=null){
                    isPointDialogNessecary = false;
                }
            }



            // Must come before the dialog calls below, so that simple_one_btn_dialog takes its
            // received-turn branch. That branch compares rounds and, once the player's round-5
            // points exist, decides the game.
            isItFirstTurn = "startingbutnotfirst";

            // Only one round check matches here. Each shows the summary dialog once; round 1 also
            // calls addMyPoints first, and round 2 passes slot 0 to the activity first.
            if (turnnumber == 1) {
                ((MultiMainActivity) getActivity()).addMyPoints();
                simple_one_btn_dialog("Starting Dialog");
            }
            if (turnnumber == 2) {
                ((MultiMainActivity) getActivity()).updateOpponentName(sentData[0]);//updates who your opponent is(for showing it's name)
                simple_one_btn_dialog("Starting Dialog");
            }
            // Round 5 is the last round: after its five questions, after_click ends the game
            // instead of drawing more.
            if (turnnumber == 5) {
                toFinish = true;
                simple_one_btn_dialog("Starting Dialog");
            }
            if(turnnumber == 6){

                ((MultiMainActivity) getActivity()).onFin();

                String info = ((MultiMainActivity) getActivity()).GetWinningOrLosing();
                // When a stored result already exists, no summary is shown on arrival.
                if(isPointDialogNessecary) {
                    simple_one_btn_dialog("Starting Dialog");
                }else{
                    if(!(info.equals("win") || info.equals("lose") || info.equals("same"))){
                        //This should not happen. So in case something wrong...
                    }
                }
            }
            if(turnnumber == 4 || turnnumber == 3) {
                simple_one_btn_dialog("Starting Dialog");
            }



            // The correct answer of each question is the first of its four slots, as the sender
            // wrote them.
            real_answer1 = sentData[1];
            real_answer2 = sentData[5];
            real_answer3 = sentData[9];
            real_answer4 = sentData[13];
            real_answer5 = sentData[17];

            DataBase db = new DataBase(getActivity());

            // The picture lookup follows the round's category: round 1 band, rounds 2 and 4 song,
            // rounds 3 and 5 member. This matches the choice made in change_buttons.
            if (turnnumber == 1) {
                load_image_before1 = db.getBandImage(real_answer1);
                load_image_before2 = db.getBandImage(real_answer2);
                load_image_before3 = db.getBandImage(real_answer3);
                load_image_before4 = db.getBandImage(real_answer4);
                load_image_before5 = db.getBandImage(real_answer5);
            }
            else if (turnnumber == 2) {
                load_image_before1 = db.getSongImage(real_answer1);
                load_image_before2 = db.getSongImage(real_answer2);
                load_image_before3 = db.getSongImage(real_answer3);
                load_image_before4 = db.getSongImage(real_answer4);
                load_image_before5 = db.getSongImage(real_answer5);
            }
            else if(turnnumber == 3){
                load_image_before1 = db.getMemberImage(real_answer1);
                load_image_before2 = db.getMemberImage(real_answer2);
                load_image_before3 = db.getMemberImage(real_answer3);
                load_image_before4 = db.getMemberImage(real_answer4);
                load_image_before5 = db.getMemberImage(real_answer5);
            }else if (turnnumber == 4) {
                load_image_before1 = db.getSongImage(real_answer1);
                load_image_before2 = db.getSongImage(real_answer2);
                load_image_before3 = db.getSongImage(real_answer3);
                load_image_before4 = db.getSongImage(real_answer4);
                load_image_before5 = db.getSongImage(real_answer5);
            }else if(turnnumber == 5){
                load_image_before1 = db.getMemberImage(real_answer1);
                load_image_before2 = db.getMemberImage(real_answer2);
                load_image_before3 = db.getMemberImage(real_answer3);
                load_image_before4 = db.getMemberImage(real_answer4);
                load_image_before5 = db.getMemberImage(real_answer5);
            }

            // Warms the cache for all five pictures, as in the first-turn path.
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before1+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before2+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before3+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before4+".jpg")
                    .fetch();
            Picasso.with(getActivity())
                    .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before5+".jpg")
                    .fetch();

            // Rebuilds q1-q5 from the received slots and shuffles them. Button order is therefore
            // drawn anew on this device and need not match what the sender saw.
            for (int l = 1; l < 5; l++) {
                // Index l-1 equals the list's size at this point, so each id is appended before
                // the shuffle.
                q1.add((l-1), sentData[l]);
                Collections.shuffle(q1);
            }
            for (int l = 5; l < 9; l++) {
                q2.add((l-5), sentData[l]);
                Collections.shuffle(q2);
            }
            for (int l = 9; l < 13; l++) {
                q3.add((l-9), sentData[l]);
                Collections.shuffle(q3);
            }
            for (int l = 13; l < 17; l++) {
                q4.add((l-13), sentData[l]);
                Collections.shuffle(q4);
            }
            for (int l = 17; l < 21; l++) {
                q5.add((l-17), sentData[l]);
                Collections.shuffle(q5);
            }
            // Questions 1-5 reuse real_answer1-5 and q1-q5 as loaded above.
            questionnumber = 0;//start with the first of the five received questions
            change_buttons();

            }catch (NumberFormatException e){//turn number could not be read, so cancel
                ((MultiMainActivity)getActivity()).onCancelClicked();
            }

        }
        return view;
    }


    /**
     * Sets up the next question: advances questionnumber, moves to the next round at question 6,
     * picks the correct id and option list, tags the buttons, loads the picture and writes the
     * four labels. It is called from onCreateView, from after_click, and from getNewQuestion.
     * q1-q5 and real_answer1-5 must already hold the current batch.
     */
    public void change_buttons(){

        // Counting starts from 0 on a received turn and from 5 on the first turn, so the first
        // call shows question 1 or question 6.
        questionnumber++;

        // Reached only in a block of the player's own questions. after_click then sends the turn
        // instead of calling back here.
        if (questionnumber == 10){
            startTurn = true;//if it equals 10, then here end of your turn is indicated without waiting for opponent choice of question
        }
        // Questions 6-10 belong to the round after the received one, because getNewQuestion drew
        // them from the next category. For example, after received round 2, question 6 raises
        // turnnumber to 3 and slot 26 becomes "3" for the opponent.
        if (questionnumber == 6) {
            turnnumber++;//move on to the next question category
            changed_turn_number = true;//so that walking back does not advance the turn number again
            // Slot 26 is updated right away, so an early exit through onBackPress also sends the
            // advanced round.
            sentData[26]=Integer.toString(turnnumber);
        }

        // Questions n and n+5 both use list n, because getNewQuestion replaces q1-q5 and
        // real_answer1-5 between question 5 and question 6.
        if (questionnumber == 1 || questionnumber ==6) {
            real_answ = real_answer1;
            qhelper = q1;
        }else if(questionnumber == 2 || questionnumber == 7) {
            real_answ = real_answer2;
            qhelper = q2;
        }else if(questionnumber == 3 || questionnumber == 8) {
            real_answ = real_answer3;
            qhelper = q3;
        }else if(questionnumber == 4 || questionnumber == 9){
            real_answ = real_answer4;
            qhelper = q4;
        }else if(questionnumber == 5 || questionnumber == 10){
            real_answ = real_answer5;
            qhelper = q5;
        }
        // Example: with qhelper [c, a, d, b] and real_answ a, ans2 is tagged "t" and the other
        // three "f". Buttons follow the list order.
        if (qhelper.get(0).equals(real_answ)) {
            ans1.setTag("t");
        } else {
            ans1.setTag("f");
        }
        if (qhelper.get(1).equals(real_answ)) {
            ans2.setTag("t");
        } else {
            ans2.setTag("f");
        }
        if (qhelper.get(2).equals(real_answ)) {
            ans3.setTag("t");
        } else {
            ans3.setTag("f");
        }
        if (qhelper.get(3).equals(real_answ)) {
            ans4.setTag("t");
        } else {
            ans4.setTag("f");
        }


        // turnnumber has already been advanced for questions 6-10, so this lookup uses the new
        // round's category.
        DataBase db = new DataBase(getActivity());
        if(turnnumber == 1) {
            imagename = db.getBandImage(real_answ);
        }else if(turnnumber == 2) {
            imagename = db.getSongImage(real_answ);
        }else if(turnnumber == 3){
            imagename = db.getMemberImage(real_answ);
        }else if(turnnumber == 4) {
            imagename = db.getSongImage(real_answ);
        }else if(turnnumber == 5){
            imagename = db.getMemberImage(real_answ);
        }

        // On failure the error drawable is shown. Either way the buttons unlock and the countdown
        // starts once the load ends.
        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+imagename+".jpg")
                .error(R.drawable.errorimg)
                .into(pilt, new Callback() {
                    // Runs when Picasso finishes with the picture. This is the only place the
                    // buttons are enabled, so a question cannot be answered before its picture
                    // load has ended.
                    @Override
                    public void onSuccess() {
                        ans1.setEnabled(true);
                        ans2.setEnabled(true);
                        ans3.setEnabled(true);
                        ans4.setEnabled(true);
                        // Restarts the countdown, so this question's points start from the full
                        // value once the picture is in place.
                        countDownTimer.start();
                    }
                    @Override
                    public void onError() {
                        // A failed load follows the same path as a success, with the error
                        // drawable shown instead.
                        onSuccess();
                    }
                });

        // Labels come from the lookup for the round's category. These calls run right after the
        // picture request without waiting for it, so the labels can appear before the picture
        // does.
        if(turnnumber == 1) {
            firstname = db.getBandFullName(qhelper.get(0));
            secondname = db.getBandFullName(qhelper.get(1));
            thirdname = db.getBandFullName(qhelper.get(2));
            forthname = db.getBandFullName(qhelper.get(3));
        }else if(turnnumber == 2) {
            firstname = db.getSongFullName(qhelper.get(0));
            secondname = db.getSongFullName(qhelper.get(1));
            thirdname = db.getSongFullName(qhelper.get(2));
            forthname = db.getSongFullName(qhelper.get(3));
        }else if(turnnumber == 3){
            firstname = db.getMemberBandName(qhelper.get(0));
            secondname = db.getMemberBandName(qhelper.get(1));
            thirdname = db.getMemberBandName(qhelper.get(2));
            forthname = db.getMemberBandName(qhelper.get(3));
        }else if(turnnumber == 4) {
            firstname = db.getSongBandName(qhelper.get(0));
            secondname = db.getSongBandName(qhelper.get(1));
            thirdname = db.getSongBandName(qhelper.get(2));
            forthname = db.getSongBandName(qhelper.get(3));
        }else if(turnnumber == 5){
            firstname = db.getMemberFullName(qhelper.get(0));
            secondname = db.getMemberFullName(qhelper.get(1));
            thirdname = db.getMemberFullName(qhelper.get(2));
            forthname = db.getMemberFullName(qhelper.get(3));
        }

        ans1.setText(firstname);
        ans2.setText(secondname);
        ans3.setText(thirdname);
        ans4.setText(forthname);
    }



    /**
     * Handles a tap on any answer button. It freezes the timer, locks all four buttons so a second
     * tap cannot score again, adds ajaskoor when the tapped button is tagged "t", and opens the
     * feedback dialog, which moves the game on.
     */
    @Override
    public void onClick(View v) {
        // Cancelled first so ajaskoor keeps the value from the last tick. For example, a tap with
        // 6.3 s left leaves it at 93.
        countDownTimer.cancel();


        // Every case does the same with its own button. The tag, not the position, decides right
        // or wrong.
        switch(v.getId()) {
            case R.id.ans1:
                ans1.setEnabled(false);
                ans2.setEnabled(false);
                ans3.setEnabled(false);
                ans4.setEnabled(false);
                if(ans1.getTag().toString().equals("t")) {
                    // score gathers over the five questions of a block. putSendDataScore later
                    // stores the total for the round.
                    score = score + ajaskoor;
                    correct_wrong_dialog(true,ajaskoor);
                }else{
                    // A wrong answer adds nothing and shows the wrong-answer layout.
                    correct_wrong_dialog(false,0);
                }
                break;

            case R.id.ans2:
                ans1.setEnabled(false);
                ans2.setEnabled(false);
                ans3.setEnabled(false);
                ans4.setEnabled(false);
                if(ans2.getTag().toString().equals("t")) {
                    score = score + ajaskoor;
                    correct_wrong_dialog(true,ajaskoor);
                }else{
                    correct_wrong_dialog(false,0);
                }
                break;

            case R.id.ans3:
                ans1.setEnabled(false);
                ans2.setEnabled(false);
                ans3.setEnabled(false);
                ans4.setEnabled(false);
                if(ans3.getTag().toString().equals("t")) {
                    score = score + ajaskoor;
                    correct_wrong_dialog(true,ajaskoor);
                }else{
                    correct_wrong_dialog(false,0);
                }
                break;

            case R.id.ans4:
                ans1.setEnabled(false);
                ans2.setEnabled(false);
                ans3.setEnabled(false);
                ans4.setEnabled(false);
                if(ans4.getTag().toString().equals("t")) {
                    score = score + ajaskoor;
                    correct_wrong_dialog(true,ajaskoor);
                }else{
                    correct_wrong_dialog(false,0);
                }
                break;
        }
    }



    /**
     * Decides what follows an answered question, one second after the feedback dialog appears.
     * After question 10 it sends the turn; after question 5 it ends the received block; otherwise
     * it shows the next question.
     */
    private void after_click(){
        // Question 10 of the player's own block: putSendDataScore stores the round total and hands
        // sentData to the activity.
        if(startTurn==true){
            putSendDataScore();
        }else if(questionnumber==5) {
            putSendDataScore();
//this person played the last turn, so this is the end of the game
            if (toFinish) {
                // Round 6 in slot 26 tells the opponent's device, in onCreateView, that the game
                // is over.
                sentData[26] = "6";
                //copy all my points into sentData
                String [] stra = ((MultiMainActivity)getActivity()).getMyPoints();
                // A "-1" from getMyPoints marks a round with no points yet and is sent as null.
                // The other four checks do the same for slots 22-25.
                if(stra[0].equals("-1")){
                    sentData[21] = null;
                }else{
                    sentData[21] = stra[0];
                }
                if(stra[1].equals("-1")){
                    sentData[22] = null;
                }else{
                    sentData[22] = stra[1];
                }
                if(stra[2].equals("-1")){
                    sentData[23] = null;
                }else{
                    sentData[23] = stra[2];
                }
                if(stra[3].equals("-1")){
                    sentData[24] = null;
                }else{
                    sentData[24] = stra[3];
                }
                if(stra[4].equals("-1")){
                    sentData[25] = null;
                }else{
                    sentData[25] = stra[4];
                }

                // isItFirstTurn is "startingbutnotfirst" here and round 5 now has points. This
                // dialog therefore takes the finished branch, which decides and stores the result
                // and opens ending_dialog.
                simple_one_btn_dialog("New turn dialog");

                ((MultiMainActivity) getActivity()).doneButtonClicking(sentData);
            } else {
                // From here on, simple_one_btn_dialog uses its last branch, which shows
                // "Playing..." for any round the opponent has not played yet.
                isItFirstTurn = "notturnone";

                // putSendDataScore has just stored this round, so the dialog already includes it
                // in the comparison.
                simple_one_btn_dialog("New turn dialog");////get new questions

                // turnnumber still holds the received round, so getNewQuestion draws from the next
                // category. change_buttons then raises turnnumber to match at question 6.
                getNewQuestion();
            }
        }else {
            // After questions 1-4 and 6-9 the game simply moves to the next question.
            change_buttons();
        }
    }


    /**
     * Stores the block's score in the current round's slot, 21 for round 1 up to 25 for round 5,
     * records it in the activity, and clears score. When the player's own block has ended, it also
     * copies every round's points from the activity into slots 21-25 and sends sentData. Example:
     * 245 points in round 3 give sentData[23] = "245" and updateMyPoints(3, "245").
     */
    private void putSendDataScore(){
        if (turnnumber ==1){
            sentData[21] = Integer.toString(score);
        }
        else if (turnnumber ==2){
            sentData[22] = Integer.toString(score);
        }
        else if (turnnumber ==3){
            sentData[23] = Integer.toString(score);
        }
        else if (turnnumber ==4){
            sentData[24] = Integer.toString(score);
        }
        else if (turnnumber ==5){
            sentData[25] = Integer.toString(score);
        }
        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,Integer.toString(score));
        // Cleared so the next block of five questions starts counting from 0.
        score=0;

        // True only after question 10. A finished received block is not sent from here.
        if(startTurn==true){

            // Slots 21-25 are rebuilt from the activity's points so the opponent receives every
            // round, with "-1" sent as null.
            String [] stra = ((MultiMainActivity)getActivity()).getMyPoints();
            if(stra[0].equals("-1")){
                sentData[21] = null;
            }else{
                sentData[21] = stra[0];
            }
            if(stra[1].equals("-1")){
                sentData[22] = null;
            }else{
                sentData[22] = stra[1];
            }
            if(stra[2].equals("-1")){
                sentData[23] = null;
            }else{
                sentData[23] = stra[2];
            }
            if(stra[3].equals("-1")){
                sentData[24] = null;
            }else{
                sentData[24] = stra[3];
            }
            if(stra[4].equals("-1")){
                sentData[25] = null;
            }else{
                sentData[25] = stra[4];
            }

            // Shown before sentData is handed to the activity. The round just played appears with
            // the opponent's side as "Playing..." when the opponent has no points for it.
            simple_one_btn_dialog("New turn dialog");

            ((MultiMainActivity) getActivity()).doneButtonClicking(sentData);
        }
    }






    /**
     * Draws the player's own five questions for the round after turnnumber, replacing q1-q5,
     * real_answer1-5 and slots 0-20 of sentData, then shows the first of them through
     * change_buttons. Each question gets its own shuffled copy of the category list, redrawn until
     * its four options have different names and its correct answer's name differs from every
     * earlier question's answer.
     */
    public void getNewQuestion(){

        // New lists are created here. qhelper keeps pointing at the previous list until
        // change_buttons reassigns it.
        q1 = new ArrayList<String>();
        q2 = new ArrayList<String>();
        q3 = new ArrayList<String>();
        q4 = new ArrayList<String>();
        q5 = new ArrayList<String>();


        DataBase db = new DataBase(getActivity());

        // The category is one step ahead of turnnumber. For example, after received round 2,
        // turnnumber is 2 and members-with-bands are drawn, which change_buttons then plays as
        // round 3.
        if(turnnumber ==0) {
            all_data = db.getAllBands();
        }else if(turnnumber ==1) {
            all_data = db.getAllSongsNAME();
        }else if(turnnumber ==2) {
            all_data = db.getAllMembersBANDS();
        }else if(turnnumber ==3) {
            all_data = db.getAllSongsBANDS();
        }else if(turnnumber ==4) {
            all_data = db.getAllMembersNAME();
        }

        // Shuffles again until indexes 1-4 hold four different names. The list needs at least 21
        // entries, since later loops read up to index 20, and enough distinct names for each loop
        // to finish.
        do {
            // A fresh copy on each try leaves all_data in its own order for the loops that follow.
            all_data1 = new ArrayList<Bands>(all_data);
            Collections.shuffle(all_data1);//shuffle the list and grab random answer from list

        }while (all_data1.get(1).get_name().equals(all_data1.get(2).get_name()) ||
                all_data1.get(1).get_name().equals(all_data1.get(3).get_name()) ||
                all_data1.get(1).get_name().equals(all_data1.get(4).get_name()) ||
                all_data1.get(2).get_name().equals(all_data1.get(3).get_name()) ||
                all_data1.get(2).get_name().equals(all_data1.get(4).get_name()) ||
                all_data1.get(3).get_name().equals(all_data1.get(4).get_name()));

        // Same test on indexes 5-8, plus the answer at index 5 must not share its name with
        // question 1's answer.
        do {
            all_data2 = new ArrayList<Bands>(all_data);
            Collections.shuffle(all_data2);
        }while (all_data2.get(5).get_name().equals(all_data2.get(6).get_name()) ||
                all_data2.get(5).get_name().equals(all_data2.get(7).get_name()) ||
                all_data2.get(5).get_name().equals(all_data2.get(8).get_name()) ||
                all_data2.get(6).get_name().equals(all_data2.get(7).get_name()) ||
                all_data2.get(6).get_name().equals(all_data2.get(8).get_name()) ||
                all_data2.get(7).get_name().equals(all_data2.get(8).get_name()) ||
                all_data2.get(5).get_name().equals(all_data1.get(1).get_name()));

        // Indexes 9-12, with the answer at 9 differing in name from the answers at 1 and 5.
        do {
            all_data3 = new ArrayList<Bands>(all_data);
            Collections.shuffle(all_data3);
        }while (all_data3.get(9).get_name().equals(all_data3.get(10).get_name()) ||
                all_data3.get(9).get_name().equals(all_data3.get(11).get_name()) ||
                all_data3.get(9).get_name().equals(all_data3.get(12).get_name()) ||
                all_data3.get(10).get_name().equals(all_data3.get(11).get_name()) ||
                all_data3.get(10).get_name().equals(all_data3.get(12).get_name()) ||
                all_data3.get(11).get_name().equals(all_data3.get(12).get_name()) ||
                all_data3.get(9).get_name().equals(all_data2.get(5).get_name()) ||
                all_data3.get(9).get_name().equals(all_data1.get(1).get_name()));

        // Indexes 13-16, with the answer at 13 differing in name from the answers at 1, 5 and 9.
        do {
            all_data4 = new ArrayList<Bands>(all_data);
            Collections.shuffle(all_data4);
        }while (all_data4.get(13).get_name().equals(all_data4.get(14).get_name()) ||
                all_data4.get(13).get_name().equals(all_data4.get(15).get_name()) ||
                all_data4.get(13).get_name().equals(all_data4.get(16).get_name()) ||
                all_data4.get(14).get_name().equals(all_data4.get(15).get_name()) ||
                all_data4.get(14).get_name().equals(all_data4.get(16).get_name()) ||
                all_data4.get(15).get_name().equals(all_data4.get(16).get_name()) ||
                all_data4.get(13).get_name().equals(all_data3.get(9).get_name()) ||
                all_data4.get(13).get_name().equals(all_data2.get(5).get_name()) ||
                all_data4.get(13).get_name().equals(all_data1.get(1).get_name()));

        // Indexes 17-20, with the answer at 17 differing from all four earlier answers, so a
        // block's five questions have five different correct names.
        do {
            all_data5 = new ArrayList<Bands>(all_data);
            Collections.shuffle(all_data5);
        }while (all_data5.get(17).get_name().equals(all_data5.get(18).get_name()) ||
                all_data5.get(17).get_name().equals(all_data5.get(19).get_name()) ||
                all_data5.get(17).get_name().equals(all_data5.get(20).get_name()) ||
                all_data5.get(18).get_name().equals(all_data5.get(19).get_name()) ||
                all_data5.get(18).get_name().equals(all_data5.get(20).get_name()) ||
                all_data5.get(19).get_name().equals(all_data5.get(20).get_name()) ||
                all_data5.get(17).get_name().equals(all_data4.get(13).get_name()) ||
                all_data5.get(17).get_name().equals(all_data3.get(9).get_name()) ||
                all_data5.get(17).get_name().equals(all_data2.get(5).get_name()) ||
                all_data5.get(17).get_name().equals(all_data1.get(1).get_name()));

        // The correct id is the first of each window, the same position the receiving device reads
        // back from sentData.
        helper = all_data1.get(1);
        real_answer1 = helper.get_uni();
        helper = all_data2.get(5);
        real_answer2 = helper.get_uni();
        helper = all_data3.get(9);
        real_answer3 = helper.get_uni();
        helper = all_data4.get(13);
        real_answer4 = helper.get_uni();
        helper = all_data5.get(17);
        real_answer5 = helper.get_uni();

        // Prefetch names follow the same one-step-ahead category as the draw above.
        if(turnnumber ==0) {
            load_image_before1 = db.getBandImage(real_answer1);
            load_image_before2 = db.getBandImage(real_answer2);
            load_image_before3 = db.getBandImage(real_answer3);
            load_image_before4 = db.getBandImage(real_answer4);
            load_image_before5 = db.getBandImage(real_answer5);
        }else if(turnnumber ==1) {
            load_image_before1 = db.getSongImage(real_answer1);
            load_image_before2 = db.getSongImage(real_answer2);
            load_image_before3 = db.getSongImage(real_answer3);
            load_image_before4 = db.getSongImage(real_answer4);
            load_image_before5 = db.getSongImage(real_answer5);
        }else if(turnnumber ==2) {
            load_image_before1 = db.getMemberImage(real_answer1);
            load_image_before2 = db.getMemberImage(real_answer2);
            load_image_before3 = db.getMemberImage(real_answer3);
            load_image_before4 = db.getMemberImage(real_answer4);
            load_image_before5 = db.getMemberImage(real_answer5);
        }else if(turnnumber ==3) {
            load_image_before1 = db.getSongImage(real_answer1);
            load_image_before2 = db.getSongImage(real_answer2);
            load_image_before3 = db.getSongImage(real_answer3);
            load_image_before4 = db.getSongImage(real_answer4);
            load_image_before5 = db.getSongImage(real_answer5);
        }else if(turnnumber ==4) {
            load_image_before1 = db.getMemberImage(real_answer1);
            load_image_before2 = db.getMemberImage(real_answer2);
            load_image_before3 = db.getMemberImage(real_answer3);
            load_image_before4 = db.getMemberImage(real_answer4);
            load_image_before5 = db.getMemberImage(real_answer5);
        }

        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before1+".jpg")
                .fetch();
        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before2+".jpg")
                .fetch();
        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before3+".jpg")
                .fetch();
        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before4+".jpg")
                .fetch();
        Picasso.with(getActivity())
                .load("http://quizimages.example/kgameallgroupths/allfirstversionimages/"+load_image_before5+".jpg")
                .fetch();

        sentData[0] = "displayname LOOK OVER";//no need of that here but to mark that it is not empty
        // Same slot layout as the first turn: each option id goes into sentData at its own list
        // index and into the shuffled q list. The opponent later receives these as its questions
        // 1-5.
        for (int l = 1; l < 5; l++) {
            helper = all_data1.get(l);
            helperToo = helper.get_uni();
            sentData[l] = helperToo;
            q1.add((l-1), helperToo);
            Collections.shuffle(q1);
        }
        for (int l = 5; l < 9; l++) {
            helper = all_data2.get(l);
            helperToo = helper.get_uni();
            sentData[l] = helperToo;
            q2.add((l-5), helperToo);
            Collections.shuffle(q2);
        }
        for (int l = 9; l < 13; l++) {
            helper = all_data3.get(l);
            helperToo = helper.get_uni();
            sentData[l] = helperToo;
            q3.add((l-9), helperToo);
            Collections.shuffle(q3);
        }
        for (int l = 13; l < 17; l++) {
            helper = all_data4.get(l);
            helperToo = helper.get_uni();
            sentData[l] = helperToo;
            q4.add((l-13), helperToo);
            Collections.shuffle(q4);
        }
        for (int l = 17; l < 21; l++) {
            helper = all_data5.get(l);
            helperToo = helper.get_uni();
            sentData[l] = helperToo;
            q5.add((l-17), helperToo);
            Collections.shuffle(q5);
        }

        // Moves from question 5 to 6, which advances turnnumber to the round just drawn.
        change_buttons();
    }



    /**
     * Counts down ten seconds and keeps ajaskoor in step with the time left. It ends nothing on
     * its own, so a player who has not tapped can still answer after it finishes and earns 30
     * points for a correct answer.
     */
    public class MCountDownTimer extends CountDownTimer {//timer class
        public MCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {
            // Once time has run out, a correct answer is still worth 30.
            ajaskoor=30;//set lowest number now if it Finished
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, which gives the same result in this range.
            // Example: 7350 ms left gives 73 + 30 = 103, and the full 10000 ms gives 130.
            ajaskoor = (int)millisUntilFinished / 100 + 30;
            // The label shows what a correct tap would earn at this moment.
            mTurnTextView.setText("Points: " + ajaskoor);
        }
    }






    /**
     * Builds a full-screen summary comparing the player's and the opponent's points round by
     * round. The higher score is coloured green, the lower red and a tie dark gray, and the header
     * shows rounds won as "mine - theirs". isItFirstTurn picks the layout: the game's first turn,
     * a received turn just starting, or the moment after either of the player's blocks. When a
     * received turn finds round 5 already scored, this method decides and stores the result and
     * opens ending_dialog.
     */
    private void simple_one_btn_dialog(String longtext) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom);
        TextView yourname = dialog.findViewById(R.id.yourname);
        TextView opponentname = dialog.findViewById(R.id.opponentname);
        TextView winlosescore = dialog.findViewById(R.id.winlosescore);
        TextView you1 = dialog.findViewById(R.id.you1);
        TextView you2 = dialog.findViewById(R.id.you2);
        TextView you3 = dialog.findViewById(R.id.you3);
        TextView you4 = dialog.findViewById(R.id.you4);
        TextView you5 = dialog.findViewById(R.id.you5);
        TextView opponent1 = dialog.findViewById(R.id.opponent1);
        TextView opponent2 = dialog.findViewById(R.id.opponent2);
        TextView opponent3 = dialog.findViewById(R.id.opponent3);
        TextView opponent4 = dialog.findViewById(R.id.opponent4);
        TextView opponent5 = dialog.findViewById(R.id.opponent5);


        yourname.setText("You");
        opponentname.setText(opponentGamerId);
        // The game's first turn: no opponent points exist yet.
        if(isItFirstTurn.equals("firstturnfirst")){
            // The first call, from onCreateView, announces the turn. The second call, from
            // putSendDataScore after question 10, shows the round-1 score while the opponent
            // plays.
            if(firstTurnEndingDialog==false) {
                you1.setText("Your Turn!");
                firstTurnEndingDialog=true;
            }
            else{
                // Element 0 is round 1, the only round the first turn plays.
                you1.setText(((MultiMainActivity)getActivity()).getMyPoints()[0]);
                opponent1.setText("Playing...");
            }

        }
        else if(isItFirstTurn.equals("startingbutnotfirst")){
            // getMyPoints gives one string per round, with "-1" for unplayed rounds. The nested
            // checks below find the highest round the player has points for, from 5 downward, and
            // fill the rows up to it.
            String [] info = ((MultiMainActivity)getActivity()).getMyPoints();

//initialise WIn - Lose scores
            if (info[4].equals("-1")) {

                if (info[3].equals("-1")) {

                    if (info[2].equals("-1")) {

                        if (info[1].equals("-1")) {

                            if (info[0].equals("-1")) {

                                // No rounds scored on this side yet: the opponent has played round
                                // 1, which is what was received.
                                you1.setText("Your Turn!");
                                opponent1.setTextColor(Color.GRAY);
                                opponent1.setText("Played");

                            } else {
                                // The higher score wins the round. Example: 105 against 92 colours
                                // the player's cell green and the opponent's red and makes myWin
                                // 1, so the header reads "1 - 0".
                                int helper1 = Integer.parseInt(info[0]);
                                int helper2 = Integer.parseInt(opponentpoint1);
                                if (helper1 > helper2) {
                                    you1.setTextColor(Color.GREEN);
                                    myWin++;
                                    opponent1.setTextColor(Color.RED);
                                } else if (helper1 < helper2) {
                                    you1.setTextColor(Color.RED);
                                    opponent1.setTextColor(Color.GREEN);
                                    opWin++;
                                } else {
                                    you1.setTextColor(Color.DKGRAY);
                                    opponent1.setTextColor(Color.DKGRAY);
                                }
                                you1.setText(info[0]);
                                opponent1.setText(opponentpoint1);
                                // The next row is the round now being played; the opponent has
                                // already played it.
                                you2.setText("Your Turn!");
                                you2.setTextColor(Color.BLACK);
                                opponent2.setText("Played");
                                opponent2.setTextColor(Color.GRAY);

                                winlosescore.setText(myWin+" - "+opWin);

                                // Both counters are fields, so they are cleared after each display
                                // to start the next summary from 0.
                                myWin=0;
                                opWin=0;
                            }

                        } else {
                            // Two rounds scored: both are compared, and row 3 is the round now
                            // being played.
                            int helper1 = Integer.parseInt(info[0]);
                            int helper2 = Integer.parseInt(opponentpoint1);
                            if (helper1 > helper2) {
                                you1.setTextColor(Color.GREEN);
                                myWin++;
                                opponent1.setTextColor(Color.RED);
                            } else if (helper1 < helper2) {
                                you1.setTextColor(Color.RED);
                                opWin++;
                                opponent1.setTextColor(Color.GREEN);
                            } else {
                                you1.setTextColor(Color.DKGRAY);
                                opponent1.setTextColor(Color.DKGRAY);
                            }
                            you1.setText(info[0]);
                            opponent1.setText(opponentpoint1);
                            helper1 = Integer.parseInt(info[1]);
                            helper2 = Integer.parseInt(opponentpoint2);
                            if (helper1 > helper2) {
                                you2.setTextColor(Color.GREEN);
                                myWin++;
                                opponent2.setTextColor(Color.RED);
                            } else if (helper1 < helper2) {
                                you2.setTextColor(Color.RED);
                                opWin++;
                                opponent2.setTextColor(Color.GREEN);
                            } else {
                                you2.setTextColor(Color.DKGRAY);
                                opponent2.setTextColor(Color.DKGRAY);
                            }
                            you2.setText(info[1]);
                            opponent2.setText(opponentpoint2);

                            you3.setText("Your Turn!");
                            you3.setTextColor(Color.BLACK);
                            opponent3.setText("Played");
                            opponent3.setTextColor(Color.GRAY);

                            winlosescore.setText(myWin+" - "+opWin);

                            myWin=0;
                            opWin=0;
                        }

                    } else {
                        // Three rounds scored: rows 1-3 are compared, and row 4 is the round now
                        // being played.
                        int helper1 = Integer.parseInt(info[0]);
                        int helper2 = Integer.parseInt(opponentpoint1);
                        if (helper1 > helper2) {
                            you1.setTextColor(Color.GREEN);
                            myWin++;
                            opponent1.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you1.setTextColor(Color.RED);
                            opWin++;
                            opponent1.setTextColor(Color.GREEN);
                        } else {
                            you1.setTextColor(Color.DKGRAY);
                            opponent1.setTextColor(Color.DKGRAY);
                        }
                        you1.setText(info[0]);
                        opponent1.setText(opponentpoint1);
                        helper1 = Integer.parseInt(info[1]);
                        helper2 = Integer.parseInt(opponentpoint2);
                        if (helper1 > helper2) {
                            you2.setTextColor(Color.GREEN);
                            myWin++;
                            opponent2.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you2.setTextColor(Color.RED);
                            opWin++;
                            opponent2.setTextColor(Color.GREEN);
                        } else {
                            you2.setTextColor(Color.DKGRAY);
                            opponent2.setTextColor(Color.DKGRAY);
                        }
                        you2.setText(info[1]);
                        opponent2.setText(opponentpoint2);

                        helper1 = Integer.parseInt(info[2]);
                        helper2 = Integer.parseInt(opponentpoint3);
                        if (helper1 > helper2) {
                            you3.setTextColor(Color.GREEN);
                            myWin++;
                            opponent3.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you3.setTextColor(Color.RED);
                            opWin++;
                            opponent3.setTextColor(Color.GREEN);
                        } else {
                            you3.setTextColor(Color.DKGRAY);
                            opponent3.setTextColor(Color.DKGRAY);
                        }
                        you3.setText(info[2]);
                        opponent3.setText(opponentpoint3);

                        you4.setText("Your Turn!");
                        you4.setTextColor(Color.BLACK);
                        opponent4.setText("Played");
                        opponent4.setTextColor(Color.GRAY);

                        winlosescore.setText(myWin+" - "+opWin);

                        myWin=0;
                        opWin=0;
                    }

                }else{
                    // Four rounds scored: rows 1-4 are compared, and row 5 is the round now being
                    // played.
                    int helper1 = Integer.parseInt(info[0]);
                    int helper2 = Integer.parseInt(opponentpoint1);
                    if (helper1 > helper2) {
                        you1.setTextColor(Color.GREEN);
                        myWin++;
                        opponent1.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you1.setTextColor(Color.RED);
                        opWin++;
                        opponent1.setTextColor(Color.GREEN);
                    } else {
                        you1.setTextColor(Color.DKGRAY);
                        opponent1.setTextColor(Color.DKGRAY);
                    }
                    you1.setText(info[0]);
                    opponent1.setText(opponentpoint1);
                    helper1 = Integer.parseInt(info[1]);
                    helper2 = Integer.parseInt(opponentpoint2);
                    if (helper1 > helper2) {
                        you2.setTextColor(Color.GREEN);
                        myWin++;
                        opponent2.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you2.setTextColor(Color.RED);
                        opWin++;
                        opponent2.setTextColor(Color.GREEN);
                    } else {
                        you2.setTextColor(Color.DKGRAY);
                        opponent2.setTextColor(Color.DKGRAY);
                    }
                    you2.setText(info[1]);
                    opponent2.setText(opponentpoint2);

                    helper1 = Integer.parseInt(info[2]);
                    helper2 = Integer.parseInt(opponentpoint3);

                    if (helper1 > helper2) {
                        you3.setTextColor(Color.GREEN);
                        myWin++;
                        opponent3.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you3.setTextColor(Color.RED);
                        opWin++;
                        opponent3.setTextColor(Color.GREEN);
                    } else {
                        you3.setTextColor(Color.DKGRAY);
                        opponent3.setTextColor(Color.DKGRAY);
                    }
                    you3.setText(info[2]);
                    opponent3.setText(opponentpoint3);

                    helper1 = Integer.parseInt(info[3]);
                    helper2 = Integer.parseInt(opponentpoint4);
                    if (helper1 > helper2) {
                        you4.setTextColor(Color.GREEN);
                        myWin++;
                        opponent4.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you4.setTextColor(Color.RED);
                        opWin++;
                        opponent4.setTextColor(Color.GREEN);
                    } else {
                        you4.setTextColor(Color.DKGRAY);
                        opponent4.setTextColor(Color.DKGRAY);
                    }
                    you4.setText(info[3]);
                    opponent4.setText(opponentpoint4);



                    you5.setText("Your Turn!");
                    you5.setTextColor(Color.BLACK);
                    opponent5.setText("Played");
                    opponent5.setTextColor(Color.GRAY);

                    winlosescore.setText(myWin+" - "+opWin);

                    myWin=0;
                    opWin=0;
                }
            }
            else{//Means it is finished

                // All five rounds are scored on both sides, so the game is decided here. meWinning
                // and opWinning are local counts used for the verdict, while myWin and opWin feed
                // the header text.
                int meWinning = 0;
                int opWinning = 0;
                int helper1 = Integer.parseInt(info[0]);
                int helper2 = Integer.parseInt(opponentpoint1);
                if (helper1 > helper2) {
                    meWinning++;
                    you1.setTextColor(Color.GREEN);
                    myWin++;
                    opponent1.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    opWinning++;
                    you1.setTextColor(Color.RED);
                    opWin++;
                    opponent1.setTextColor(Color.GREEN);
                } else {
                    you1.setTextColor(Color.DKGRAY);
                    opponent1.setTextColor(Color.DKGRAY);
                }
                you1.setText(info[0]);
                opponent1.setText(opponentpoint1);

                helper1 = Integer.parseInt(info[1]);
                helper2 = Integer.parseInt(opponentpoint2);
                if (helper1 > helper2) {
                    meWinning++;
                    you2.setTextColor(Color.GREEN);
                    myWin++;
                    opponent2.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    opWinning++;
                    you2.setTextColor(Color.RED);
                    opWin++;
                    opponent2.setTextColor(Color.GREEN);
                } else {
                    you2.setTextColor(Color.DKGRAY);
                    opponent2.setTextColor(Color.DKGRAY);
                }
                you2.setText(info[1]);
                opponent2.setText(opponentpoint2);

                helper1 = Integer.parseInt(info[2]);
                helper2 = Integer.parseInt(opponentpoint3);
                if (helper1 > helper2) {
                    meWinning++;
                    you3.setTextColor(Color.GREEN);
                    myWin++;
                    opponent3.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    opWinning++;
                    you3.setTextColor(Color.RED);
                    opWin++;
                    opponent3.setTextColor(Color.GREEN);
                } else {
                    you3.setTextColor(Color.DKGRAY);
                    opponent3.setTextColor(Color.DKGRAY);
                }
                you3.setText(info[2]);
                opponent3.setText(opponentpoint3);

                helper1 = Integer.parseInt(info[3]);
                helper2 = Integer.parseInt(opponentpoint4);
                if (helper1 > helper2) {
                    meWinning++;
                    you4.setTextColor(Color.GREEN);
                    myWin++;
                    opponent4.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    opWinning++;
                    you4.setTextColor(Color.RED);
                    opWin++;
                    opponent4.setTextColor(Color.GREEN);
                } else {
                    you4.setTextColor(Color.DKGRAY);
                    opponent4.setTextColor(Color.DKGRAY);
                }
                you4.setText(info[3]);
                opponent4.setText(opponentpoint4);

                helper1 = Integer.parseInt(info[4]);
                helper2 = Integer.parseInt(opponentpoint5);
                if (helper1 > helper2) {
                    meWinning++;
                    you5.setTextColor(Color.GREEN);
                    myWin++;
                    opponent5.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    opWinning++;
                    you5.setTextColor(Color.RED);
                    opWin++;
                    opponent5.setTextColor(Color.GREEN);
                } else {
                    you5.setTextColor(Color.DKGRAY);
                    opponent5.setTextColor(Color.DKGRAY);
                }
                you5.setText(info[4]);
                opponent5.setText(opponentpoint5);



                // More rounds won decides the game; equal counts, including ties in every round,
                // give a draw. Example: rounds won 3 to 1 with one tie is a win, stored as "win"
                // and shown through ending_dialog(0).
                if(opWinning < meWinning){
                    ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("win");
                    ending_dialog(0);
                }else if(meWinning < opWinning){
                    ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("lose");
                    ending_dialog(1);
                }else{
                    ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("same");
                    ending_dialog(2);
                }

                //draw Case leave as the same color

                winlosescore.setText(myWin+" - "+opWin);//winning lossing scores

                myWin=0;
                opWin=0;
            }

        }
        else{//if it is not first turn firstly, means need to set my score and opp score to their new text views
            // Mode "notturnone", set in after_click once the received block has been scored. The
            // latest round may not have opponent points yet, and it then shows "Playing..."
            // instead of a comparison.
            String [] info = ((MultiMainActivity)getActivity()).getMyPoints();
            if(info[4].equals("-1")) {

                if (info[3].equals("-1")) {

                    if (info[2].equals("-1")) {

                        if (info[1].equals("-1")) {

                            if (info[0].equals("-1")) {

                                // Reached only when the activity holds no points for this player;
                                // only the current row is announced.
                                you1.setText("Your Turn!");

                            } else {
                                int helper1 = Integer.parseInt(info[0]);
                                int helper2 = Integer.parseInt(opponentpoint1);
                                if (helper1 > helper2) {
                                    you1.setTextColor(Color.GREEN);
                                    myWin++;
                                    opponent1.setTextColor(Color.RED);
                                } else if (helper1 < helper2) {
                                    you1.setTextColor(Color.RED);
                                    opWin++;
                                    opponent1.setTextColor(Color.GREEN);
                                } else {
                                    you1.setTextColor(Color.DKGRAY);
                                    opponent1.setTextColor(Color.DKGRAY);
                                }
                                you1.setText(info[0]);
                                opponent1.setText(opponentpoint1);

                                // Round 1 is compared, and row 2 marks the round the player is
                                // about to play.
                                you2.setText("Your Turn!");


                                winlosescore.setText(myWin+" - "+opWin);

                                myWin=0;
                                opWin=0;
                            }

                        } else {
                            // Two rounds scored: round 1 is compared, and round 2 is compared only
                            // if the opponent has points for it.
                            int helper1 = Integer.parseInt(info[0]);
                            int helper2 = Integer.parseInt(opponentpoint1);
                            if (helper1 > helper2) {
                                you1.setTextColor(Color.GREEN);
                                myWin++;
                                opponent1.setTextColor(Color.RED);
                            } else if (helper1 < helper2) {
                                you1.setTextColor(Color.RED);
                                opWin++;
                                opponent1.setTextColor(Color.GREEN);
                            } else {
                                you1.setTextColor(Color.DKGRAY);
                                opponent1.setTextColor(Color.DKGRAY);
                            }
                            you1.setText(info[0]);
                            opponent1.setText(opponentpoint1);
                            helper1 = Integer.parseInt(info[1]);
                            // A null opponent point is a round the opponent has not finished; such
                            // rounds are sent as null in place of "-1".
                            if(opponentpoint2==null){
                                you2.setText(info[1]);
                                opponent2.setText("Playing...");


                                winlosescore.setText(myWin+" - "+opWin);

                                myWin=0;
                                opWin=0;

                            }else {
                                // Parsed only after the null check, since parseInt would throw on
                                // null.
                                helper2 = Integer.parseInt(opponentpoint2);
                                if (helper1 > helper2) {
                                    you2.setTextColor(Color.GREEN);
                                    myWin++;
                                    opponent2.setTextColor(Color.RED);
                                } else if (helper1 < helper2) {
                                    you2.setTextColor(Color.RED);
                                    opWin++;
                                    opponent2.setTextColor(Color.GREEN);
                                } else {
                                    you2.setTextColor(Color.DKGRAY);
                                    opponent2.setTextColor(Color.DKGRAY);
                                }
                                you2.setText(info[1]);
                                opponent2.setText(opponentpoint2);

                                you3.setText("Your Turn!");


                                winlosescore.setText(myWin + " - " + opWin);

                                myWin = 0;
                                opWin = 0;
                            }
                        }

                    } else {
                        // Three rounds scored: rounds 1 and 2 are compared, and round 3 only if
                        // the opponent has played it.
                        int helper1 = Integer.parseInt(info[0]);
                        int helper2 = Integer.parseInt(opponentpoint1);
                        if (helper1 > helper2) {
                            you1.setTextColor(Color.GREEN);
                            myWin++;
                            opponent1.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you1.setTextColor(Color.RED);
                            opWin++;
                            opponent1.setTextColor(Color.GREEN);
                        } else {
                            you1.setTextColor(Color.DKGRAY);
                            opponent1.setTextColor(Color.DKGRAY);
                        }
                        you1.setText(info[0]);
                        opponent1.setText(opponentpoint1);
                        helper1 = Integer.parseInt(info[1]);
                        helper2 = Integer.parseInt(opponentpoint2);
                        if (helper1 > helper2) {
                            you2.setTextColor(Color.GREEN);
                            myWin++;
                            opponent2.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you2.setTextColor(Color.RED);
                            opWin++;
                            opponent2.setTextColor(Color.GREEN);
                        } else {
                            you2.setTextColor(Color.DKGRAY);
                            opponent2.setTextColor(Color.DKGRAY);
                        }
                        you2.setText(info[1]);
                        opponent2.setText(opponentpoint2);

                        helper1 = Integer.parseInt(info[2]);
                        if(opponentpoint3==null){
                            you3.setText(info[2]);
                            opponent3.setText("Playing...");

                            winlosescore.setText(myWin + " - " + opWin);

                            myWin = 0;
                            opWin = 0;

                        }else {
                            helper2 = Integer.parseInt(opponentpoint3);
                            if (helper1 > helper2) {
                                you3.setTextColor(Color.GREEN);
                                myWin++;
                                opponent3.setTextColor(Color.RED);
                            } else if (helper1 < helper2) {
                                you3.setTextColor(Color.RED);
                                opWin++;
                                opponent3.setTextColor(Color.GREEN);
                            } else {
                                you3.setTextColor(Color.DKGRAY);
                                opponent3.setTextColor(Color.DKGRAY);
                            }
                            you3.setText(info[2]);
                            opponent3.setText(opponentpoint3);

                            you4.setText("Your Turn!");


                            winlosescore.setText(myWin + " - " + opWin);

                            myWin = 0;
                            opWin = 0;
                        }
                    }

                }else{
                    // Four rounds scored: rounds 1-3 are compared, and round 4 only if the
                    // opponent has played it.
                    int helper1 = Integer.parseInt(info[0]);
                    int helper2 = Integer.parseInt(opponentpoint1);
                    if (helper1 > helper2) {
                        you1.setTextColor(Color.GREEN);
                        myWin++;
                        opponent1.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you1.setTextColor(Color.RED);
                        opWin++;
                        opponent1.setTextColor(Color.GREEN);
                    } else {
                        you1.setTextColor(Color.DKGRAY);
                        opponent1.setTextColor(Color.DKGRAY);
                    }
                    you1.setText(info[0]);
                    opponent1.setText(opponentpoint1);
                    helper1 = Integer.parseInt(info[1]);
                    helper2 = Integer.parseInt(opponentpoint2);
                    if (helper1 > helper2) {
                        you2.setTextColor(Color.GREEN);
                        myWin++;
                        opponent2.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you2.setTextColor(Color.RED);
                        opWin++;
                        opponent2.setTextColor(Color.GREEN);
                    } else {
                        you2.setTextColor(Color.DKGRAY);
                        opponent2.setTextColor(Color.DKGRAY);
                    }
                    you2.setText(info[1]);
                    opponent2.setText(opponentpoint2);

                    helper1 = Integer.parseInt(info[2]);
                    helper2 = Integer.parseInt(opponentpoint3);

                    if (helper1 > helper2) {
                        you3.setTextColor(Color.GREEN);
                        myWin++;
                        opponent3.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you3.setTextColor(Color.RED);
                        opWin++;
                        opponent3.setTextColor(Color.GREEN);
                    } else {
                        you3.setTextColor(Color.DKGRAY);
                        opponent3.setTextColor(Color.DKGRAY);
                    }
                    you3.setText(info[2]);
                    opponent3.setText(opponentpoint3);

                    helper1 = Integer.parseInt(info[3]);
                    if(opponentpoint4==null){
                        you4.setText(info[3]);
                        opponent4.setText("Playing...");

                        winlosescore.setText(myWin + " - " + opWin);

                        myWin = 0;
                        opWin = 0;

                    }else {
                        helper2 = Integer.parseInt(opponentpoint4);
                        if (helper1 > helper2) {
                            you4.setTextColor(Color.GREEN);
                            myWin++;
                            opponent4.setTextColor(Color.RED);
                        } else if (helper1 < helper2) {
                            you4.setTextColor(Color.RED);
                            opWin++;
                            opponent4.setTextColor(Color.GREEN);
                        } else {
                            you4.setTextColor(Color.DKGRAY);
                            opponent4.setTextColor(Color.DKGRAY);
                        }
                        you4.setText(info[3]);
                        opponent4.setText(opponentpoint4);

                        you5.setText("Your Turn!");


                        winlosescore.setText(myWin + " - " + opWin);

                        myWin = 0;
                        opWin = 0;
                    }
                }
            }
            else{//if previous turn was final, means last 5 questions are the last ones, and they dont have opponent needing to update values of it
                // Rounds 1-4 are always compared here. Round 5 depends on whether the opponent has
                // played it yet.
                int helper1 = Integer.parseInt(info[0]);
                int helper2 = Integer.parseInt(opponentpoint1);
                if (helper1 > helper2) {
                    you1.setTextColor(Color.GREEN);
                    myWin++;
                    opponent1.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    you1.setTextColor(Color.RED);
                    opWin++;
                    opponent1.setTextColor(Color.GREEN);
                } else {
                    you1.setTextColor(Color.DKGRAY);
                    opponent1.setTextColor(Color.DKGRAY);
                }
                you1.setText(info[0]);
                opponent1.setText(opponentpoint1);
                helper1 = Integer.parseInt(info[1]);
                helper2 = Integer.parseInt(opponentpoint2);
                if (helper1 > helper2) {
                    you2.setTextColor(Color.GREEN);
                    myWin++;
                    opponent2.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    you2.setTextColor(Color.RED);
                    opWin++;
                    opponent2.setTextColor(Color.GREEN);
                } else {
                    you2.setTextColor(Color.DKGRAY);
                    opponent2.setTextColor(Color.DKGRAY);
                }
                you2.setText(info[1]);
                opponent2.setText(opponentpoint2);

                helper1 = Integer.parseInt(info[2]);
                helper2 = Integer.parseInt(opponentpoint3);
                if (helper1 > helper2) {
                    you3.setTextColor(Color.GREEN);
                    myWin++;
                    opponent3.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    you3.setTextColor(Color.RED);
                    opWin++;
                    opponent3.setTextColor(Color.GREEN);
                } else {
                    you3.setTextColor(Color.DKGRAY);
                    opponent3.setTextColor(Color.DKGRAY);
                }
                you3.setText(info[2]);
                opponent3.setText(opponentpoint3);

                helper1 = Integer.parseInt(info[3]);
                helper2 = Integer.parseInt(opponentpoint4);
                if (helper1 > helper2) {
                    you4.setTextColor(Color.GREEN);
                    myWin++;
                    opponent4.setTextColor(Color.RED);
                } else if (helper1 < helper2) {
                    you4.setTextColor(Color.RED);
                    opWin++;
                    opponent4.setTextColor(Color.GREEN);
                } else {
                    you4.setTextColor(Color.DKGRAY);
                    opponent4.setTextColor(Color.DKGRAY);
                }
                you4.setText(info[3]);
                opponent4.setText(opponentpoint4);

                helper1 = Integer.parseInt(info[4]);

                if(opponentpoint5==null){//for Opponent it will not work instantly but we will fetch his turn and it will work
                    you5.setText(info[4]);
                    opponent5.setText("Playing...");

                    winlosescore.setText(myWin+" - "+opWin);

                    myWin=0;
                    opWin=0;

                }else {
                    helper2 = Integer.parseInt(opponentpoint5);
                    if (helper1 > helper2) {
                        you5.setTextColor(Color.GREEN);
                        myWin++;
                        opponent5.setTextColor(Color.RED);
                    } else if (helper1 < helper2) {
                        you5.setTextColor(Color.RED);
                        opWin++;
                        opponent5.setTextColor(Color.GREEN);
                    } else {
                        you5.setTextColor(Color.DKGRAY);
                        opponent5.setTextColor(Color.DKGRAY);
                    }
                    you5.setText(info[4]);
                    opponent5.setText(opponentpoint5);


                    winlosescore.setText(myWin + " - " + opWin);

                    myWin = 0;
                    opWin = 0;
                }
            }
        }

        // The OK button closes the summary and restarts the ten-second countdown, so the question
        // behind the dialog starts again from full points.
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                countDownTimer.start();
                Log.d("adddd", "checked1");
            }
        });
        // Nothing here pauses the countdown; only the OK button restarts it.
        dialog.show();
    }




    /**
     * Shows the right or wrong layout, with the points earned on a right answer. After one second
     * it calls after_click and closes itself.
     */
    public void correct_wrong_dialog(Boolean right, int points){
        final Dialog correct_wrong = new Dialog(getActivity());
        correct_wrong.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (right){
            correct_wrong.setContentView(R.layout.correct);
            TextView scoreview = correct_wrong.findViewById(R.id.score);
            scoreview.setText(String.valueOf(points)+" points");
        }else{
            correct_wrong.setContentView(R.layout.wrong);
        }
        correct_wrong.show();
        // The one-second wait runs on its own thread so the UI thread is not blocked. The
        // follow-up is posted back with runOnUiThread because it touches views.
        Thread logoTimer = new Thread() {
            public void run() {
                try {
                    sleep(1000);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // after_click runs before dismiss, so the next dialog or question is
                            // already set up when the feedback closes.
                            after_click();
                            correct_wrong.dismiss();
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupted wait only logs, and after_click is then not called for this
                    // answer.
                    e.printStackTrace();
                }
            }
        };
        logoTimer.start();
    }

    /////Walks back
    public void onBackPress(){
        // Asks for confirmation before leaving. On OK, the player takes 0 for the forfeited round,
        // the round number advances as if the turn had been played, new questions are drawn for
        // the opponent, and sentData is handed to the activity. When the forfeit completes round
        // 5, the game result is decided here as well.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("If you leave, your score will be 0");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // All round points are copied first, as in putSendDataScore, with "-1" sent as
                // null. The zeros below then overwrite the forfeited rounds.
                String [] stra = ((MultiMainActivity)getActivity()).getMyPoints();
                if(stra[0].equals("-1")){
                    sentData[21] = null;
                }else{
                    sentData[21] = stra[0];
                }
                if(stra[1].equals("-1")){
                    sentData[22] = null;
                }else{
                    sentData[22] = stra[1];
                }
                if(stra[2].equals("-1")){
                    sentData[23] = null;
                }else{
                    sentData[23] = stra[2];
                }
                if(stra[3].equals("-1")){
                    sentData[24] = null;
                }else{
                    sentData[24] = stra[3];
                }
                if(stra[4].equals("-1")){
                    sentData[25] = null;
                }else{
                    sentData[25] = stra[4];
                }
                sentData[0] = "displayname LOOK OVER";

// change turn number and put all values to it along with 0
                if(changed_turn_number){//turn number was already advanced in change_buttons, so send it as it is
                    // Leaving during questions 6-10 sends the round being played with 0. Example:
                    // in round 3, slot 23 gets "0" and the activity records 0 for round 3.
                    sentData[26] = Integer.toString(turnnumber);
                    if (turnnumber == 1){
                        sentData[21] = "0";

                    }else if (turnnumber == 2){
                        sentData[22] = "0";

                    }else if (turnnumber == 3){
                        sentData[23] = "0";

                    }else if (turnnumber == 4){
                        sentData[24] = "0";

                    }else if (turnnumber == 5){
                        sentData[25] = "0";
                    }
                    ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                }else{//turn number was not advanced yet, so advance it here
                    turnnumber = turnnumber + 1;
                    sentData[26] = Integer.toString(turnnumber);
                    // Leaving during received questions 1-5 forfeits two rounds: the received one
                    // and the player's own next one. Example: received round 2 becomes turnnumber
                    // 3, slots 22 and 23 get "0", and both rounds are recorded as 0.
                    if (turnnumber == 1){
                        sentData[21] = "0";
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber-1,"0");
                    }else if (turnnumber == 2){
                        sentData[21] = "0";
                        sentData[22] = "0";
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber-1,"0");
                    }else if (turnnumber == 3){
                        sentData[22] = "0";
                        sentData[23] = "0";
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber-1,"0");
                    }else if (turnnumber == 4){
                        sentData[23] = "0";
                        sentData[24] = "0";
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber-1,"0");
                    }else if (turnnumber == 5){
                        sentData[24] = "0";
                        sentData[25] = "0";
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber-1,"0");
                    }else if (turnnumber == 6){
                        // Leaving during the last received round: round 5 gets 0, turnnumber
                        // returns to 5, and the result is decided here, as the summary dialog
                        // would otherwise have done after question 5.
                        sentData[25] = "0";
                        turnnumber = 5;
                        ((MultiMainActivity)getActivity()).updateMyPoints(turnnumber,"0");
                        String [] info = ((MultiMainActivity)getActivity()).getMyPoints();

                        // Same round comparison as the finished branch of simple_one_btn_dialog,
                        // without showing the rows.
                        int meWinning = 0;
                        int opWinning = 0;
                        int helper1 = Integer.parseInt(info[0]);
                        int helper2 = Integer.parseInt(opponentpoint1);
                        if (helper1 > helper2) {
                            meWinning++;
                        } else if (helper1 < helper2) {
                            opWinning++;
                        }

                        helper1 = Integer.parseInt(info[1]);
                        helper2 = Integer.parseInt(opponentpoint2);
                        if (helper1 > helper2) {
                            meWinning++;
                        } else if (helper1 < helper2) {
                            opWinning++;
                        }

                        helper1 = Integer.parseInt(info[2]);
                        helper2 = Integer.parseInt(opponentpoint3);
                        if (helper1 > helper2) {
                            meWinning++;
                        } else if (helper1 < helper2) {
                            opWinning++;
                        }

                        helper1 = Integer.parseInt(info[3]);
                        helper2 = Integer.parseInt(opponentpoint4);
                        if (helper1 > helper2) {
                            meWinning++;
                        } else if (helper1 < helper2) {
                            opWinning++;
                        }

                        helper1 = Integer.parseInt(info[4]);
                        helper2 = Integer.parseInt(opponentpoint5);
                        if (helper1 > helper2) {
                            meWinning++;
                        } else if (helper1 < helper2) {
                            opWinning++;
                        }

                        if(opWinning < meWinning){
                            ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("win");
                            ending_dialog(0);
                        }else if(meWinning < opWinning){
                            ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("lose");
                            ending_dialog(1);
                        }else{
                            ((MultiMainActivity)getActivity()).UpdateWinningOrLosing("same");
                            ending_dialog(2);
                        }


                    }

                }
                // pick new questions for the opponent's next turn
                DataBase db = new DataBase(getActivity());
                // turnnumber is already the round the opponent will play, so this mapping is one
                // step behind getNewQuestion's. Round 3 here draws members with bands, as
                // getNewQuestion does from turnnumber 2.
                if(turnnumber ==1) {
                    all_data = db.getAllBands();
                }else if(turnnumber ==2) {
                    all_data = db.getAllSongsNAME();
                }else if(turnnumber ==3) {
                    all_data = db.getAllMembersBANDS();
                }else if(turnnumber ==4) {
                    all_data = db.getAllSongsBANDS();
                }else if(turnnumber ==5) {
                    all_data = db.getAllMembersNAME();
                }


                // Same redraw rules as in getNewQuestion, with the same need for at least 21
                // entries and enough distinct names.
                do {
                    all_data1 = new ArrayList<Bands>(all_data);
                    Collections.shuffle(all_data1);//shuffle the list and grab random answer from list

                }while (all_data1.get(1).get_name().equals(all_data1.get(2).get_name()) ||
                        all_data1.get(1).get_name().equals(all_data1.get(3).get_name()) ||
                        all_data1.get(1).get_name().equals(all_data1.get(4).get_name()) ||
                        all_data1.get(2).get_name().equals(all_data1.get(3).get_name()) ||
                        all_data1.get(2).get_name().equals(all_data1.get(4).get_name()) ||
                        all_data1.get(3).get_name().equals(all_data1.get(4).get_name()));

                do {
                    all_data2 = new ArrayList<Bands>(all_data);
                    Collections.shuffle(all_data2);
                }while (all_data2.get(5).get_name().equals(all_data2.get(6).get_name()) ||
                        all_data2.get(5).get_name().equals(all_data2.get(7).get_name()) ||
                        all_data2.get(5).get_name().equals(all_data2.get(8).get_name()) ||
                        all_data2.get(6).get_name().equals(all_data2.get(7).get_name()) ||
                        all_data2.get(6).get_name().equals(all_data2.get(8).get_name()) ||
                        all_data2.get(7).get_name().equals(all_data2.get(8).get_name()) ||
                        all_data2.get(5).get_name().equals(all_data1.get(1).get_name()));

                do {
                    all_data3 = new ArrayList<Bands>(all_data);
                    Collections.shuffle(all_data3);
                }while (all_data3.get(9).get_name().equals(all_data3.get(10).get_name()) ||
                        all_data3.get(9).get_name().equals(all_data3.get(11).get_name()) ||
                        all_data3.get(9).get_name().equals(all_data3.get(12).get_name()) ||
                        all_data3.get(10).get_name().equals(all_data3.get(11).get_name()) ||
                        all_data3.get(10).get_name().equals(all_data3.get(12).get_name()) ||
                        all_data3.get(11).get_name().equals(all_data3.get(12).get_name()) ||
                        all_data3.get(9).get_name().equals(all_data2.get(5).get_name()) ||
                        all_data3.get(9).get_name().equals(all_data1.get(1).get_name()));

                do {
                    all_data4 = new ArrayList<Bands>(all_data);
                    Collections.shuffle(all_data4);
                }while (all_data4.get(13).get_name().equals(all_data4.get(14).get_name()) ||
                        all_data4.get(13).get_name().equals(all_data4.get(15).get_name()) ||
                        all_data4.get(13).get_name().equals(all_data4.get(16).get_name()) ||
                        all_data4.get(14).get_name().equals(all_data4.get(15).get_name()) ||
                        all_data4.get(14).get_name().equals(all_data4.get(16).get_name()) ||
                        all_data4.get(15).get_name().equals(all_data4.get(16).get_name()) ||
                        all_data4.get(13).get_name().equals(all_data3.get(9).get_name()) ||
                        all_data4.get(13).get_name().equals(all_data2.get(5).get_name()) ||
                        all_data4.get(13).get_name().equals(all_data1.get(1).get_name()));

                do {
                    all_data5 = new ArrayList<Bands>(all_data);
                    Collections.shuffle(all_data5);
                }while (all_data5.get(17).get_name().equals(all_data5.get(18).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data5.get(19).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data5.get(20).get_name()) ||
                        all_data5.get(18).get_name().equals(all_data5.get(19).get_name()) ||
                        all_data5.get(18).get_name().equals(all_data5.get(20).get_name()) ||
                        all_data5.get(19).get_name().equals(all_data5.get(20).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data4.get(13).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data3.get(9).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data2.get(5).get_name()) ||
                        all_data5.get(17).get_name().equals(all_data1.get(1).get_name()));


                // Only sentData is filled. q1-q5 and the correct answers are not needed, because
                // this player will not play these questions.
                for (int l = 1; l < 5; l++) {
                    helper = all_data1.get(l);
                    helperToo = helper.get_uni();
                    sentData[l] = helperToo;
                }
                for (int l = 5; l < 9; l++) {
                    helper = all_data2.get(l);
                    helperToo = helper.get_uni();
                    sentData[l] = helperToo;
                }
                for (int l = 9; l < 13; l++) {
                    helper = all_data3.get(l);
                    helperToo = helper.get_uni();
                    sentData[l] = helperToo;
                }
                for (int l = 13; l < 17; l++) {
                    helper = all_data4.get(l);
                    helperToo = helper.get_uni();
                    sentData[l] = helperToo;
                }
                for (int l = 17; l < 21; l++) {
                    helper = all_data5.get(l);
                    helperToo = helper.get_uni();
                    sentData[l] = helperToo;
                }


                ((MultiMainActivity)getActivity()).doneButtonClicking(sentData);
            }
        });

        // CANCEL only closes the dialog; the current question and its timer carry on.
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the game's result picture: 0 is a win, which also calls addScoreToDuelistLeaderboard,
     * 1 is a loss and 2 is a draw. Any other value leaves the layout's own image.
     */
    public void ending_dialog(final int winlost){
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wonimg);
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        ImageView img = dialog.findViewById(R.id.imageView2);
        if(winlost == 0){
            img.setImageResource(R.drawable.youwon1);
            ((MultiMainActivity)getActivity()).addScoreToDuelistLeaderboard();
        }else if(winlost == 1){
            img.setImageResource(R.drawable.lostimg);
        }else if(winlost == 2){
            img.setImageResource(R.drawable.dreawimg);
        }
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



}
