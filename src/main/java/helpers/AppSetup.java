package helpers;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;

/**
 * App-wide set-up that needs the application: the theme the user chose (light or dark) is applied
 * before the first screen opens.
 */
public final class AppSetup {

    private AppSetup() {
    }

    public static void init(DDApplication application) {
        AppCompatDelegate.setDefaultNightMode(application.getSession().getAppTheme());
    }
}
