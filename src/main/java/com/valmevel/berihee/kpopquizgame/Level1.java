package com.valmevel.berihee.kpopquizgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

/**
 * Level list: levels 1 to 66, each shown with the drawable named by its stored state ("close",
 * "open", "star1", "star2" or "star3"). Only a level that is not "close" opens.
 */
public class Level1 extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level1);
        GridLayout levels = findViewById(R.id.levels);
        DataBase db = new DataBase(this);
        for (int i = 1; i <= 66; i++) {
            String state = db.getScoreinfo(String.valueOf(i));
            Button level = new Button(this);
            level.setText(String.valueOf(i));
            level.setTag(state);
            level.setBackgroundResource(getResources().getIdentifier(state, "drawable", getPackageName()));
            level.setOnClickListener(this);
            levels.addView(level);
        }
    }

    @Override
    public void onClick(View v) {
        if (!v.getTag().equals("close")) {
            new Changelevel(this).levelchange(Integer.parseInt(((Button) v).getText().toString()));
        }
    }
}
