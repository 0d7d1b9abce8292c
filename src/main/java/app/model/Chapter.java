package app.model;

import android.content.SharedPreferences;

import com.BellaRio.shrimadbhagwadgeeta.MainApplication;

import java.util.List;

/**
 * One chapter of chapters.json. A new Chapter also opens the chapter favourites: the "intro"
 * preferences, a boolean per chapter id.
 */
public class Chapter {

    public Integer id;
    public String name;
    public String imageName;
    public List<Shlok> verses;

    public transient SharedPreferences preferences;

    public Chapter() {
        preferences = MainApplication.instance.getSharedPreferences("intro", 0);
    }

    public boolean isFavorite(Integer id) {
        return preferences.getBoolean(String.valueOf(id), false);
    }
}
