/*
 * Stores band, song and member rows, a per-table version record, per-level scores and match
 * results in a local SQLite database through SQLiteOpenHelper. onCreate builds all six tables the
 * first time the file is opened, and onUpgrade adds the Matches table to a database created at
 * version 1. Most methods open the database themselves, run one insert, update or query, and close
 * it before returning, so callers need nothing but the constructor. Every table has a UNIQUE
 * column declared ON CONFLICT REPLACE, so writing a row whose key already exists swaps out the old
 * row instead of failing. The fields KEY_WHAT and infoks are instance state that getMyPoints,
 * getTurnPoints and getWinningOrLosing overwrite on each call.
 */
package com.valmevel.berihee.kpopquizgame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DataBase extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    private static final String DATABASE_NAME = "Levels";

    //TABLES
    private static final String TABLE_BANDS = "Bands";
    private static final String TABLE_SONGS = "Songs";
    private static final String TABLE_MEMBERS = "Members";
    private static final String TABLE_LAST_UPDATED = "Last_updated";
    private static final String TABLE_SCORES = "Scores";
    private static final String TABLE_MATCHES = "Matches";

    //ROWS SCORE
    private static final String KEY_ID = "id";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_IMIGE = "imige";
    private static final String KEY_SCORE = "score";
    /**
     * uni is the UNIQUE key column in Songs, Members, Last_updated and Scores, and every
     * single-row lookup on those tables matches on it rather than on the numeric id.
     */
    private static final String KEY_UNI = "uni";

    //ROWS MATCHES
    private static final String KEY_MATCHID = "matchid";
    /**
     * getMyPoints reads mt1 to mt5, and addOnePoint writes one of them chosen by turn 1 to 5; ot1
     * to ot5 are written only by addMatch and read through getTurnPoints.
     */
    private static final String KEY_mT1 = "mt1";
    private static final String KEY_mT2 = "mt2";
    private static final String KEY_mT3 = "mt3";
    private static final String KEY_mT4 = "mt4";
    private static final String KEY_mT5 = "mt5";
    private static final String KEY_oT1 = "ot1";
    private static final String KEY_oT2 = "ot2";
    private static final String KEY_oT3 = "ot3";
    private static final String KEY_oT4 = "ot4";
    private static final String KEY_oT5 = "ot5";
    private static final String KEY_mNAME = "mname";
    private static final String KEY_oNAME = "oname";
    private static final String KEY_winlose = "winlose";
    /**
     * Shared by Matches and Last_updated; only addUpdated writes a value to it.
     */
    private static final String KEY_DATE = "date";

    //ROWS TABLE
    private static final String KEY_TABLE = "Key_table";
    private static final String KEY_VERSION = "Version";

    //ROWS SONGS
    private static final String KEY_SONGNAME = "song_name";
    private static final String KEY_SONGDIFF = "song_diff";
    private static final String KEY_SONGIMAGE = "song_image";
    //ROWS BANDS
    private static final String KEY_BANDNAME = "band_name";
    private static final String KEY_BANDDIFF = "band_diff";
    /**
     * Bands keys on this column instead of uni, so band lookups and replacement on re-add both use
     * band_unq.
     */
    private static final String KEY_BANDUNQ = "band_unq";
    private static final String KEY_BANDIMAGE = "band_image";
    //ROWS MEMBERS
    private static final String KEY_MEMBERNAME = "member_name";
    private static final String KEY_MEMBERDIFF = "member_diff";
    private static final String KEY_MEMBERIMAGE = "member_image";


    /**
     * Instance field rather than a local: getTurnPoints stores the requested column name here and
     * builds its projection from it, and getMyPoints stores the match id, so after either call it
     * holds that call's argument.
     */
    String KEY_WHAT;
    /**
     * Reassigned by every getWinningOrLosing call just before it returns, so it only ever holds
     * the latest result.
     */
    String infoks;

    /**
     * SQLiteOpenHelper compares version 2 with the version stored in the file on first open and
     * calls onCreate or onUpgrade accordingly.
     */
    public DataBase(Context context)  {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. The column order here fixes the cursor
     * indexes the list readers use: Bands is id, band_name, band_image, band_diff, band_unq; Songs
     * and Members are id, band_name, name, image, diff, uni; Scores is id, level, imige, score,
     * uni.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Matches has no id column; matchid is its unique key, so inserting an existing matchid
        // replaces the whole row.
        String CREATE_MATCH_TABLE = "CREATE TABLE " + TABLE_MATCHES + "("
                + KEY_MATCHID + " TEXT, " + KEY_mT1 + " TEXT, " + KEY_mT2 + " TEXT, " + KEY_mT3 + " TEXT, " + KEY_mT4 + " TEXT, " + KEY_mT5 + " TEXT, "
                + KEY_oT1 + " TEXT, " + KEY_oT2 + " TEXT, " + KEY_oT3 + " TEXT, " + KEY_oT4 + " TEXT, " + KEY_oT5 + " TEXT, " + KEY_mNAME + " TEXT, "
        + KEY_oNAME + " TEXT, " + KEY_winlose + " TEXT, " + KEY_DATE + " CURRENT_TIMESTAMP" + "," + " UNIQUE "+ " (" + KEY_MATCHID + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_MATCH_TABLE);

        // With ON CONFLICT REPLACE on band_unq, adding a band whose band_unq already exists
        // deletes the old row and inserts a new one with a fresh AUTOINCREMENT id, so ids are not
        // stable across re-adds.
        String CREATE_BAND_TABLE = "CREATE TABLE " + TABLE_BANDS + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANDNAME + " TEXT, " + KEY_BANDIMAGE + " TEXT, " + KEY_BANDDIFF + " TEXT, " + KEY_BANDUNQ + " TEXT, " + " UNIQUE "+ " (" + KEY_BANDUNQ + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_BAND_TABLE);

        String CREATE_SONG_TABLE = "CREATE TABLE " + TABLE_SONGS + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANDNAME + " TEXT, " + KEY_SONGNAME + " TEXT, " + KEY_SONGIMAGE + " TEXT, " + KEY_SONGDIFF + " TEXT, " + KEY_UNI + " TEXT, " + " UNIQUE "+ " (" + KEY_UNI + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_SONG_TABLE);

        String CREATE_MEMBER_TABLE = "CREATE TABLE " + TABLE_MEMBERS + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANDNAME + " TEXT, " + KEY_MEMBERNAME + " TEXT, " + KEY_MEMBERIMAGE + " TEXT, " + KEY_MEMBERDIFF + " TEXT, " + KEY_UNI + " TEXT, " + " UNIQUE "+ " (" + KEY_UNI + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_MEMBER_TABLE);

        String CREATE_UPDATED_TABLE = "CREATE TABLE " + TABLE_LAST_UPDATED + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_TABLE + " TEXT, " + KEY_VERSION + " TEXT, " + KEY_DATE + " TEXT, " + KEY_UNI + " TEXT, " + " UNIQUE "+ " (" + KEY_UNI + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_UPDATED_TABLE);

        String CREATE_SCORES_TABLE = "CREATE TABLE " + TABLE_SCORES + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_LEVEL + " TEXT, " + KEY_IMIGE + " TEXT, " + KEY_SCORE + " TEXT, " + KEY_UNI + " TEXT, " + " UNIQUE "+ " (" + KEY_UNI + ")" + " ON CONFLICT REPLACE" + ")";
        db.execSQL(CREATE_SCORES_TABLE);
    }

    /**
     * Only the Matches table is new at version 2, so a version 1 database gets that table created
     * and keeps its other tables and rows as they are; no branch handles any later version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion < 2){
            String CREATE_MATCH_TABLE = "CREATE TABLE " + TABLE_MATCHES + "("
                    + KEY_MATCHID + " TEXT, " + KEY_mT1 + " TEXT, " + KEY_mT2 + " TEXT, " + KEY_mT3 + " TEXT, " + KEY_mT4 + " TEXT, " + KEY_mT5 + " TEXT, "
                    + KEY_oT1 + " TEXT, " + KEY_oT2 + " TEXT, " + KEY_oT3 + " TEXT, " + KEY_oT4 + " TEXT, " + KEY_oT5 + " TEXT, " + KEY_mNAME + " TEXT, "
                    + KEY_oNAME + " TEXT, " + KEY_winlose + " TEXT, " + KEY_DATE + " CURRENT_TIMESTAMP" + "," + " UNIQUE "+ " (" + KEY_MATCHID + ")" + " ON CONFLICT REPLACE" + ")";
            db.execSQL(CREATE_MATCH_TABLE);
        }
    }

    //-------------------------------------------------------------------------------------------------//

    //MATCHES DATABASE
    //MATCHES DATABASE
    //MATCHES DATABASE


    public String[] getMyPoints(String matchId)
    {
        KEY_WHAT = matchId;
        // Expects a Matches row for matchId, as created by addMatch; with no row, moveToFirst
        // returns false and the getString calls below throw.
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_MATCHES, new String[] { KEY_mT1, KEY_mT2, KEY_mT3, KEY_mT4, KEY_mT5 }, KEY_MATCHID + "=?",
                new String[] { matchId }, null, null, null, null);

        cursor.moveToFirst();

        // Indexes follow the projection order, so info[0] is mt1 and info[4] is mt5.
        String[] info = { cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getString(3), cursor.getString(4) };

        cursor.close();
        db.close();

        return info;

    }


    /**
     * turn picks the column, so turn 3 writes points into mt3. Turn must be 1 to 5; any other
     * value leaves values empty, and SQLiteDatabase.update throws IllegalArgumentException for
     * empty values.
     */
    void addOnePoint(String maatchId, int turn, String points)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        Log.d("terekest", "UPDATE DATABASE");
        if(turn == 1) {values.put(KEY_mT1, points);}
        else if(turn == 2) {values.put(KEY_mT2, points);}
        else if(turn == 3) {values.put(KEY_mT3, points);}
        else if(turn == 4) {values.put(KEY_mT4, points);}
        else if(turn == 5) {values.put(KEY_mT5, points);}

        String[] args = new String[] { maatchId };

        // An update, not an insert: if no row has this matchid nothing changes and no row is
        // created, so addMatch must run first.
        db.update(TABLE_MATCHES, values, KEY_MATCHID + "=?", args);


        db.close();

    }

    /**
     * Writes displayname into oname of an existing match row; a later addMatch for the same
     * matchid replaces the row and sets oname back to null.
     */
    void addDisplayNametoMatchDatabase(String maatchId, String displayname)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

            values.put(KEY_oNAME, displayname);


        String[] args = new String[] { maatchId };

        db.update(TABLE_MATCHES, values, KEY_MATCHID + "=?", args);


        db.close();

    }

    /**
     * Runs a bound UPDATE through execSQL, so the count of changed rows is not returned; an
     * unknown matchId changes no row and gives no sign of it.
     */
    void upggradeWinningOrLosing(String maatchId, String winorlose)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String SCRIPT =  "UPDATE " + TABLE_MATCHES + " SET " + KEY_winlose + " = ? WHERE "
                + KEY_MATCHID + " = ?;";


        db.execSQL(SCRIPT, new Object[] { winorlose, maatchId });

        db.close();

    }

    /**
     * Writes matchid and all ten turn columns. Because the conflict mode is REPLACE, re-adding an
     * existing matchid deletes the old row, so mname, oname and winlose set earlier become null
     * again.
     */
    void addMatch(String matchId, String mt1, String mt2, String mt3, String mt4, String mt5, String ot1, String ot2, String ot3, String ot4, String ot5)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_MATCHID, matchId);
        values.put(KEY_mT1, mt1);
        values.put(KEY_mT2, mt2);
        values.put(KEY_mT3, mt3);
        values.put(KEY_mT4, mt4);
        values.put(KEY_mT5, mt5);
        values.put(KEY_oT1, ot1);
        values.put(KEY_oT2, ot2);
        values.put(KEY_oT3, ot3);
        values.put(KEY_oT4, ot4);
        values.put(KEY_oT5, ot5);

        db.insertWithOnConflict(TABLE_MATCHES, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }

    /**
     * what is used as the column name: what = "ot2" returns the ot2 value of that match. It must
     * name a Matches column, and the match row must exist, as in getMyPoints.
     */
    public String getTurnPoints(String matchid, String what) {
        KEY_WHAT = what;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_MATCHES, new String[] { KEY_WHAT }, KEY_MATCHID + "=?",
                new String[] { String.valueOf(matchid) }, null, null, null, null);

        cursor.moveToFirst();

        String info = cursor.getString(0);

        cursor.close();
        db.close();

        return info;

    }

    /**
     * Returns the winlose text of the match, or null when no row has this matchId; it is also null
     * when the row exists but winlose was never set.
     */
    public String getWinningOrLosing(String matchId) {

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.query(TABLE_MATCHES, new String[] { KEY_MATCHID, KEY_winlose }, KEY_MATCHID + "=?",
                new String[] { String.valueOf(matchId) }, null, null, null, null);

        cursor.moveToFirst();

            if (cursor != null && cursor.moveToFirst())
            {
                // Index 1 because the projection lists matchid first and winlose second.
                infoks = cursor.getString(1);

                cursor.close();
                db.close();
            }
            else
            {
                infoks = null;
                cursor.close();
                db.close();
            }


        return infoks;

    }

    /**
     * Counts rows whose winlose is exactly "win"; SQLite compares TEXT case-sensitively by
     * default, so "Win" would not be counted.
     */
    public int getWonMatchCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_MATCHES, new String[] { KEY_MATCHID }, KEY_winlose + "=?",
                new String[] { "win" }, null, null, null, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }

    //-------------------------------------------------------------------------------------------------//

    //BANDS DATABASE
    //BANDS DATABASE
    //BANDS DATABASE


    void addNewBand(String name, String image, String diff, String uni)
    {
        // uni goes into band_unq, the Bands key; calling again with the same uni replaces name,
        // image and diff and gives the row a new id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_BANDNAME, name);
        values.put(KEY_BANDIMAGE, image);
        values.put(KEY_BANDDIFF, diff);
        values.put(KEY_BANDUNQ, uni);

        db.insertWithOnConflict(TABLE_BANDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }


    /**
     * Reads columns by position in the onCreate order and parses the id text back to int. Returns
     * an empty list when the table has no rows; with no ORDER BY, the list follows whatever order
     * SQLite returns.
     */
    public List<Bands> getAllBands()
    {
        List<Bands> bandList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_BANDS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands band = new Bands();
                band.set_id(Integer.parseInt(cursor.getString(0)));
                band.set_name(cursor.getString(1));
                band.set_image(cursor.getString(2));
                band.set_diff(cursor.getString(3));
                band.set_uni(cursor.getString(4));
                // Adding band to list
                bandList.add(band);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return band list
        return bandList;
    }

    /**
     * id is a band_unq value, not the numeric id, and the row must exist, since getString runs
     * right after moveToFirst. Column 1 is band_image because the projection puts band_unq first.
     */
    public String getBandImage(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


            Cursor cursor = db.query(TABLE_BANDS, new String[] { KEY_BANDUNQ, KEY_BANDIMAGE }, KEY_BANDUNQ + "=?",
                    new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
            String info = cursor.getString(1);
            cursor.close();
            db.close();

        return info;
    }

    /**
     * Same band_unq lookup as getBandImage, but returns band_name.
     */
    public String getBandFullName(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_BANDS, new String[] { KEY_BANDUNQ, KEY_BANDNAME }, KEY_BANDUNQ + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Looks up a Songs row by uni and returns its song_name; the row must exist.
     */
    public String getSongFullName(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_SONGS, new String[] { KEY_UNI, KEY_SONGNAME }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Returns the band_name stored with the song whose uni matches, by the same lookup as
     * getSongFullName.
     */
    public String getSongBandName(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_SONGS, new String[] { KEY_UNI, KEY_BANDNAME }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Looks up a Members row by uni and returns member_name; a missing uni leaves the cursor empty
     * and getString throws.
     */
    public String getMemberFullName(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_MEMBERS, new String[] { KEY_UNI, KEY_MEMBERNAME }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Returns the band_name stored with the member whose uni matches.
     */
    public String getMemberBandName(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_MEMBERS, new String[] { KEY_UNI, KEY_BANDNAME }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    //-------------------------------------------------------------------------------------------------//

    //SONGS DATABASE
    //SONGS DATABASE
    //SONGS DATABASE


    void addNewSong(String name, String songname, String songimage, String diff, String uni)
    {
        // name is stored as band_name and songname as song_name; the uni column decides
        // replacement, so re-adding a song with the same uni overwrites it under a new id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_BANDNAME, name);
        values.put(KEY_SONGNAME, songname);
        values.put(KEY_SONGIMAGE, songimage);
        values.put(KEY_SONGDIFF, diff);
        values.put(KEY_UNI, uni);

        db.insertWithOnConflict(TABLE_SONGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }

    /**
     * Each entry gets band_name (column 1) as its name and song_image (column 3) as its image, so
     * each song row becomes one band-name and image pair; song_name is not read.
     */
    public List<Bands> get_Songimage_Bandname()
    {
        List<Bands> songList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SONGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(1));
                song.set_image(cursor.getString(3));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding song to list
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return song list
        return songList;
    }


    /**
     * Each entry gets song_name (column 2) as its name and song_image (column 3) as its image;
     * band_name is not read.
     */
    public List<Bands> get_Songimage_Songname()
    {
        List<Bands> songList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SONGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(2));
                song.set_image(cursor.getString(3));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding song to list
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return song list
        return songList;
    }

    /**
     * Each entry gets band_name (column 1) as its name and song_name (column 2) in its image slot;
     * song_image is not read at all.
     */
    public List<Bands> get_Bandname_Songname()
    {
        List<Bands> songList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SONGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(1));
                song.set_image(cursor.getString(2));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding song to list
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return song list
        return songList;
    }

    /**
     * Returns song_image for the song with this uni; the row must exist.
     */
    public String getSongImage(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_SONGS, new String[] { KEY_UNI, KEY_SONGIMAGE }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }


    /**
     * Fills each entry the same way as get_Songimage_Songname: song_name as name and song_image as
     * image.
     */
    public List<Bands> getAllSongsNAME()
    {
        List<Bands> bandList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SONGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands band = new Bands();
                band.set_id(Integer.parseInt(cursor.getString(0)));
                band.set_name(cursor.getString(2));
                band.set_image(cursor.getString(3));
                band.set_diff(cursor.getString(4));
                band.set_uni(cursor.getString(5));
                // Adding song to list
                bandList.add(band);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return song list
        return bandList;
    }

    /**
     * Fills each entry the same way as get_Songimage_Bandname: band_name as name and song_image as
     * image.
     */
    public List<Bands> getAllSongsBANDS()
    {
        List<Bands> bandList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SONGS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands band = new Bands();
                band.set_id(Integer.parseInt(cursor.getString(0)));
                band.set_name(cursor.getString(1));
                band.set_image(cursor.getString(3));
                band.set_diff(cursor.getString(4));
                band.set_uni(cursor.getString(5));
                // Adding song to list
                bandList.add(band);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return song list
        return bandList;
    }

    //-------------------------------------------------------------------------------------------------//

    //MEMBERS DATABASE
    //MEMBERS DATABASE
    //MEMBERS DATABASE


    void addNewMember(String name, String membername, String memberimage, String diff, String uni)
    {
        // Same shape as addNewSong: name is stored as band_name, and a repeated uni replaces the
        // member row under a new id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_BANDNAME, name);
        values.put(KEY_MEMBERNAME, membername);
        values.put(KEY_MEMBERIMAGE, memberimage);
        values.put(KEY_MEMBERDIFF, diff);
        values.put(KEY_UNI, uni);

        db.insertWithOnConflict(TABLE_MEMBERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }

    /**
     * Each entry gets band_name (column 1) as its name and member_image (column 3) as its image.
     */
    public List<Bands> get_Memberimage_Bandname()
    {
        List<Bands> memberList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MEMBERS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(1));
                song.set_image(cursor.getString(3));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding member to list
                memberList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return member list
        return memberList;
    }

    /**
     * Each entry gets member_name (column 2) as its name and member_image (column 3) as its image.
     */
    public List<Bands> get_Memberimage_Membername()
    {
        List<Bands> memberList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MEMBERS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(2));
                song.set_image(cursor.getString(3));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding member to list
                memberList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return member list
        return memberList;
    }

    /**
     * Each entry gets band_name (column 1) as its name and member_name (column 2) in its image
     * slot; member_image is not read.
     */
    public List<Bands> get_Bandname_Membername()
    {
        List<Bands> memberList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MEMBERS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands song = new Bands();
                song.set_id(Integer.parseInt(cursor.getString(0)));
                song.set_name(cursor.getString(1));
                song.set_image(cursor.getString(2));
                song.set_diff(cursor.getString(4));
                song.set_uni(cursor.getString(5));

                // Adding member to list
                memberList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return member list
        return memberList;
    }

        /**
         * Returns member_image for the member with this uni; the row must exist.
         */
        public String getMemberImage(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_MEMBERS, new String[] { KEY_UNI, KEY_MEMBERIMAGE }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Fills each entry the same way as get_Memberimage_Membername.
     */
    public List<Bands> getAllMembersNAME()
    {
        List<Bands> bandList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MEMBERS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Bands band = new Bands();
                band.set_id(Integer.parseInt(cursor.getString(0)));
                band.set_name(cursor.getString(2));
                band.set_image(cursor.getString(3));
                band.set_diff(cursor.getString(4));
                band.set_uni(cursor.getString(5));
                // Adding member to list
                bandList.add(band);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return member list
        return bandList;
    }

    /**
     * Fills each entry the same way as get_Memberimage_Bandname, logging each step under the tag
     * uuringuks.
     */
    public List<Bands> getAllMembersBANDS()
    {
        Log.d("uuringuks", "yeah database");
        List<Bands> bandList = new ArrayList<Bands>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MEMBERS;
        Log.d("uuringuks", "data222");
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("uuringuks", "data333");
        Cursor cursor = db.rawQuery(selectQuery, null);
        // This log call already moves the cursor to the first row; the moveToFirst in the if below
        // moves it to that same row again, so no row is skipped.
        Log.d("uuringuks", cursor.moveToFirst()+"data444");
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            Log.d("uuringuks", "data555");
            do {
                Log.d("uuringuks", "data666");
                Bands band = new Bands();
                Log.d("uuringuks", "data777");
                band.set_id(Integer.parseInt(cursor.getString(0)));
                Log.d("uuringuks", "data888");
                band.set_name(cursor.getString(1));
                band.set_image(cursor.getString(3));
                band.set_diff(cursor.getString(4));
                band.set_uni(cursor.getString(5));
                // Adding member to list
                bandList.add(band);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return member list
        return bandList;
    }


    //-------------------------------------------------------------------------------------------------//

    //LATEST UPDATES DATABASE
    //LATEST UPDATES DATABASE
    //LATEST UPDATES DATABASE

    void addUpdated(String table, String version, String date, String uni)
    {
        // Keeps one row per uni; writing the same uni again replaces table, version and date.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_TABLE, table);
        values.put(KEY_VERSION, version);
        values.put(KEY_DATE, date);
        values.put(KEY_UNI, uni);

        db.insertWithOnConflict(TABLE_LAST_UPDATED, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }



    /**
     * A missing uni is handled here: an empty cursor yields a placeholder Updated with id 0, empty
     * strings, and version "non" instead of null.
     */
    public Updated getUpdatedInfo(String id) {
        Updated info = null;

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_LAST_UPDATED, new String[] { KEY_ID ,KEY_TABLE, KEY_VERSION, KEY_DATE, KEY_UNI }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        if(cursor.getCount() == 0)
        {
            info = new Updated(0, "", "non", "", "");
            cursor.close();
            db.close();
        }
        else
        {
            cursor.moveToFirst();
            // Arguments follow the projection order: id, Key_table, Version, date, uni.
            info = new Updated(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
            cursor.close();
            db.close();
        }

        return info;
    }



    //-------------------------------------------------------------------------------------------------//

    //SCORES DATABASE
    //SCORES DATABASE
    //SCORES DATABASE

    void addSCORE(String level, String imige, String score, String uni)
    {
        // Re-adding a level with the same uni replaces its row and gives it a new id. changescore
        // and changeimage find the row by its uni, so they still reach it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_LEVEL, level);
        values.put(KEY_IMIGE, imige);
        // level, imige and score are all stored as TEXT, so getallScore has to parse score back
        // into an int.
        values.put(KEY_SCORE, score);
        values.put(KEY_UNI, uni);

        db.insertWithOnConflict(TABLE_SCORES, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }


    /**
     * The level argument is matched against the uni column, which holds the level and stays when
     * addSCORE replaces a row. The method returns the number of rows changed, which is 0 when no
     * uni matches.
     */
    public int changescore(String score, String level)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_SCORE, score);

        // String.valueOf turns a null level into the text "null", which matches no uni, so the
        // method returns 0 instead of failing.
        int returnstatment = db.update(TABLE_SCORES, values, KEY_UNI + " = ?", new String[] { String.valueOf(level) });
        db.close();

        return returnstatment;
    }

    /**
     * This uses the same uni lookup as changescore, but sets the imige column instead of the score.
     */
    public int changeimage(String stars, String level)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_IMIGE, stars);

        // Returns the number of rows changed, which is 0 when no row has this uni.
        int returnstatment = db.update(TABLE_SCORES, values, KEY_UNI + " = ?", new String[] { String.valueOf(level) });
        db.close();

        return returnstatment;

    }


    /**
     * Returns the score text for this uni; the row must exist.
     */
    public String getScore(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_SCORES, new String[] { KEY_UNI, KEY_SCORE }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }

    /**
     * Sums score over all rows: stored scores "10", "25" and "0" give 35, and an empty table gives
     * 0. Column 3 is score in Scores' order; every score must be a decimal integer string, because
     * Integer.parseInt throws NumberFormatException on anything else, null included.
     */
    public int getallScore() {

        String countQuery = "SELECT  * FROM " + TABLE_SCORES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int score = 0;

        // summing the score column of all rows
        if (cursor.moveToFirst()) {
            do {
                int score1 = Integer.parseInt(cursor.getString(3));
                score += score1;
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();


        return score;
    }

    /**
     * Returns the imige text for this uni, the value changeimage sets; the row must exist.
     */
    public String getScoreinfo(String id) {

        SQLiteDatabase db = this.getWritableDatabase();


        Cursor cursor = db.query(TABLE_SCORES, new String[] { KEY_UNI, KEY_IMIGE }, KEY_UNI + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);

        cursor.moveToFirst();
        String info = cursor.getString(1);
        cursor.close();
        db.close();

        return info;
    }


    /**
     * Counts rows whose imige is one of the four literals open, star1, star2 or star3; rows with
     * any other imige, or with null, are not counted.
     */
    public int getOpenCount()
    {
        String countQuery = "SELECT  * FROM " + TABLE_SCORES + " WHERE " + KEY_IMIGE + " = 'open' OR " +  KEY_IMIGE + " = 'star1' OR " + KEY_IMIGE + " = 'star2' OR " + KEY_IMIGE + " = 'star3' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }
}
