/*
 * Shows the result screen after a quiz level. onCreate reads the level's score, star result, pass
 * mark, level number and earlier star state from the launching Intent, takes the running total
 * from DataBase, and then sets the star image and shows either Next or Try again. Each time the
 * Games client connects, onConnected posts that total to a leaderboard and unlocks achievements.
 * When the result beats the level's earlier stars, putArc also bumps counters through the four
 * star helpers. Each navigation button stores a destination in to_which_page and calls
 * showInterstitial, so goToNextLevel runs either at once or when the ad closes.
 */
package com.valmevel.berihee.kpopquizgame;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.util.Random;

public class Scoreclass extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {

    /**
     * The Next button. It is hidden when score is below to_the_next_level.
     */
    Button buttonnext;
    /**
     * Running total from DataBase.getallScore. It is what onConnected posts to the leaderboard,
     * and it picks which total-score achievements unlock.
     */
    int fullscore;
    /**
     * This level's score from the "score" extra. It is shown in R.id.score and compared with
     * to_the_next_level.
     */
    int score;
     /**
      * Star result from the "stars" extra. Only "scorestar1", "scorestar2" and "scorestar3" count
      * as stars; any other value shows the notgood image and sets no flags.
      */
     String stars;
    ImageView scorestar;
    /**
     * Score the player needs before Next is offered instead of Try again; a score equal to it
     * passes.
     */
    int to_the_next_level;
    /**
     * Chooses the counter pair in putArc, and is handed to Changelevel when the player retries.
     */
    int level_number;
    /**
     * Destination picked by the last navigation button: "mainpage", "nextpage" or "againpage". It
     * stays null until one is pressed, and goToNextLevel then does nothing.
     */
    String to_which_page;
    /**
     * The level's star state before this attempt: "open", "star1", "star2" or "star3". Every
     * counter check compares it with stars, so counters move only when the level improves.
     */
    String beforeimige;


    // Client used to interact with Google APIs.
    private GoogleApiClient mGoogleApiClient;

    // Are we currently resolving a connection failure?
    private boolean mResolvingConnectionFailure = false;

    // Has the user clicked the sign-in button?
    private boolean mSignInClicked = false;

    // Set to true to automatically start the sign in flow when the Activity starts.
    // Set to false to require the user to click the button in order to sign in.
    private boolean mAutoStartSignInFlow = false;

    // request codes we use when invoking an external activity
    private static final int RC_UNUSED = 5001;
    /**
     * Request code for the sign-in resolution; onActivityResult acts only on this code.
     */
    private static int RC_SIGN_IN = 9001;
    /**
     * Passed when the achievements screen is opened; onActivityResult does not handle it.
     */
    int REQUEST_ACHIEVEMENTS = 4001;

    /**
     * Set in onCreate when this result earns a star image that beforeimige does not already
     * record. It gates putArc, so the per-level counters move only when a level improves, and
     * it is cleared once putArc has run.
     */
    boolean to_change_arhivment = false;
    /**
     * Set for any star result, even on a level that already had stars, so onConnected unlocks the
     * rookie achievement on any starred result.
     */
    boolean one_star_ach = false;
    /**
     * Set only for a three-star result when beforeimige is "open", "star1" or "star2"; onConnected
     * then unlocks the three-star achievement.
     */
    boolean three_stars_ach = false;

