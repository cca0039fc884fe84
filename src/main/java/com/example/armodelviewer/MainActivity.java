package com.example.armodelviewer;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import unnamed.ExceptionHelper;

public class MainActivity extends Activity {
    // Read by the splash exit animation so that this class is initialized before it runs
    public static int splashFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setOnExitAnimationListener(ExceptionHelper::animateDismiss);
    }
}
