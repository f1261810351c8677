package com.galroro.app.dynamiclauncher;

import com.galroro.app.tour.SplashScreenActivity;

/**
 * Launcher entry with the Republic Day icon. The manifest declares it as an activity-alias of the splash screen;
 * HomeActivity enables exactly one launcher entry at a time (remote config "launcher_icon").
 */
public class RepublicDayLauncher extends SplashScreenActivity {
}
