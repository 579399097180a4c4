package com.norletor.babasuper_driver;

import android.app.Activity;
import android.content.Intent;

import com.norletor.babasuper_driver.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The start (README): under Robolectric, starts the backend stand-in, points the app at it, launches
 * WelcomeActivity and follows the app to the first screen that waits for the user, printing each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend backend = new Backend().start();
        try {
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Screens.settle();
            while (true) {
                System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + Screens.shown(screen));
                Intent next = Screens.nextStarted(screen);
                if (next == null) break;
                screen = Screens.open(next);
            }
            System.out.println("waiting for the user on " + screen.getClass().getSimpleName());
        } finally {
            backend.stop();
        }
    }
}
