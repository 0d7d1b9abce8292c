/*
 * Verse favourites live in the "favorite" preferences, keyed by the verse id that is passed in,
 * and setFavorite writes them with apply, which does not block. Parcels carry only text, meaning
 * and id. The preferences handle is transient and is reopened by the constructor, so a copy
 * rebuilt from a parcel reads and writes the same favourites as the instance it came from.
 */
package app.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.BellaRio.shrimadbhagwadgeeta.MainApplication;

/**
 * One verse of chapters.json. A new Shlok also opens the verse favourites: the "favorite"
 * preferences, a boolean per shlok id.
 */
public class Shlok implements Parcelable {

    public String id;
    public String text;
    public String meaning;

    public transient SharedPreferences preferences;

    public Shlok() {
        preferences = MainApplication.instance.getSharedPreferences("favorite", 0);
    }

    /**
     * this() runs first, so preferences is set before the fields are filled.
     */
    public Shlok(String text, String meaning, String id) {
        this();
        this.text = text;
        this.meaning = meaning;
        this.id = id;
    }

    /**
     * This reads the id argument, not this.id, and an id that was never stored counts as not a
     * favourite.
     */
    public boolean isFavorite(String id) {
        return preferences.getBoolean(id, false);
    }

    public void setFavorite(String id, boolean favorite) {
        preferences.edit().putBoolean(id, favorite).apply();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order of text, meaning, id must match the argument order of the three-string
        // constructor used in createFromParcel.
        parcel.writeString(text);
        parcel.writeString(meaning);
        parcel.writeString(id);
    }

    public static final Creator<Shlok> CREATOR = new Creator<Shlok>() {
        @Override
        public Shlok createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the three reads come back in the
            // order they were written above.
            return new Shlok(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Shlok[] newArray(int size) {
            return new Shlok[size];
        }
    };
}
