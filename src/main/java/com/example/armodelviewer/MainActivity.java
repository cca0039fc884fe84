/*
 * Hosts the app's whole UI in one activity: onCreate installs the splash screen, then sets
 * composed content whose root is a navigation host starting at "home". The Composer that
 * setContent returns is kept so the back key and teardown can reach it. Activity and permission
 * results go first to the launchers the screens registered, and reach the platform only when none
 * claims them. onCreate must run before back presses or onDestroy, since both use that Composer.
 */
package com.example.armodelviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.core.splashscreen.SplashScreen;

import kotlin.Unit;
import unnamed.Composer;
import unnamed.DispatchLambda;
import unnamed.ExceptionHelper;
import unnamed.NavHostKt;
import unnamed.NavigatorHolder;
import unnamed.PermissionLauncher;
import unnamed.ResultLaunchers;
import unnamed.ValueSupplier;

public class MainActivity extends Activity {
    // Read by the splash exit animation so that this class is initialized before it runs
    public static int splashFlag;

    private Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, the order the AndroidX splash
        // library requires.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setOnExitAnimationListener(ExceptionHelper::animateDismiss);
        ValueSupplier host = new ValueSupplier(0, this);
        composer = ComponentActivityKt.setContent(this, null, (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            NavigatorHolder navigator = NavigatorHolder.remember(composer);
            // DispatchLambda kind 23 builds the navigation graph from the remembered navigator and
            // host.
            NavHostKt.NavHost(navigator.controller, "home", new DispatchLambda(navigator, host, 23), composer);
            return Unit.INSTANCE;
        });
    }

    // A result for a launcher that a screen remembered (sign-in, photo picker) goes back to it
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ResultLaunchers.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // The user's answer to a permission request goes back to the launcher that asked
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!PermissionLauncher.deliver(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the composed UI first; the activity's default back runs only when the UI
        // reports that it handled nothing.
        if (!composer.onBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
    }
}
