/*
 * Turns a string array into UTF-8 JSON bytes, storing each entry under its index as a key ("0",
 * "1", …). unpersist reads the bytes back into a fixed 27-slot array.
 */
package com.valmevel.berihee.kpopquizgame;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class SkeletonTurn {
    public static final String TAG = "terekest";
    public String[] str = new String[27];


    /**
     * A null entry leaves no key, because org.json's put removes the mapping for a null value, so
     * that entry comes back as null.
     */
    public byte[] persist(String[] strings) {
        JSONObject retVal = new JSONObject();
        Log.d("checkingjust","SCELETONTURN - PRESIST");

        try {
            for(int i=0; i<strings.length; i++){
                retVal.put( Integer.toString(i),strings[i]);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonString = retVal.toString();

        return jsonString.getBytes(Charset.forName("UTF-8"));

    }

    /**
     * Null input gives 27 nulls. Missing keys stay null, and keys 27 and above are dropped. If the
     * JSON cannot be parsed, the error is logged and all-null slots are returned. Only a decoding
     * failure returns null.
     */
    public static String[] unpersist(byte[] byteArray) {
        Log.d("checkingjust","SCELETONTURN - UNPRESIST");
        String[] retVal;

        if (byteArray == null){
            retVal = new String[27];
        }

        else {
            String jsonString;
            try {
                jsonString = new String(byteArray, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }

            retVal = new String[27];

            try {
                JSONObject obj = new JSONObject(jsonString);
                for (int j = 0; j < retVal.length; j++) {
                    if (obj.has(Integer.toString(j))) {

                        retVal[j] = obj.getString(Integer.toString(j));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return retVal;
    }
}