    /**
     * Created and loading from onCreate; showInterstitial shows it only once it has loaded.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView (R.layout.score_dialog);



        // The client is built with the Plus and Games APIs but does not connect here; onStart
        // connects it, so onConnected runs after onCreate has set every field it reads.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)

                .build();


//banner
        mInterstitialAd = newInterstitialAd();
        // Loading starts at once so the ad may be ready when a button is pressed; if it is not
        // ready, showInterstitial navigates without it.
        loadInterstitial();

        //get total score from data base
        DataBase db = new DataBase(this);

        fullscore= db.getallScore();

        // The second argument of each getIntExtra is only the fallback for a missing extra.
        score = getIntent().getIntExtra("score", 1456);
        stars = getIntent().getStringExtra("stars");
        to_the_next_level=getIntent().getIntExtra("to_the_next_level", 2456);
        level_number=getIntent().getIntExtra("level_number", 3456);
        beforeimige = getIntent().getStringExtra("beforeimige");

        // Sets the flags that onConnected reads. to_change_arhivment is set only when the new
        // result is higher than beforeimige. For example, scorestar2 after "star1" sets it, but
        // scorestar2 after "star2" does not, and scorestar1 sets it only after "open".
        if (stars.equals("scorestar1")||stars.equals("scorestar2")||stars.equals("scorestar3")){
            one_star_ach=true;
            if(stars.equals("scorestar1")){
                if (beforeimige.equals("open")){
                    to_change_arhivment=true;}}
        else if (stars.equals("scorestar2")){
            if (beforeimige.equals("open")||beforeimige.equals("star1")){
                to_change_arhivment=true;}}
             else if (stars.equals("scorestar3"))
             { if (beforeimige.equals("open")||beforeimige.equals("star1")||beforeimige.equals("star2"))
            {  to_change_arhivment=true;
                three_stars_ach= true;}
                 }

        }


        buttonnext = findViewById(R.id.next);

        buttonnext.setOnClickListener(this);

        TextView scoreview = findViewById(R.id.score);
        scoreview .setText(String.valueOf(score));



        scorestar = findViewById(R.id.scorestar);


        // Maps the star result name to a drawable of the same name, with notgood as the fallback.
        if (stars.equals("scorestar1")) {

            scorestar.setImageResource(R.drawable.scorestar1);

        }
        else if (stars.equals("scorestar2")) {
            scorestar .setImageResource(R.drawable.scorestar2);

        }
        else if (stars.equals("scorestar3")) {
            scorestar .setImageResource(R.drawable.scorestar3);

        }
        else {
            scorestar .setImageResource(R.drawable.notgood);
        }

        // Shows Try again when the score misses the mark and Next otherwise. For example, a score
        // of 40 against a mark of 50 shows Try again, while 50 against 50 shows Next.
        if (score<to_the_next_level){

            findViewById(R.id.next).setVisibility(View.GONE);
            findViewById(R.id.btntry).setVisibility(View.VISIBLE);


        }
        else{

            findViewById(R.id.next).setVisibility(View.VISIBLE);
            findViewById(R.id.btntry).setVisibility(View.GONE);
        }

        // Every button routes to onClick, which tells them apart by view id.
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        findViewById(R.id.board).setOnClickListener(this);
        findViewById(R.id.btntry).setOnClickListener(this);
        findViewById(R.id.main).setOnClickListener(this);
        findViewById(R.id.achievement).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // Sign-in and sign-out act at once. The main, next and retry buttons only record a
        // destination and then call showInterstitial, which navigates now or after the ad closes.
        if (v.getId() == R.id.sign_in_button) {

            // This flag lets onConnectionFailed start the sign-in resolution if the connect that
            // follows fails.
            mSignInClicked = true;
            signInClicked();
        } else if (v.getId() == R.id.sign_out_button) {

            signOutclicked();
        }


       else if (v.getId() == R.id.main){
            to_which_page="mainpage";
            showInterstitial();


        }
        else if (v.getId() == R.id.board){


            onShowLeaderboardsRequested();
        }

        else if (v.getId() == R.id.next){

            to_which_page = "nextpage";
            showInterstitial();

        }

        else if (v.getId() == R.id.btntry) {
            to_which_page = "againpage";
            showInterstitial();
        }

        else if (v.getId() == R.id.achievement){

            onShowAchievementRequested();

        }



  }
    @Override
    protected void onStart() {
        super.onStart();
        // Connects while the screen is visible; onStop disconnects. Each successful connect runs
        // onConnected again.
        mGoogleApiClient.connect();

    }

    /**
     * Connected counts as signed in. This check guards score posting and the leaderboard and
     * achievements screens.
     */
    private boolean isSignedIn() {
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Runs on every successful connect, including after onStop/onStart or a suspension. The
     * submissions and unlocks below can therefore be sent more than once for the same result;
     * the per-level counters of putArc are bumped only on the first.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Once connected, only the sign-out button is shown.
        findViewById(R.id.sign_in_button).setVisibility(View.GONE);
        findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE);

