package com.meldarix.bangla_recipe;

import android.app.Activity;

import org.junit.Test;

/** The app's start here: opens the launcher activity, lets the splash pass, prints the screen. */
public class AppLauncher extends AppTest {
    @Test
    public void start() {
        Activity activity = startApp();
        System.out.println(activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView()).forEach(System.out::println);
    }
}
