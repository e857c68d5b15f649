/*
 * Main menu wiring: onCreate sets this activity as the click listener of both the play and duel
 * buttons, and onClick tells them apart by view id to start Level1 or MultiMainActivity.
 */
package com.valmevel.berihee.kpopquizgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu: opens the level list or the two-player duel.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.play).setOnClickListener(this);
        findViewById(R.id.duel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only these two buttons have this listener, so any click that is not play comes from
        // duel.
        if (v.getId() == R.id.play) {
            startActivity(new Intent(this, Level1.class));
        } else {
            startActivity(new Intent(this, MultiMainActivity.class));
        }
    }
}
