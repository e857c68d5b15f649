/*
 * Maps a level number to the quiz screen that plays it, then hands control to that screen.
 * levelchange picks one of three screen classes and a table tag through a chain of equality checks
 * on the level. It packs the level as a decimal string and the tag, plus a flip flag for one of
 * the screens, into an Intent, and starts that Intent through the stored context. Each branch then
 * closes the calling Activity, so the context given to the constructor must be an Activity. Levels
 * 1 to 66 each have their own branch, and every other int falls to a default branch.
 */
package com.valmevel.berihee.kpopquizgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Changelevel {
    /**
     * Holds the last level passed to levelchange. Only levelchange writes it, and the value stays
     * after the call returns.
     */
    int level_nr;
    /**
     * Decimal text of level_nr, so 12 becomes "12". Each branch sends this string, not the int, as
     * the "level" extra, so a receiving screen has to read that extra as a String.
     */
    String level_number;
    /**
     * Used to build and start each Intent and, after a cast to Activity, to finish the current
     * screen. The reference is kept for the life of this object.
     */
    Context context;

    /**
     * Stores the context without checks. A non-Activity context is accepted here, but each
     * levelchange call would then throw at the cast, after the new screen has already been
     * started.
     */
    public Changelevel(Context context) {
        this.context = context;
    }
    /**
     * Runs exactly one branch, and the final else means every int, including 0 and negatives,
     * starts a screen. For example, levelchange(12) sets level_number to "12", fails the tests for
     * 1 to 11, starts Level_name_4images with "level" "12" and "database" "songsong", then
     * finishes the caller.
     */
    public void levelchange (int level) {
        level_nr=level;
        // Converted once before the chain so every branch sends the same string, while the
        // comparisons still use the int.
        level_number = Integer.toString(level_nr);
        // The tests run in order from 1 upward, so level 66 goes through 65 failed comparisons
        // first. Each test uses a distinct constant, so the order does not change which branch
        // runs.
        if (level_nr == 1) {
            // Level_name_4names is the only screen given a "flip" extra, and it is always paired
            // with "bandsong". It is used at levels 1, 10, 15, 20, 25, 30, 37, 42, 47, 52, 57 and
            // 62.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            // Level 1 sends "no". Flip values alternate no, yes from level 1 through 42, but then
            // 42 and 47 both send "yes" while 52 and 57 both send "no".
            i1.putExtra("flip","no");
            // The new screen is started before this one is finished, so the switch happens while
            // the caller is still active. finish then closes the calling screen, so back
            // navigation does not return to the old level.
            context.startActivity(i1);
            // Throws ClassCastException when context is not an Activity. By that point
            // startActivity has already run, so the new screen opens but the caller stays open.
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 2) {
            // Level_name_4images receives only "level" and "database". Across the chain its tags
            // are "bandsong", "bandband", "bandmember", "songsong" and "membermember".
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 3) {
            // Level_image_4names also gets no flip extra. Its tags are "membermember", "bandband",
            // "songsong", "memberband" and "songband".
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 4) {
            // Levels 4, 14 and 17 send this same screen and tag, and so does the else branch. An
            // out-of-range level therefore launches the same way, differing only in its level
            // string.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 5) {
            // Levels 5, 8 and 13 are the only ones that pair this screen with "bandband", and none
            // after 13 does.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 6) {
            // First pairing of this screen with "songsong". The same pair recurs at levels 23, 28,
            // 33, 48 and 60.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 7) {
            // Repeats level 2's screen and tag exactly, so the two differ only in the "level"
            // string sent. Levels 19, 32, 46 and 59 repeat it as well.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 8) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 9) {
            // First "bandmember" level. The same screen and tag recur at levels 22, 27, 36, 41 and
            // 49.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 10) {
            // Matches level 1 except for flip "yes" and its own level string.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 11) {
            // First "memberband" level. Level_image_4names with this tag recurs at levels 31, 38,
            // 43, 45 and 55.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 12) {
            // Level_name_4images with "songsong" recurs at levels 39, 51, 54, 56 and 64.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 13) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 14) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 15) {
            // Same screen, tag and flip "no" as level 1; only the level string differs.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","no");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 16) {
            // First "songband" level. This screen and tag recur at levels 21, 26, 35, 50 and 65.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 17) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 18) {
            // Repeats level 3. The image screen with "membermember" also appears at levels 40, 53,
            // 58 and 63.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 19) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 20) {
            // Flip "yes" again, keeping the no, yes pattern that holds for this screen up to level
            // 42.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 21) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 22) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 23) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 24) {
            // First pairing of Level_name_4images with "membermember". It recurs at levels 29, 34,
            // 44, 61 and 66.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 25) {
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","no");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 26) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 27) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 28) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 29) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 30) {
            // Flip "yes", following level 25's "no".
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 31) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 32) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 33) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 34) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 35) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 36) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 37){
            // Flip "no", following level 30's "yes", so the alternation still holds here.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","no");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 38){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 39){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 40){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 41){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 42){
            // Flip "yes", the last level where this screen's flip value still alternates.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 43){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 44){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 45){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 46){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 47){
            // Sends "yes" like level 42, so two levels in a row of this screen share the same flip
            // value.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 48){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 49){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandmember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 50){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 51){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 52){
            // Flip "no", and the next level on this screen, 57, repeats it.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","no");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 53){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 54){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        }else if (level_nr == 55){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "memberband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 56){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 57){
            // Same screen, tag and flip as level 52; only the level string differs.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip","no");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 58){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 59){
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 60){
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 61) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 62) {
            // Last level that uses Level_name_4names and its flip extra. Every later level goes to
            // one of the other two screens.
            Intent i1 = new Intent(context, Level_name_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandsong");
            i1.putExtra("flip", "yes");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 63) {
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 64) {
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songsong");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 65){
            // Last "songband" level.
            Intent i1 = new Intent(context, Level_image_4names.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "songband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else if (level_nr == 66){
            // Highest level with its own branch, so any larger value drops to the else below.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "membermember");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        } else {
            // Default for every int not matched above, such as 0, -3 or 67. The level string still
            // carries the actual number, so a call with 70 sends "70" with "bandband" to this
            // screen.
            Intent i1 = new Intent(context, Level_name_4images.class);
            i1.putExtra("level", level_number);
            i1.putExtra("database", "bandband");
            context.startActivity(i1);
            Activity activity = (Activity) context;
            activity.finish();
        }
    }
}
