/*
 * Fills a local DataBase with fixed quiz content and then hands control to MainActivity. onCreate
 * reads the version of the row keyed "firsts" through getUpdatedInfo. Only when that version
 * equals "non" does it insert 66 score rows, 61 bands in three tiers, 240 songs in six groups and
 * the member rows, and only after all of those does it write the "firsts" marker through
 * addUpdated. On either branch the method then starts MainActivity and finishes itself. The work
 * runs synchronously inside onCreate with no fields, and the DataBase instance is a local that
 * lives only for this call.
 */
package com.valmevel.berihee.kpopquizgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Holds no fields, so nothing is kept between launches except what DataBase stores. The choice to
 * seed is made again on every creation from the stored marker row.
 */
public class FirstActivity extends AppCompatActivity {
    /**
     * Runs the whole flow in one pass: read the marker, maybe seed, navigate. Android calls
     * onCreate on the main thread, so a seeding pass blocks the UI thread until every insert call
     * has returned. A pass that skips seeding costs only one read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        // savedInstanceState is passed through and is not used anywhere else in this method.
        super.onCreate(savedInstanceState);

        // The layout is attached before any database work, so it is in place while the inserts
        // run. Nothing in this method looks up views from it.
        setContentView(R.layout.first_activity);

        // One DataBase object, built with this activity as its argument, serves the marker read,
        // every insert and the final marker write. It is a local variable, so nothing outside
        // onCreate holds on to it.
        DataBase db = new DataBase(this);

        // Seed the database only on the first launch
        Updated up_date = db.getUpdatedInfo("firsts");
        // The version of the row read for key "firsts" is the only value consulted when deciding
        // whether to seed. No other part of the returned Updated object is read here.
        String version_up = up_date.get_version();
        // Seeding runs only when the stored version equals the literal "non". Any other value
        // skips the whole block and goes straight to MainActivity. The value written at its end
        // differs from "non", so once that row is readable the block is skipped. equals is called
        // on version_up, so a null version throws here before any row is added.
        if (version_up.equals("non")) {

            // Score rows take four strings: a key, a state word, a third value that starts at "0",
            // and a level string. Level "1" is the only row seeded with "open" and every other
            // level starts as "close", so after seeding exactly one score row carries "open".
            db.addSCORE("1", "open", "0", "1");

            // Levels "2" and "3" are written by hand but have the same shape the loop below
            // produces: key and fourth argument equal, state "close", third value "0".
            db.addSCORE("2", "close", "0", "2");

            db.addSCORE("3", "close", "0", "3");

            // len is an exclusive upper bound on the level number. With 67 the loop writes keys
            // "4" through "66", which together with the three rows above gives 66 score rows with
            // keys "1" to "66" and no gaps. Raising len to 71 would add levels "67" to "70".
            int len = 67;
            // Starting at 4 keeps the loop from writing levels 1 to 3 a second time. The first
            // pass has i = 4 and makes the call addSCORE("4", "close", "0", "4"), and the last
            // pass has i = 66.
            for (int i = 4; i < len; i++) {
                // String.valueOf turns the int into its decimal text with no padding, so level 10
                // becomes "10", not "010". The same string is used as both the key and the fourth
                // argument.
                String level = String.valueOf(i);
                db.addSCORE(level, "close", "0", level);
            }
            // Band rows take a display name, a key made of a tier word plus a short form, a tier
            // number, and a short name. This first block holds 21 bands, all with tier "1" and
            // keys starting with "one". Song and member rows below repeat these display names
            // exactly as their first argument, as "2NE1" does in addNewSong and addNewMember.
            db.addNewBand("2NE1", "one2ne1", "1", "2ne");
            db.addNewBand("2PM", "one2pm", "1", "2pm");
            db.addNewBand("4MINUTE", "one4min","1","4minute");
            db.addNewBand("AOA","oneaoa","1","aoa");
            db.addNewBand("A PINK", "oneapink","1","apink");
            // The last argument is not always the lowercased name. "B1A4" gets "b1a", "2NE1" gets
            // "2ne" and "GOT7" later gets "got", so this value cannot be derived from the display
            // name and has to be read from these calls.
            db.addNewBand("B1A4","oneb1a4","1","b1a");
            db.addNewBand("BEAST", "onebeast","1","beast");
            db.addNewBand("BIGBANG", "onebigbang", "1","bigbang");
            db.addNewBand("BTS", "onebts", "1","bts");
            db.addNewBand("EXO", "oneexo", "1","exo");
            // Display names keep their punctuation, such as the periods in "F.T.ISLAND" and the
            // parentheses in "F(X)". The key and short name drop it, as in "oneftisland" and
            // "ftisland".
            db.addNewBand("F.T.ISLAND", "oneftisland", "1","ftisland");
            db.addNewBand("F(X)", "onefx", "1","fx");
            db.addNewBand("GIRLS GENERATION", "onesnsd", "1","snsd");
            db.addNewBand("INFINITE", "oneinfinite", "1","infinite");
            db.addNewBand("MISS A", "onemissa", "1","missa");
            db.addNewBand("SHINEE", "oneshinee", "1","shinee");
            db.addNewBand("SISTAR", "onesistar", "1","sistar");
            db.addNewBand("SUPER JUNIOR", "onesuju", "1","suju");
            db.addNewBand("T-ARA", "onetara", "1","tara");
            db.addNewBand("WONDER GIRLS", "onewondergirls", "1","wondergirls");
            db.addNewBand("TVXQ", "onetvxq", "1","tvxq");

            // Second block: 20 bands with tier "2" and keys beginning with "two". Tiers are
            // assigned call by call, so moving a band to another tier means changing both the
            // third argument and the key prefix to keep the pattern the other rows follow.
            db.addNewBand("TEENTOP", "twoteentop", "2","teentop");
            db.addNewBand("2AM", "two2am", "2","2am");
            db.addNewBand("B.A.P", "twobap", "2","bap");
            db.addNewBand("BLOCK B", "twoblockb", "2","blockb");
            db.addNewBand("BOYFRIEND", "twoboyfriend", "2","boyfriend");
            // "BROWN EYED GIRLS" uses the abbreviation "beg" in both its key and its short name.
            // The same "beg" prefix appears in its song keys, such as "begabraca1", and its member
            // keys, such as "begjea".
            db.addNewBand("BROWN EYED GIRLS", "twobeg", "2","beg");
            db.addNewBand("BTOB", "twobtob", "2","btob");
            db.addNewBand("CNBLUE", "twocnblue", "2","cnblue");
            db.addNewBand("DAL SHABET", "twodalshabet", "2","dalshabet");
            db.addNewBand("EXID", "twoexid", "2","exid");
            db.addNewBand("GIRL'S DAY", "twogirlsday", "2","girlsday");
            db.addNewBand("GOT7", "twogot7", "2","got");
            db.addNewBand("HELLO VENUS", "twohellovenus", "2","hellovenus");
            db.addNewBand("KARA", "twokara", "2","kara");
            db.addNewBand("MAMAMOO", "twomamamoo", "2","mamamoo");
            db.addNewBand("SECRET", "twosecret", "2","secret");
            db.addNewBand("SHINHWA", "twoshinhwa", "2","shinhwa");
            db.addNewBand("WINNER", "twowinner", "2","winner");
            db.addNewBand("TWICE", "twotwice", "2","twice");
            db.addNewBand("RED VELVET", "tworedvelvet", "2","redvelvet");

            // Third block: 20 bands with tier "3" and keys beginning with "three". Band tiers stop
            // at "3", while the song and member rows below use numbers up to "6".
            db.addNewBand("9MUSES","threenine","3","9muses");
            db.addNewBand("BESTIE","threebestie","3","bestie");
            db.addNewBand("STELLAR","threestellar","3","stellar");
            db.addNewBand("VIXX","threevixx","3","vixx");
            db.addNewBand("NU'EST","threenuest","3","nuest");
            db.addNewBand("CLC","threeclc","3","clc");
            // The key and the short name of one row need not spell the display name the same way.
            // "CRAYON POP" gets key "threegrayonpop" but short name "crayonpop".
            db.addNewBand("CRAYON POP","threegrayonpop","3","crayonpop");
            db.addNewBand("FIESTAR","threefiestar","3","fiestar");
            db.addNewBand("GFRIEND","threegfriend","3","gfriend");
            // Names are case-sensitive Java strings. "iKON" keeps its lowercase first letter, and
            // the member rows for this band repeat "iKON" in the same case.
            db.addNewBand("iKON","threeikon","3","ikon");
            db.addNewBand("LOVELYZ","threelovelyz","3","lovelyz");
            db.addNewBand("MONSTA X","threemonstax","3","monstax");
            db.addNewBand("RAINBOW","threerainbow","3","rainbow");
            db.addNewBand("SEVENTEEN","threeseventeen","3","seventeen");
            db.addNewBand("SONAMOO","threesonamoo","3","sonamoo");
            db.addNewBand("SUNNYHILL","threesunnyhill","3","sunnyhill");
            db.addNewBand("ZEA","threezea","3","zea");
            db.addNewBand("U-KISS", "threeukiss","3","ukiss");
            db.addNewBand("OH MY GIRL","threeohmygirl","3","ohmygirl");
            db.addNewBand("AFTER SCHOOL","threeafterschool","3","afterschool");

            // Song rows take a band name, a title, a lowercase key, a group number from "1" to "6"
            // and an id. Group "1" uses ids "a001" to "a040", while later groups put their group
            // digit right after the "a", so group "2" runs from "a201" to "a240". Each group in
            // this method holds 40 songs.
            db.addNewSong("2NE1","I'm The Best","ne1imsthebest2","1","a001");
            db.addNewSong("2NE1","I Love You","ne1iloveyou","1","a002");
            db.addNewSong("4MINUTE","Volume Up","minvolumup1","1","a003");
            db.addNewSong("4MINUTE","Crazy","mincrazt","1","a004");
            // Band names keep the spacing of the band rows, so "A PINK" has its inner space here
            // too. Titles may contain punctuation, such as the period in "Mr. Chu".
            db.addNewSong("A PINK", "Mr. Chu","apinkchu1","1","a005");
            db.addNewSong("A PINK", "LUV","apinkluv","1","a006");
            db.addNewSong("AOA","Miniskirt","aoaminiskirt2","1","a007");
            db.addNewSong("BROWN EYED GIRLS","Abracadabra","begabraca1","1","a008");
            db.addNewSong("F(X)","Electric Shock","fxshock1","1","a009");
            db.addNewSong("F(X)","Rum Pum Pum Pum","fxrum1","1","a010");
            db.addNewSong("GIRL'S DAY","Expect","girlsdayexpect1","1","a011");
            db.addNewSong("GIRL'S DAY","Darling","dirlsdaydarling","1","a012");
            db.addNewSong("GIRLS GENERATION","Gee","snsdgee","1","a013");
            db.addNewSong("GIRLS GENERATION","I Got a Boy","snsdgot","1","a014");
            db.addNewSong("KARA","Step","karastep","1","a015");
            db.addNewSong("MISS A","Good Bye Baby","missagoodbye","1","a016");
            db.addNewSong("MISS A","Only You","missaonlyyou","1","a017");
            db.addNewSong("SISTAR","So Cool","sistarcool","1","a018");
            db.addNewSong("SISTAR","Touch My Body","sistartouch","1","a019");
            db.addNewSong("T-ARA","Roly-Poly","tararoly","1","a020");
            db.addNewSong("T-ARA","Sexy Love","tarasexy","1","a021");
            db.addNewSong("2PM","Hands Up","twopmhandsup","1","a022");
            db.addNewSong("BEAST","Fiction","beastfiction","1","a023");
            db.addNewSong("BIGBANG","Fantastic Baby","bigbangfantasticbaby","1","a024");
            db.addNewSong("BIGBANG","Bang Bang Bang","bigbangbangbang","1","a025");
            db.addNewSong("BTS","Buy In Luv","btsboyinluv","1","a026");
            db.addNewSong("EXO","Growl","exocrowl2","1","a027");
            db.addNewSong("EXO","Overdose","exooverdose2","1","a028");
            db.addNewSong("GOT7","Just Right","got7right2","1","a029");
            db.addNewSong("NU'EST","Face","nuestface2","1","a030");
            db.addNewSong("SHINEE","Ring Ding Dong","shineeringding2","1","a031");
            db.addNewSong("SHINEE","Lucifer","shineelucifer2","1","a032");
            db.addNewSong("SUPER JUNIOR","Bonamana","sujubonamana2","1","a033");
            db.addNewSong("SUPER JUNIOR","Mr. Simple","sujusimple","1","a034");
            db.addNewSong("TVXQ","Mirotic","tvxqmirotic","1","a035");
            db.addNewSong("EXID","Up and Down","exidupdown","1","a036");
            db.addNewSong("WONDER GIRLS","Nobody","wondergirlsnobody3","1","a037");
            db.addNewSong("WONDER GIRLS","Be My Baby","wondergirlsbemybaby2","1","a038");
            db.addNewSong("RED VELVET","Ice Gream Cake","redvelveticegream2","1","a039");
            db.addNewSong("GOT7","If You Do","got7ifudo","1","a040");

            // Group "2" uses ids "a201" to "a240". The digit after "a" is the group number and the
            // last two digits count from 01 to 40 within the group, so the eighth entry of this
            // group is "a208".
            db.addNewSong("2NE1","Come Back Home","ne1comebackhome","2","a201");
            db.addNewSong("2NE1","Lonely","ne1lonely1","2","a202");
            db.addNewSong("4MINUTE","I My Me Mine","minimymemine","2","a203");
            db.addNewSong("4MINUTE","What’s Your Name?","minname1","2","a204");
            db.addNewSong("A PINK", "NoNoNo","apinknonono","2","a205");
            // A song's group number does not follow its band's tier. "AFTER SCHOOL" is a tier "3"
            // band yet has a song in group "2", and "TEENTOP", a tier "2" band, has one in group
            // "3".
            db.addNewSong("AFTER SCHOOL", "Flashback","afterschoolflashback","2","a206");
            db.addNewSong("AOA", "Like A Cat","aoacat1","2","a207");
            db.addNewSong("F(X)", "Hot Summer","fxhotsummer1","2","a208");
            db.addNewSong("F(X)", "Red Light","fxred1","2","a209");
            db.addNewSong("GIRL'S DAY", "Female President","girlsdaypresident1","2","a210");
            db.addNewSong("GIRLS GENERATION", "The Boys","snsdboys2","2","a211");
            db.addNewSong("GIRLS GENERATION", "Party","snsdparty3","2","a212");
            db.addNewSong("KARA", "Pandora","karapandora","2","a213");
            db.addNewSong("MISS A", "Bad Girl Good Girl","missagoodbad","2","a214");
            db.addNewSong("MISS A", "Breathe","missabreath","2","a215");
            db.addNewSong("SECRET", "Poison","secretpoison","2","a216");
            db.addNewSong("SISTAR", "Alone","sistaralone2","2","a217");
            db.addNewSong("SISTAR", "Shake It","sistarshakeit2","2","a218");
            db.addNewSong("T-ARA", "Number Nine","taranumbernine","2","a219");
            db.addNewSong("T-ARA", "Do You Know Me?","taradoyouknow2","2","a220");
            db.addNewSong("2PM", "I’ll Be Back","pmbeback","2","a221");
            db.addNewSong("2PM", "A.D.T.O.Y","pmadoy","2","a222");
            db.addNewSong("BEAST", "Beautiful Night","beastbeautifulnight","2","a223");
            db.addNewSong("BEAST", "Good Luck","beastgoodluck3","2","a224");
            db.addNewSong("BIGBANG", "Blue","bigbangblue","2","a225");
            db.addNewSong("BIGBANG", "Bad Boy","bigbangbadboy","2","a226");
            // A title can equal a band's name. The title "Boyfriend" belongs to the band
            // "BOYFRIEND", and the two differ only in case, so the band argument, not the title,
            // says which band a row is for.
            db.addNewSong("BOYFRIEND", "Boyfriend","boyfriendx2","2","a227");
            db.addNewSong("BTOB", "WOW","btobwow2","2","a228");
            db.addNewSong("BTS", "Dope","btsdope","2","a229");
            db.addNewSong("EXO", "Wolf","exowolf","2","a230");
            db.addNewSong("EXO", "Call Me baby","exocallme","2","a231");
            db.addNewSong("GOT7", "A","got7a","2","a232");
            db.addNewSong("INFINITE", "Back","infiniteback2","2","a233");
            db.addNewSong("SHINEE", "Hello","shineehello","2","a234");
            db.addNewSong("SUPER JUNIOR", "Sorry, Sorry","sujusorry","2","a235");
            db.addNewSong("SUPER JUNIOR", "Sexy, Free & Single","sujusexy","2","a236");
            db.addNewSong("TVXQ", "Catch Me","tvxqcatchme","2","a237");
            db.addNewSong("EXID", "Ah Yeah","exidahyeah","2","a238");
            db.addNewSong("WONDER GIRLS", "Like This","wondergirlslikethis","2","a239");
            db.addNewSong("RED VELVET", "Happiness","redvelverhapiness3","2","a240");

            // Group "3" uses ids "a301" to "a340". A band can have songs in several groups: "2NE1"
            // has two songs in each of the six groups, with ids a001/a002, a201/a202 and so on up
            // to a601/a602.
            db.addNewSong("2NE1","Falling in Love","ne1fallinginlove2","3","a301");
            db.addNewSong("2NE1","Fire","ne1fire","3","a302");
            db.addNewSong("4MINUTE", "HuH","minhuh2","3","a303");
            db.addNewSong("4MINUTE", "Is It Poppin?","minpoppin","3","a304");
            db.addNewSong("A PINK", "Remember","apinkremember","3","a305");
            db.addNewSong("AOA", "Heart Attack","aoaheart1","3","a306");
            db.addNewSong("F(X)", "Nu ABO","fxnuabo1","3","a307");
            db.addNewSong("GIRL'S DAY", "Something","girlsdaysomething1","3","a308");
            db.addNewSong("GIRLS GENERATION", "Mr. Mr","snsdmrmr","3","a309");
            db.addNewSong("GIRLS GENERATION", "Lion Heart","snsdlion3","3","a310");
            db.addNewSong("MISS A", "I Don't Need a Man","missadontneed2","3","a311");
            // Titles are not unique across bands. "Hush" appears here for "MISS A" (a312) and in
            // group "4" for "A PINK" (a405). "Something" appears for "GIRL'S DAY" (a308) and for
            // "TVXQ" (a431). The id and the key are what tell these rows apart.
            db.addNewSong("MISS A", "Hush","missahush","3","a312");
            db.addNewSong("SECRET", "Shy Boy","secretshyboy","3","a313");
            db.addNewSong("SISTAR", "Give It to Me","sistargiveit2","3","a314");
            db.addNewSong("T-ARA", "Cry Cry","taracry2","3","a315");
            db.addNewSong("2PM", "Go Crazy!","twopmcrazy","3","a316");
            db.addNewSong("CRAYON POP", "Bar Bar Bar","grayonbar","3","a317");
            db.addNewSong("BIGBANG", "Monster","bigbangmonster","3","a318");
            db.addNewSong("BIGBANG", "Loser","bigbangloser","3","a319");
            db.addNewSong("BLOCK B", "Nillili Mambo","blockbnillili","3","a320");
            db.addNewSong("BTS", "Danger","btsdanger","3","a321");
            db.addNewSong("EXO", "Mama","exomama","3","a322");
            db.addNewSong("EXO", "History","exohistory2","3","a323");
            db.addNewSong("GOT7", "Girls, Girls, Girls","got7girls","3","a324");
            db.addNewSong("INFINITE", "Be Mine","infinitebemine","3","a325");
            db.addNewSong("INFINITE", "Destiny","infinitedestiny","3","a326");
            db.addNewSong("SHINEE", "Sherlock","shineeshelock","3","a327");
            db.addNewSong("SHINEE", "Everybody","shineeeverybody","3","a328");
            db.addNewSong("SUPER JUNIOR", "No Other","sujunoother","3","a329");
            db.addNewSong("SUPER JUNIOR", "Mamacita","sujumamacita","3","a330");
            db.addNewSong("TEENTOP", "Rocking","teentoprocking2","3","a331");
            db.addNewSong("TVXQ", "Keep Your Head Down","tvxqkeepurhead","3","a332");
            db.addNewSong("EXID", "Every Night","exideverynight","3","a333");
            db.addNewSong("F.T.ISLAND", "Severly","ftislandsever","3","a334");
            db.addNewSong("WONDER GIRLS", "I Feel You","wondergirlsfeel","3","a335");
            db.addNewSong("B.A.P", "One shot","baponeshot","3","a336");
            db.addNewSong("CNBLUE", "I'm Sorry","cnbluesorry2","3","a337");
            db.addNewSong("RED VELVET", "Dumb Dumb","redvelvetdumb","3","a338");
            db.addNewSong("BTS", "Run","btsrun","3","a339");
            db.addNewSong("ORANGE CARAMEL", "Catallena","orangecatallena3","3","a340");

            // Group "4" uses ids "a401" to "a440" and, like every other group in this seed, holds
            // 40 rows.
            db.addNewSong("2NE1","Go Away","ne1goaway","4","a401");
            db.addNewSong("2NE1","Can't Nobody","ne1cantnobody3","4","a402");
            db.addNewSong("4MINUTE", "Hot Issue","minhotissue","4","a403");
            db.addNewSong("4MINUTE", "Whatcha Doin’ Today","minwhatcha1","4","a404");
            db.addNewSong("A PINK", "Hush","apinkhush","4","a405");
            db.addNewSong("A PINK", "Secret Garden","apinksecretgarden","4","a406");
            db.addNewSong("AOA", "Short Hair","aoashorthair1","4","a407");
            db.addNewSong("F(X)", "Chu","fxchu1","4","a408");
            db.addNewSong("GIRL'S DAY", "Twinkle Twinkle","girlsdaytwinkle1","4","a409");
            db.addNewSong("GIRL'S DAY", "Ring Ma Bell","girlsdayring1","4","a410");
            db.addNewSong("GIRLS GENERATION", "Oh!","snsdoh3","4","a411");
            db.addNewSong("GIRLS GENERATION", "Run Devil Run","snsdrun2","4","a412");
            db.addNewSong("KARA", "Mamma Mia","karamamma","4","a413");
            db.addNewSong("MISS A", "Touch","missatouch","4","a414");
            db.addNewSong("SISTAR", "Loving U","sistarlovingu","4","a415");
            db.addNewSong("T-ARA", "Bo Peep Bo Peep","tarabopeep","4","a416");
            db.addNewSong("T-ARA", "Lovey-Dovey","taralovey2","4","a417");
            db.addNewSong("2AM", "Never Let You Go","amnever","4","a418");
            db.addNewSong("B1A4", "Baby Good Night","b1a4babtgoodbye2","4","a419");
            db.addNewSong("BEAST", "Shock","beastshock","4","a420");
            db.addNewSong("BEAST", "Breath","beastbreath","4","a421");
            db.addNewSong("BIGBANG", "Bae Bae","bigbangbaebae","4","a422");
            db.addNewSong("BIGBANG", "Tonight","bigbangtonight","4","a423");
            db.addNewSong("BLOCK B", "Nalina","blockbnalina","4","a424");
            db.addNewSong("BTS", "Just One Day","btsjustoneday","4","a425");
            db.addNewSong("BTS", "War of Hormone","btswarofhormone2","4","a426");
            db.addNewSong("GOT7", "Stop Stop It","got7stopit","4","a427");
            db.addNewSong("INFINITE", "Last Romeo","infinitelastromeo","4","a428");
            db.addNewSong("SHINEE", "View","shineeview","4","a429");
            db.addNewSong("TEENTOP", "Miss Right","teentopmissright","4","a430");
            db.addNewSong("TVXQ", "Something","tvxqsomething","4","a431");
            db.addNewSong("WONDER GIRLS", "Like Money","wondergirlsmoney","4","a432");
            db.addNewSong("9MUSES", "Wild","ninemuseswild","4","a433");
            db.addNewSong("B.A.P", "Power","bappower","4","a434");
            db.addNewSong("CNBLUE", "Love Girl","cnbluelovegirl","4","a435");
            db.addNewSong("MAMAMOO", "Um Oh Ah Yeh","mamamooumah2","4","a436");
            db.addNewSong("STELLAR", "Marionette","stellarmari","4","a437");
            db.addNewSong("U-KISS", "Neverland","ukissneverland","4","a438");
            db.addNewSong("WINNER", "Empty","winnerempty","4","a439");
            db.addNewSong("ORANGE CARAMEL", "Lipstick","orangelipstick2","4","a440");

            // Group "5" uses ids "a501" to "a540". The keys mostly combine a short band prefix
            // with words from the title, sometimes with a trailing digit, as in "ne1care2". No
            // code here builds them from the title, so each one is written out.
            db.addNewSong("2NE1","I Don't Care","ne1care2","5","a501");
            db.addNewSong("2NE1","Ugly","ne1ugly","5","a502");
            db.addNewSong("4MINUTE", "Heart To Heart","minheart","5","a503");
            db.addNewSong("4MINUTE", "Muzic","minmuzik","5","a504");
            db.addNewSong("A PINK", "My My","apinkmymy2","5","a505");
            db.addNewSong("A PINK", "U You","apinkuyou1","5","a506");
            db.addNewSong("AFTER SCHOOL", "First Love","afrerschoolfirstlove2","5","a507");
            db.addNewSong("AOA", "Confused","aoaconfused2","5","a508");
            db.addNewSong("BROWN EYED GIRLS", "Sixth Sense","begsix1","5","a509");
            db.addNewSong("F(X)", "La Cha Ta","fxlachata1","5","a510");
            db.addNewSong("GIRL'S DAY", "Don't Forget Me","girlsdaydontforget","5","a511");
            db.addNewSong("GIRLS GENERATION", "Tell Me Your Wish (Genie)","snsdgenie","5","a512");
            db.addNewSong("GIRLS GENERATION", "Hoot","snsdhoot","5","a513");
            db.addNewSong("KARA", "Damaged Lady","karadamage","5","a514");
            db.addNewSong("SECRET", "I'm In Love","secretlove","5","a515");
            db.addNewSong("SISTAR", "I Swear","sistarswear","5","a516");
            db.addNewSong("T-ARA", "Sugar Free","tarasugarfree2","5","a517");
            db.addNewSong("T-ARA", "So Crazy","taracrazy","5","a518");
            db.addNewSong("2PM", "My House","pmhouse","5","a519");
            db.addNewSong("B1A4", "Beautiful Target","b1a4target","5","a520");
            db.addNewSong("BEAST", "Bad Girl","beastbadgirl","5","a521");
            db.addNewSong("SUPER JUNIOR", "Magic","sujumagic","5","a522");
            db.addNewSong("BIGBANG", "Sober","bigbangsober2","5","a523");
            db.addNewSong("BIGBANG", "Love Song","bigbanglovesong","5","a524");
            db.addNewSong("BLOCK B", "Very Good","blockbverygood","5","a525");
            db.addNewSong("BTOB", "Insane","btobinsane2","5","a526");
            db.addNewSong("BTS", "I Need You","btsineedu2","5","a527");
            db.addNewSong("INFINITE", "The Chaser","infinitechaser","5","a528");
            db.addNewSong("INFINITE", "Bad","infinitebad2","5","a529");
            db.addNewSong("MBLAQ", "Smoky Girl","mblaqsmoky","5","a530");
            db.addNewSong("NU'EST", "Action","nuestaction2","5","a531");
            db.addNewSong("SHINEE", "Why So Serious?","shineeserious","5","a532");
            db.addNewSong("SHINEE", "Dream Girl","shineedreamgirl","5","a533");
            db.addNewSong("TEENTOP", "To You","teentoptoyou2","5","a534");
            db.addNewSong("VIXX", "Eternity","vixxete","5","a535");
            db.addNewSong("F.T.ISLAND", "I Wish","ftislandwish","5","a536");
            db.addNewSong("B.A.P", "1004(Angel)","bapangel","5","a537");
            db.addNewSong("CNBLUE", "Can't Stop","cnbluecantstop2","5","a538");
            db.addNewSong("DAL SHABET", "B.B.B","dalshabetbb2","5","a539");
            db.addNewSong("ORANGE CARAMEL", "My Copycat","orangecopy2","5","a540");

            // Group "6" uses ids "a601" to "a640" and is the last song group. A band may have
            // three songs in one group, as "GIRLS GENERATION" does here with a608, a609 and a610.
            db.addNewSong("2NE1","Missing You","ne1missingyou","6","a601");
            db.addNewSong("2NE1","Hate You","ne1hateyou","6","a602");
            db.addNewSong("4MINUTE", "Mirror Mirror","minmirror2","6","a603");
            db.addNewSong("AFTER SCHOOL", "Bang!","afterschoolbang1","6","a604");
            db.addNewSong("AOA", "Elvis","aoaelvis2","6","a605");
            db.addNewSong("CLC", "Pepe","clcpepe","6","a606");
            db.addNewSong("BROWN EYED GIRLS", "Kill Bill","begkillbill2","6","a607");
            db.addNewSong("GIRLS GENERATION", "Into the new world","snsdintonew","6","a608");
            db.addNewSong("GIRLS GENERATION", "Dancing Queen","snsdqueen","6","a609");
            db.addNewSong("GIRLS GENERATION", "Catch Me If You Can","snsdcatch","6","a610");
            db.addNewSong("KARA", "Lupin","karalupin","6","a611");
            db.addNewSong("KARA", "Jumping","karajumpin","6","a612");
            db.addNewSong("SECRET", "YooHoo","secretyoohoo","6","a613");
            db.addNewSong("SUPER JUNIOR", "Devil","sujudevil2","6","a614");
            db.addNewSong("T-ARA", "Little Apple","taralittleapple","6","a615");
            db.addNewSong("2PM", "Heart Beat","pmheartbeat","6","a616");
            db.addNewSong("KARA", "Cupid","karacupid2","6","a617");
            // Titles may be made of digits and punctuation, such as "12.30" here and "0330" for
            // "U-KISS". They are passed as ordinary strings, not numbers.
            db.addNewSong("BEAST", "12.30","beast12302","6","a618");
            db.addNewSong("EXID", "Pink Hot","exidpinkhot","6","a619");
            db.addNewSong("BIGBANG", "We Like 2 Party","bigbangwelike2party","6","a620");
            db.addNewSong("BIGBANG", "Lets Not Fall In Love","bigbangletsnot","6","a621");
            db.addNewSong("BOYFRIEND", "Janus","boyfriendjanus","6","a622");
            db.addNewSong("BTOB", "Thriller","btobthriller","6","a623");
            db.addNewSong("BTOB", "Beep Beep","btobbeep","6","a624");
            db.addNewSong("INFINITE", "Paradise","infiniteparadise","6","a625");
            db.addNewSong("INFINITE", "Man In Love","infinitemaninlove","6","a626");
            db.addNewSong("SHINEE", "Married To the Music","shineemerried","6","a627");
            db.addNewSong("iKON", "My Type","ikonmytype","6","a628");
            db.addNewSong("SUPER JUNIOR", "This Is Love","sujuthisislove","6","a629");
            db.addNewSong("SUPER JUNIOR", "Spy","sujuspy","6","a630");
            db.addNewSong("B.A.P", "No Mercy","bapnomercy2","6","a631");
            db.addNewSong("CNBLUE", "Hey You","cnblueheyyou","6","a632");
            db.addNewSong("DAL SHABET", "Joker","dalshabetjoker","6","a633");
            db.addNewSong("FIESTAR", "One More","fiestaronemore","6","a634");
            db.addNewSong("U-KISS", "0330","ukiss0330","6","a635");
            db.addNewSong("TWICE", "Like Ooh-Ahh","twiceoohahh","6","a636");
            db.addNewSong("BESTIE", "Love Options","bestieloveoptions","6","a637");
            db.addNewSong("RAINBOW", "Sunshine","rainbowsunshine","6","a638");
            db.addNewSong("GFRIEND", "Me Gustas Tu","gfriendgustas","6","a639");
            db.addNewSong("ORANGE CARAMEL", "Shanghai Romance","orangeshanghai","6","a640");

            // Member rows take a band name, a member name, a lowercase key, a number from "1" to
            // "6" and an id of the form "b" plus four digits. The rows are listed band by band,
            // mostly in reverse alphabetical order of band, and the ids rise from "b0001" down the
            // list.
            db.addNewMember("WONDER GIRLS","Kim Yubin","wonderyubin","3","b0001");
            db.addNewMember("WONDER GIRLS","Park Yeeun","wonderyeeun","3","b0002");
            // The number is set row by row and can differ within a band. Here the "WONDER GIRLS"
            // members get "3", "3", "1" and "3", so the value is not taken from the band's tier.
            db.addNewMember("WONDER GIRLS","Lee Sunmi","wondersumni","1","b0003");
            db.addNewMember("WONDER GIRLS","Woo Hyerim","wonderhyerim","3","b0004");
            db.addNewMember("WINNER","Kang Seungyoon","winnerseungyoon","5","b0005");
            db.addNewMember("WINNER","Song Minho","winnermino","6","b0006");
            db.addNewMember("WINNER","Kim Jinwoo","winnerjinwoo","4","b0007");
            db.addNewMember("WINNER","Lee Seunghoon","winnerseunghoon","4","b0008");
            db.addNewMember("WINNER","Nam Taehyun","winnertaehyun","6","b0009");
            db.addNewMember("VIXX","N","vixxn","4","b0010");
            db.addNewMember("VIXX","Leo","vixxleo","5","b0011");
            db.addNewMember("VIXX","Ken","vixxken","4","b0012");
            db.addNewMember("VIXX","Ravi","vixxravi","5","b0013");
            db.addNewMember("VIXX","Hongbin","vixxhongbin","6","b0014");
            db.addNewMember("VIXX","Hyuk","vixxhyuk","6","b0015");
            db.addNewMember("iKON","B.I","ikonbi","6","b0016");
            db.addNewMember("iKON","Bobby","ikonbobby","6","b0017");
            db.addNewMember("iKON","Chanwoo","ikonchanwoo","6","b0018");
            // Ids are unique but not contiguous: this row jumps from "b0018" to "b0020". The
            // highest id is therefore larger than the number of member rows, and a new row needs
            // an id checked against the existing ones rather than one derived from a count.
            db.addNewMember("iKON","Donghyuk","ikondonghyuk","6","b0020");
            db.addNewMember("iKON","Jinhwan","ikonjinhwan","6","b0021");
            db.addNewMember("iKON","Junhoe","ikonjune","6","b0022");
            db.addNewMember("iKON","Yunhyeong","ikonyunhyeong","6","b0023");
            db.addNewMember("TVXQ","U-Know Yunho","tvxqyunho","1","b0024");
            db.addNewMember("TVXQ","Max Changmin","tvxqchangmin","1","b0025");
            db.addNewMember("TEENTOP","C.A.P","teentopcap","2","b0026");
            db.addNewMember("TEENTOP","Chunji","teentopchunji","5","b0027");
            db.addNewMember("TEENTOP","L.Joe","teentopljoe","4","b0028");
            db.addNewMember("TEENTOP","Niel","teentopniel","1","b0029");
            db.addNewMember("TEENTOP","Ricky","teentopricky","4","b0030");
            db.addNewMember("TEENTOP","Changjo","teentopchangjo","5","b0031");
            db.addNewMember("T-ARA","Boram","taraboram","3","b0032");
            db.addNewMember("T-ARA","Qri","taraqri","3","b0033");
            db.addNewMember("T-ARA","Soyeon","tarasoyeon","5","b0034");
            db.addNewMember("T-ARA","Eunjung","taraeunjung","1","b0035");
            db.addNewMember("T-ARA","Hyomin","tarahyomin","1","b0036");
            db.addNewMember("T-ARA","Jiyeon","tarajiyeon","5","b0037");
            db.addNewMember("SUPER JUNIOR","Leeteuk","sujuleeteuk","2","b0038");
            db.addNewMember("SUPER JUNIOR","Heechul","sujuheechul","2","b0039");
            db.addNewMember("SUPER JUNIOR","Yesung","sujuyesung","2","b0040");
            db.addNewMember("SUPER JUNIOR","Kangin","sujukangin","4","b0041");
            db.addNewMember("SUPER JUNIOR","Shindong","sujushindong","2","b0042");
            db.addNewMember("SUPER JUNIOR","Sungmin","sujusungmin","4","b0043");
            db.addNewMember("SUPER JUNIOR","Eunhyuk","sujueunhyuk","1","b0044");
            db.addNewMember("SUPER JUNIOR","Donghae","sujudonghae","4","b0045");
            db.addNewMember("SUPER JUNIOR","Siwon","sujusimon","1","b0046");
            db.addNewMember("SUPER JUNIOR","Ryeowook","sujurewook","4","b0047");
            db.addNewMember("SUPER JUNIOR","Kyuhyun","sujukyuhyun","2","b0048");
            db.addNewMember("STELLAR","Gayoung","stellargayoung","5","b0049");
            db.addNewMember("STELLAR","Minhee","stellarminhee","5","b0050");
            db.addNewMember("STELLAR","Hyoeun","stellarhyoeun","6","b0051");
            db.addNewMember("STELLAR","Junyool","stellarjunyool","6","b0052");
            db.addNewMember("SISTAR","Hyolyn","sistarhyorin","1","b0053");
            db.addNewMember("SISTAR","Bora","sistarbora","3","b0054");
            db.addNewMember("SISTAR","Soyou","sistarsoyou","1","b0055");
            db.addNewMember("SISTAR","Dasom","sistardasom","3","b0056");
            db.addNewMember("SHINHWA","Eric Mun","shinhwaeric","4","b0057");
            db.addNewMember("SHINHWA","Lee Min-woo","shinhwaminwoo","4","b0058");
            db.addNewMember("SHINHWA","Kim Dong-wan","shinhwadongwan","4","b0059");
            db.addNewMember("SHINHWA","Shin Hye-sung","shinhwahyesung","4","b0060");
            db.addNewMember("SHINHWA","Jun Jin","shinhwajunjin","4","b0061");
            db.addNewMember("SHINHWA","Andy Lee","shinhwaandy","4","b0062");
            db.addNewMember("SHINEE","Onew","shineeonew","2","b0063");
            db.addNewMember("SHINEE","Jonghyun","shineejonghyun","2","b0064");
            db.addNewMember("SHINEE","Key","shineekey","2","b0065");
            db.addNewMember("SHINEE","Minho","shineeminho","1","b0066");
            db.addNewMember("SHINEE","Taemin","shineetaemin","1","b0067");
            db.addNewMember("SECRET","Jun Hyoseong","secrethyosung","3","b0068");
            db.addNewMember("SECRET","Jung Hana","secrethana","5","b0069");
            db.addNewMember("SECRET","Song Jieun","secretjieun","5","b0070");
            // Another jump, from "b0070" to "b0080". The next band continues from "b0081", and
            // similar jumps occur at "b0091" and "b0192".
            db.addNewMember("SECRET","Han Sunhwa","secretsunhwa","3","b0080");
            db.addNewMember("RED VELVET","Irene","redirene","4","b0081");
            db.addNewMember("RED VELVET","Seulgi","redseulgi","3","b0082");
            db.addNewMember("RED VELVET","Wendy","redwendy","3","b0083");
            db.addNewMember("RED VELVET","Joy","redjoy","5","b0084");
            db.addNewMember("RED VELVET","Yeri","redyeri","5","b0085");
            db.addNewMember("MISS A","Fei","missafei","3","b0091");
            db.addNewMember("MISS A","Jia","missajia","3","b0092");
            db.addNewMember("MISS A","Min","missamin","3","b0093");
            db.addNewMember("MISS A","Suzy","missasuzy","1","b0094");
            db.addNewMember("MAMAMOO","Solar","mamamoosolar","5","b0095");
            db.addNewMember("MAMAMOO","Moonbyul","mamamoobyulyi","5","b0096");
            db.addNewMember("MAMAMOO","Wheein","mamamoowheein","6","b0097");
            db.addNewMember("MAMAMOO","Hwasa","mamamoohwasa","6","b0098");
            db.addNewMember("KARA","Park Gyuri","karagyuri","3","b0099");
            db.addNewMember("KARA","Han Seungyeon","karaseungyeon","3","b0100");
            db.addNewMember("KARA","Goo Hara","karahara","1","b0101");
            db.addNewMember("KARA","Heo Youngji","karayoungji","5","b0102");
            db.addNewMember("INFINITE","Sungkyu","infinitesungkyu","1","b0103");
            db.addNewMember("INFINITE","Dongwoo","infinitedongwoo","2","b0104");
            db.addNewMember("INFINITE","Woohyun","infinitewoohyun","4","b0105");
            db.addNewMember("INFINITE","Hoya","infinitehoya","4","b0106");
            db.addNewMember("INFINITE","Sungyeol","infinitesungyeol","2","b0107");
            db.addNewMember("INFINITE","Sungjong","infinitesungjong","2","b0108");
            db.addNewMember("INFINITE","L","infinitel","1","b0109");
            db.addNewMember("HELLO VENUS","Alice","helloalice","6","b0110");
            db.addNewMember("HELLO VENUS","Nara","hellonara","5","b0111");
            db.addNewMember("HELLO VENUS","Lime","hellolime","6","b0112");
            db.addNewMember("HELLO VENUS","Yooyoung","helloyooyoung","6","b0113");
            db.addNewMember("HELLO VENUS","Seoyoung","helloseoyoung","6","b0114");
            db.addNewMember("HELLO VENUS","Yeoreum","helloyeoreum","6","b0115");
            db.addNewMember("GOT7","JB","got7jb","2","b0116");
            db.addNewMember("GOT7","Mark","got7mark","4","b0117");
            db.addNewMember("GOT7","Jackson","got7jackson","2","b0118");
            db.addNewMember("GOT7","Junior","got7junior","2","b0119");
            db.addNewMember("GOT7","Youngjae","got7youngjae","5","b0120");
            db.addNewMember("GOT7","BamBam","got7bambam","4","b0121");
            db.addNewMember("GOT7","Yugyeom","got7yugyeom","5","b0122");
            db.addNewMember("GIRLS GENERATION","Taeyeon","snsdtaeyeon","3","b0123");
            db.addNewMember("GIRLS GENERATION","Sunny","snsdsunny","1","b0124");
            db.addNewMember("GIRLS GENERATION","Tiffany","snsdtiffany","3","b0125");
            db.addNewMember("GIRLS GENERATION","Hyoyeon","snsdhyoyeon","5","b0126");
            db.addNewMember("GIRLS GENERATION","Yuri","snsdyuri","3","b0127");
            db.addNewMember("GIRLS GENERATION","Sooyoung","snsdsooyoung","3","b0128");
            db.addNewMember("GIRLS GENERATION","Yoona","snsdyoona","1","b0129");
            db.addNewMember("GIRLS GENERATION","Seohyun","snsdseohyun","5","b0130");
            // Member names repeat across bands, so a name alone does not identify a row. "Sojin"
            // is used here (b0131) and for "9MUSES" (b0245). "Jimin" is used for "BTS" (b0172) and
            // "AOA" (b0228). "Hyuna" is used for "9MUSES" (b0239) and "4MINUTE" (b0250).
            db.addNewMember("GIRL'S DAY","Sojin","gdaysojin","3","b0131");
            db.addNewMember("GIRL'S DAY","Yura","gdayyura","3","b0132");
            db.addNewMember("GIRL'S DAY","Minah","gdayminah","5","b0133");
            db.addNewMember("GIRL'S DAY","Hyeri","gdayhyeri","5","b0134");
            db.addNewMember("F(X)","Victoria","fxvictoria","3","b0135");
            db.addNewMember("F(X)","Amber","fxamber","1","b0136");
            db.addNewMember("F(X)","Luna","fxluna","3","b0137");
            db.addNewMember("F(X)","Krystal","fxkrystal","1","b0138");
            db.addNewMember("F.T.ISLAND","Hongki","ftislandhongki","1","b0139");
            db.addNewMember("F.T.ISLAND","Jaejin","ftislandjaejin","4","b0140");
            db.addNewMember("F.T.ISLAND","Minhwan","ftislandminhwan","6","b0141");
            db.addNewMember("F.T.ISLAND","Seunghyun","ftislandseunghyun","6","b0142");
            db.addNewMember("F.T.ISLAND","Choi Jong Hoon","ftislandjonghoon","2","b0143");
            db.addNewMember("EXO","Xiumin","exoxiumin","2","b0144");
            db.addNewMember("EXO","Suho","exosuho","2","b0145");
            db.addNewMember("EXO","Lay","exolay","4","b0146");
            db.addNewMember("EXO","Baekhyun","exobaekhyun","2","b0147");
            db.addNewMember("EXO","Chen","exochen","4","b0148");
            db.addNewMember("EXO","Chanyeol ","exochanyeol","2","b0149");
            db.addNewMember("EXO","D.O. ","exodo","1","b0150");
            db.addNewMember("EXO","Kai","exokai","1","b0151");
            db.addNewMember("EXO","Sehun","exosehun","2","b0152");
            db.addNewMember("EXID","Solji","exidsolji","3","b0153");
            db.addNewMember("EXID","LE","exidle","3","b0154");
            db.addNewMember("EXID","Hani","exidhani","1","b0155");
            db.addNewMember("EXID","Hyerin","exidhyerin","5","b0156");
            db.addNewMember("EXID","Junghwa","exidjunghwa","5","b0157");
            db.addNewMember("DAL SHABET","Serri","dalserri","5","b0158");
            db.addNewMember("DAL SHABET","AhYoung","dalahyoung","5","b0159");
            db.addNewMember("DAL SHABET","Jiyul","daljuyul","5","b0160");
            db.addNewMember("DAL SHABET","Woohee","dalwoohee","6","b0161");
            db.addNewMember("DAL SHABET","Kaeun","dalgaeun","6","b0162");
            db.addNewMember("DAL SHABET","Subin","dalsubin","6","b0163");
            db.addNewMember("CNBLUE","Jung Yong-hwa","cnblueyonghwa","4","b0164");
            db.addNewMember("CNBLUE","Lee Jong-hyun","cnbluejonghyun","4","b0165");
            db.addNewMember("CNBLUE","Kang Min-hyuk","cnblueminhyuk","4","b0166");
            db.addNewMember("CNBLUE","Lee Jung-shin","cnbluejungshin","4","b0167");
            // All seven "BTS" rows carry "2". "CNBLUE", "SHINHWA", "iKON" and "9MUSES" likewise
            // use one value for every member, while bands such as "WONDER GIRLS" mix values.
            db.addNewMember("BTS","Jin","btsjin","2","b0168");
            db.addNewMember("BTS","Suga","btssuga","2","b0169");
            db.addNewMember("BTS","J-Hope","btsjhope","2","b0170");
            db.addNewMember("BTS","Rap Monster","btsrapmonster","2","b0171");
            db.addNewMember("BTS","Jimin","btsjimin","2","b0172");
            db.addNewMember("BTS","V","btsv","2","b0173");
            db.addNewMember("BTS","Jungkook","btsjungkook","2","b0174");
            db.addNewMember("BTOB","Seo Eunkwang","btobeukwang","6","b0175");
            db.addNewMember("BTOB","Lee Minhyuk","btobminhyuk","5","b0176");
            db.addNewMember("BTOB","Lee Changsub","btobchangsub","6","b0177");
            db.addNewMember("BTOB","Lim Hyunsik","btobhyunsik","5","b0178");
            db.addNewMember("BTOB","Peniel","btobpeniel","6","b0179");
            db.addNewMember("BTOB","Jung Ilhoon","btobilhoon","5","b0180");
            db.addNewMember("BTOB","Yook Sungjae","btobsungjae","6","b0181");
            db.addNewMember("BROWN EYED GIRLS","JeA","begjea","3","b0182");
            db.addNewMember("BROWN EYED GIRLS","Miryo","begmiryo","5","b0183");
            db.addNewMember("BROWN EYED GIRLS","Narsha","begnarsha","3","b0184");
            db.addNewMember("BROWN EYED GIRLS","Gain","beggain","1","b0185");
            db.addNewMember("BLOCK B","Zico","blockbzico","1","b0192");
            db.addNewMember("BLOCK B","Taeil","blockbtaeil","4","b0193");
            db.addNewMember("BLOCK B","B-Bomb","blockbbbomb","2","b0194");
            db.addNewMember("BLOCK B","Jaehyo","blockbjaehyo","5","b0195");
            db.addNewMember("BLOCK B","U-Kwon","blockbukwon","2","b0196");
            db.addNewMember("BLOCK B","Kyung","blockbkyung","6","b0197");
            db.addNewMember("BLOCK B","P.O","blockbpo","4","b0198");
            db.addNewMember("BIGBANG","T.O.P","bigbangtop","1","b0199");
            db.addNewMember("BIGBANG","Taeyang","bigbangtaeyang","2","b0200");
            db.addNewMember("BIGBANG","G-Dragon","bigbanggdragon","1","b0201");
            db.addNewMember("BIGBANG","Daesung","bigbangdaesung","2","b0202");
            db.addNewMember("BIGBANG","Seungri","bigbangseungri","2","b0203");
            db.addNewMember("BEAST","Hyunseung","beasthyunseung","4","b0204");
            db.addNewMember("BEAST","Yoseob","beastyoseob","2","b0205");
            db.addNewMember("BEAST","Kikwang","beastkikwang","1","b0206");
            db.addNewMember("BEAST","Doojoon","beastdoojoon","4","b0207");
            db.addNewMember("BEAST","Dongwoon","beastdongwoon","2","b0208");
            db.addNewMember("BEAST","Junhyung","beastjunhyung","4","b0209");
            db.addNewMember("B1A4","Sandeul","b1a4sandeul","5","b0210");
            db.addNewMember("B1A4","CNU","b1a4cnu","2","b0211");
            db.addNewMember("B1A4","Jinyoung","b1a4jinyoung","5","b0212");
            db.addNewMember("B1A4","Baro","b1a4baro","4","b0213");
            db.addNewMember("B1A4","Gongchan","b1a4gongchan","4","b0214");
            db.addNewMember("B.A.P","YongGuk","bapyongguk","4","b0215");
            db.addNewMember("B.A.P","HimChan","baphimchan","6","b0216");
            db.addNewMember("B.A.P","DaeHyun","bapdaehyun","6","b0217");
            // This name is spelled differently from "Youngjae" in the "GOT7" block (b0120). The
            // keys "bapyoungjae" and "got7youngjae" carry band prefixes that keep the two rows
            // apart.
            db.addNewMember("B.A.P","YoungJae ","bapyoungjae","6","b0218");
            db.addNewMember("B.A.P","JongUp","bapjongup","4","b0219");
            db.addNewMember("B.A.P","Zelo","bapzelo","2","b0220");
            db.addNewMember("A PINK","Eunji","apinkeunji","1","b0221");
            db.addNewMember("A PINK","Hayoung","apinkhayoung","5","b0222");
            db.addNewMember("A PINK","Namjoo ","apinknamjoo","5","b0223");
            db.addNewMember("A PINK","Bomi","apinkbomi","1","b0224");
            db.addNewMember("A PINK","Chorong","apinkchorong","3","b0225");
            db.addNewMember("A PINK","Naeun","apinknaeun","3","b0226");
            db.addNewMember("AOA","Choa","aoachoa","1","b0227");
            db.addNewMember("AOA","Jimin","aoajimin","1","b0228");
            db.addNewMember("AOA","Yuna","aoayuna","3","b0229");
            db.addNewMember("AOA","Hyejeong","aoahyejung","3","b0230");
            db.addNewMember("AOA","Mina","aoaminah","3","b0231");
            db.addNewMember("AOA","Seolhyun","aoaseolhyun","5","b0232");
            db.addNewMember("AOA","Chanmi","aoachanmi","5","b0233");
            // Member keys do not always start with the full band name. "AFTER SCHOOL" members use
            // "as", "9MUSES" members use "muses", "4MINUTE" members use "min" and "2PM" members
            // use "pm", so a new key's prefix has to be copied from existing rows of the same
            // band.
            db.addNewMember("AFTER SCHOOL","Jungah","asjungah","3","b0234");
            db.addNewMember("AFTER SCHOOL","Uee","asuee","1","b0235");
            db.addNewMember("AFTER SCHOOL","Raina","asraina","3","b0236");
            db.addNewMember("AFTER SCHOOL","Nana","asnana","3","b0237");
            db.addNewMember("AFTER SCHOOL","Lizzy","aslizzy","1","b0238");
            db.addNewMember("9MUSES","Hyuna","museshyuna","6","b0239");
            db.addNewMember("9MUSES","Euaerin","museseuaerin","6","b0240");
            db.addNewMember("9MUSES","Sungah","musessungah","6","b0241");
            db.addNewMember("9MUSES","Kyungri","museskyungri","6","b0242");
            db.addNewMember("9MUSES","Hyemi","museshyemi","6","b0243");
            db.addNewMember("9MUSES","Minha","musesminha","6","b0244");
            db.addNewMember("9MUSES","Sojin","musessojin","6","b0245");
            db.addNewMember("9MUSES","Keumjo","museskeumjo","6","b0246");
            db.addNewMember("4MINUTE","Jihyun","minjihyun","3","b0247");
            db.addNewMember("4MINUTE","Gayoon","mingayoon","3","b0248");
            db.addNewMember("4MINUTE","Jiyoon","minjiyoon","5","b0249");
            db.addNewMember("4MINUTE","Hyuna","minhyuna","1","b0250");
            db.addNewMember("4MINUTE","Sohyun","minsohyun","5","b0251");
            db.addNewMember("2PM","Nichkhun","pmnickhun","1","b0252");
            db.addNewMember("2PM","Taecyeon","pmtaecyeon","4","b0253");
            db.addNewMember("2PM","Jun K","pmjunk","4","b0254");
            db.addNewMember("2PM","Wooyoung","pmwooyoung","2","b0255");
            db.addNewMember("2PM","Junho","pmjunho","1","b0256");
            db.addNewMember("2PM","Chansung","pmchansung","2","b0257");
            // These are the last member rows, and after them the only remaining write is the
            // marker row. The "2NE1" member keys use the "ne1" prefix also seen in its song keys,
            // such as "ne1fire".
            db.addNewMember("2NE1","CL","ne1cl","1","b0258");
            db.addNewMember("2NE1","Bom","ne1bom","3","b0259");
            db.addNewMember("2NE1","Dara","ne1dara","3","b0260");
            db.addNewMember("2NE1","Minzy","ne1minzy","1","b0261");

            // The marker row is written after every score, band, song and member row. If seeding
            // stops partway through the inserts above, a later launch finds no marker and seeds
            // again; each table replaces a row re-added with the same key.
            db.addUpdated("firsts", "updated_version", "aug2015", "firsts");
        }
        // This runs on both branches of the version check. MainActivity opens after seeding on a
        // run that seeds, and straight after the marker read on any other run. The explicit intent
        // names the target class directly.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // finish closes this activity once MainActivity has been started, so Back from
        // MainActivity does not lead back here. The next time this activity is created, the marker
        // check decides again whether to seed.
        finish();
    }
}
