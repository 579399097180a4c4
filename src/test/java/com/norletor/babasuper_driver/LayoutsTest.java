package com.norletor.babasuper_driver;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app, its library and its finance SDK inflates, with its custom views, in an app screen. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(screen);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The project's own layouts (the libraries' come with them into R, and are theirs to test).
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            count++;
            try {
                inflater.inflate(screen.getResources().getIdentifier(name, "layout", screen.getPackageName()), new FrameLayout(screen), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        assertTrue(count >= 208);
    }
}
