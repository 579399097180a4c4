package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;

import com.norletor.babasuper_driver.R;

/**
 * City location screen whose search is the address search of SearchActivity; a city picked
 * there closes this screen too. Everything else is the LocationNewActivity screen.
 */
public class LocationActivity extends LocationNewActivity {

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else {
            super.onClick(view);
        }
    }
}