        putScore();
        toString(to_change_arhivment);
        if (one_star_ach){
            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_kpop_rookie));}
            if (three_stars_ach){
                Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_3_stars));}

        // The thresholds are separate ifs, not else-if, so a total also unlocks every lower tier.
        // For example, 4000 unlocks fantastic and good, while 8500 triggers all five unlock calls.
        if (fullscore> 8000){
            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_legendary));}

            if (fullscore> 7919){
                Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_brilliant));}

                if (fullscore> 5000){
                    Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_really_an_expert));}

                    if (fullscore> 3000){
                        Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_fantastic));}

                        if (fullscore> 1000){
                            Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_good));}

                            if (to_change_arhivment){
                                putArc();
                                // A reconnect must not bump the counters again for this result.
                                to_change_arhivment = false;}

                                // nextInt(300) + 1 gives 1 to 300, so the lucky achievement
                                // unlocks with a chance of 1 in 300 on each connection.
                                Random rand = new Random();
                                int i = rand.nextInt(300) + 1;
                                if (i == 25){
                                Games.Achievements.unlock(mGoogleApiClient, getString(R.string.achievement_lucky));
                            }






    }



    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only one resolution runs at a time. One starts only after a sign-in click or an
        // automatic start, and both triggers are cleared first, so a later failure does not start
        // another one unless the user clicks again.
        if (mResolvingConnectionFailure) {
            // already resolving
            return;
        }

        // if the sign-in button was clicked or if auto sign-in is enabled,
        // launch the sign-in flow
        if (mSignInClicked || mAutoStartSignInFlow) {
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;

            // Attempt to resolve the connection failure using BaseGameUtils.
            if (!BaseGameUtils.resolveConnectionFailure(this,
                    mGoogleApiClient, connectionResult,
                    RC_SIGN_IN, getString(R.string.signin_other_error))) {
                // No resolution screen was started, so the flag is cleared to allow a later
                // attempt.
                mResolvingConnectionFailure = false;
            }
        }

    }

    /**
     * onConnected runs again after the reconnect, so the score and unlocks are sent once more.
     */
    @Override
    public void onConnectionSuspended(int i) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        // Both flags are cleared whatever the outcome. On RESULT_OK the reconnect leads to
        // onConnected; any other result shows the sign-in error instead.
        if (requestCode == RC_SIGN_IN) {
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                // Bring up an error dialog to alert the user that sign-in failed.
                BaseGameUtils.showActivityResultError(this,
                        requestCode, resultCode, R.string.signin_other_error);
            }
        }
    }

    private void signInClicked() {
        // start the sign-in flow
        mSignInClicked = true;
        mGoogleApiClient.connect();
    }

    /**
     * The client is still connected when Games.signOut runs, and the disconnect comes after.
     * Clearing mSignInClicked stops a later connection failure from starting sign-in.
     */
    private void signOutclicked() {
        mSignInClicked = false;
        Games.signOut(mGoogleApiClient);

        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }


        // show sign-in button, hide the sign-out button
        findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
        findViewById(R.id.sign_out_button).setVisibility(View.GONE);

    }


    /**
     * The leaderboards screen opens only while connected; its result comes back under RC_UNUSED,
     * which nothing handles.
     */
    public void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),
                    RC_UNUSED);
        } else {
            BaseGameUtils.makeSimpleDialog(this, getString(R.string.leaderboards_not_available)).show();
        }
    }

    /**
     * When not connected, this shows the same "not available" message as the leaderboards.
     */
    public void onShowAchievementRequested() {

        if (isSignedIn()) {
            startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),
                    REQUEST_ACHIEVEMENTS);

        } else {
            BaseGameUtils.makeSimpleDialog(this, getString(R.string.leaderboards_not_available)).show();

        }
    }

    //add score
    public void putScore(){

        // Posts fullscore, the running total rather than this level's score, to a fixed
        // leaderboard id. When not connected it shows the "not available" message instead.
        if (isSignedIn()) {
            Games.Leaderboards.submitScore(mGoogleApiClient,"CgkIp5vczbkGEAIQAQ",fullscore);

        } else {
            BaseGameUtils.makeSimpleDialog(this, getString(R.string.leaderboards_not_available)).show();
        }



    }

    /**
     * Runs only from onConnected while to_change_arhivment is set. all_stars and one_star_up apply
     * to every level. The switch then sends either the song pair or the name pair of counters:
     * level 3 gets the name pair, level 6 the song pair, and an unlisted level such as 2 gets
     * neither. Each helper checks stars against beforeimige again, so one call can bump several
     * counters.
     */
    public void putArc() {
        all_stars();

        one_star_up();


        switch (level_number) {
            case 1:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 3:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));

                break;



            case 6:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 10:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 12:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 15:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 18:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 20:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 23:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 24:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 25:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 28:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 29:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 30:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 33:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 34:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 37:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 39:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 40:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 42:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 44:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 47:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 48:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 51:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 52:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 53:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 54:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 56:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 57:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 58:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 60:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 61:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 62:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 63:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;
            case 64:
                two_stars_up(getString(R.string.achievement_song_expert));
                three_stars(getString(R.string.achievement_song_master));
                break;
            case 66:
                two_stars_up(getString(R.string.achievement_name_expert));
                three_stars(getString(R.string.achievement_name_master));
                break;

        }

    }


  /**
   * Back always opens Level1 and closes this screen, instead of returning to the previous one.
   */
  @Override
  public void onBackPressed(){

      Intent intent=new Intent( this,Level1.class);
      startActivity(intent);
      finish();

  }
    /**
     * A static overload next to Object.toString that gives the text of a boolean.
     */
    public static String toString(boolean b) {
        return b ? "true" : "false";
    }

    //achevments

    public void one_star_up (){
        // Counts only a level going from no star ("open") to any star, and moves all four
        // level-count counters by 1 together. A level that already had a star does not count
        // again.
        if (stars.equals("scorestar1")||stars.equals("scorestar2")||stars.equals("scorestar3")){

            if (beforeimige.equals("open")) {

                Games.Achievements.increment(mGoogleApiClient, getString(R.string.achievement_really_good_10_levels), 1);
                Games.Achievements.increment(mGoogleApiClient, getString(R.string.achievement_super_25_levels), 1);
                Games.Achievements.increment(mGoogleApiClient, getString(R.string.achievement_amazing_50_levels), 1);
                Games.Achievements.increment(mGoogleApiClient, getString(R.string.achievement_stars_everywhere), 1);

            }


        }

               }



    /**
     * Bumps string_id for a two- or three-star result on a level that had at most one star. For
     * example, scorestar3 after "star1" counts, but scorestar2 after "star2" does not.
     */
    public void two_stars_up (String string_id){
        if (stars.equals("scorestar2")||stars.equals("scorestar3")){

            if (beforeimige.equals("open")||beforeimige.equals("star1")) {

                Games.Achievements.increment(mGoogleApiClient, string_id, 1);


            }


        }

    }

    /**
     * Bumps string_id for a three-star result unless the level already had "star3", so each level
     * feeds the master counter at most once.
     */
    public void three_stars (String string_id){

        if (stars.equals("scorestar3")){

            if (!beforeimige.equals("star3")) {

                Games.Achievements.increment(mGoogleApiClient, string_id, 1);


            }


        }

    }
    /**
     * Same check as three_stars, but for the fixed master_of_kpop counter.
     */
    public void all_stars (){
        if(stars.equals("scorestar3")){

            if (!beforeimige.equals("star3")){

                Games.Achievements.increment(mGoogleApiClient, getString(R.string.achievement_master_of_kpop), 1);

            }
        }
    }




    //banner

    private InterstitialAd newInterstitialAd() {
        // The listener drives navigation: closing the ad calls goToNextLevel with the destination
        // chosen before the ad was shown.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            // A click before the load ended has already navigated and finished this screen, so
            // a failed load navigates only if that has not happened. Before any click,
            // to_which_page is null and goToNextLevel returns.
            @Override
            public void onAdFailedToLoad(int errorCode) {
               if (!isFinishing()) {
                   goToNextLevel();
               }
            }

            @Override
            public void onAdClosed() {
                // The ad is shown only from a button press, so to_which_page is already set here.
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * If the ad is still loading or failed to load, this navigates at once, so a button press
     * never waits for the ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
           goToNextLevel();
        }
    }


    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * "againpage" hands level_number to Changelevel and does not finish this screen. "nextpage"
     * opens Level1, and any other value opens MainActivity; both of these finish this screen.
     */
    private void goToNextLevel()
    {
        // no destination chosen yet (e.g. the ad failed to load before any click)
        if (to_which_page == null) {
            return;
        }
        if (to_which_page.equals("againpage")){

            Changelevel changelevel = new Changelevel(this);
            changelevel.levelchange(level_number);

        }
        else if (to_which_page.equals("nextpage")){

            Intent i = new Intent (this, Level1.class);
            startActivity(i);
            finish();

        }
        else  {
            Intent intent =new Intent(this,MainActivity.class);
            startActivity(intent);

            finish();

        }
    }



}
