/*
 * Builds one page showing a shlok and its meaning, each with a text-to-speech toggle. `b()` first
 * reads the position, chapter number and optional shlok list from its arguments. `onCreateView`
 * then loads `chapters.json` from assets, applies fonts and a text size from the default
 * preferences, and fills the text. The list entry at `position` is used first; a matching chapter
 * in the JSON overrides it. Two Hindi TTS engines start asynchronously, and each toggle is enabled
 * only once its engine is ready. `onViewCreated` picks the card background, and `C()`, `z()` and
 * `D()` stop and shut down both engines.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import app.model.Chapter;
import app.model.ChapterData;
import app.model.Shlok;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ChapterFragment extends Fragment {

    public View rootView;

    public int position;
    public int chapterNo;

    public TextToSpeech meaningTts;
    public TextToSpeech shlokTts;

    public List<Shlok> shloks = new ArrayList<>();

    public TextView shlokView;
    public TextView meaningView;

    public ToggleButton shlokSpeechToggle;
    public ToggleButton meaningSpeechToggle;

    public String shlokText;
    public String meaningText;

    public LinearLayout cardLayout;

    public HashMap<String, String> utteranceParams = new HashMap<>();

    public SharedPreferences prefs;
    public int savedChoice;
    public int choice;
    public int intentChoice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        String json = null;
        Context context = d();
        try {
            InputStream is = context.getAssets().open("chapters.json");

            // Sizes the buffer from `available()` and fills it with one `read` call. If opening
            // the asset throws, `json` stays null.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();

        }

        final Gson gson = new Gson();

        prefs = PreferenceManager.getDefaultSharedPreferences(d());
        // Any value other than Small, Medium or Large leaves the text size the layout gives.
        final String titleSize = prefs.getString("setting_title_font_size", "Medium");

        // Gson returns null for a null string, so a failed asset read gives `data == null` and the
        // JSON branch below is skipped.
        final ChapterData data = gson.fromJson(json, ChapterData.class);      //parsing the chapters json

        rootView = inflater.inflate(R.layout.fragment_dynamic, container, false);

        Typeface boldItalic = Typeface.createFromAsset(d().getAssets(), "AmaranthBI.ttf");
        Typeface regular = Typeface.createFromAsset(d().getAssets(), "Amaranth.ttf");


        shlokView = (TextView) rootView.findViewById(R.id.c);
        meaningView = (TextView) rootView.findViewById(R.id.matlab);
        shlokSpeechToggle = (ToggleButton) rootView.findViewById(R.id.speech);
        meaningSpeechToggle = (ToggleButton) rootView.findViewById(R.id.speech2);

        shlokSpeechToggle.setEnabled(false);
        meaningSpeechToggle.setEnabled(false);

        shlokView.setTypeface(boldItalic);
        meaningView.setTypeface(regular);

        // `setTextSize(float)` is in scaled pixels: Small gives 20, Medium 23, Large 25.
        if (titleSize.equals("Small")) {
            shlokView.setTextSize(20);
            meaningView.setTextSize(20);
        } else if (titleSize.equals("Large")) {
            shlokView.setTextSize(25);
            meaningView.setTextSize(25);
        } else if (titleSize.equals("Medium")) {
            shlokView.setTextSize(23);
            meaningView.setTextSize(23);
        }
        /*if there are some shloks in the shloks array then we will show the one at this position*/
        if (shloks.size() != 0) {
            // `position` must be a valid index into the passed list.
            Shlok shlok = shloks.get(position);
            shlokText = shlok.text;
            shlokView.setText(Html.fromHtml("" + shlokText));
            meaningText = shlok.meaning;
            meaningView.setText(Html.fromHtml(meaningText));
        }
        /*if the json was read then we take the shlok from the matching chapter in it*/
        if (data != null) {
            // The JSON text is set after the list text, so when both apply the JSON verse is what
            // shows. A pager built from a list alone passes `chapterNo` 0, so the list text stays
            // unless some chapter's id equals 0.
            for (Chapter chapter : data.chapters) {                //going through the chapters in json
                // chapterNo is boxed to Integer, so this matches only when id holds an Integer
                // of the same value.
                if (chapter.id.equals(chapterNo)) {              //matching the chapter and exact shloks
                    // position must lie within this chapter's shlok list.
                    Shlok verse = chapter.verses.get(position);
                    shlokText = verse.text;
                    shlokView.setText(Html.fromHtml("" + shlokText));
                    meaningText = verse.meaning;
                    meaningView.setText(Html.fromHtml(meaningText));
                }
            }
        }

        // Hindi (India) is used for both engines; a device without that voice data leaves the
        // toggles disabled.
        final Locale locale = new Locale("hi", "IN");                  //setting the language for the tts

        shlokTts = new TextToSpeech(d(), new TextToSpeech.OnInitListener() {              //starting the tts
            @Override
            public void onInit(int status) {
                // Initialisation finishes asynchronously. The toggles were disabled above and are
                // enabled only on success with a supported language, so they cannot be pressed
                // before the engine is ready.
                if (status == TextToSpeech.SUCCESS) {
                    int result = shlokTts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){

                    }else {
                        shlokTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {

                            }

                            @Override
                            public void onDone(String s) {               //auto stop the speech of shlok is completed
                                // Progress callbacks arrive off the main thread, so the toggle is
                                // reset on the UI thread. `onDone` fires only for utterances that
                                // carry an utterance id, which the toggle listener sets.
                                d().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shlokSpeechToggle.setChecked(false);
                                    }
                                });
                            }

                            @Override
                            public void onError(String s) {

                            }
                        });

                        // 0.8 is slower than the normal rate of 1.0.
                        shlokTts.setSpeechRate(0.8f);
                        shlokSpeechToggle.setVisibility(View.VISIBLE);
                        shlokSpeechToggle.setEnabled(true);
                    }

                }
            }
        });

        meaningTts = new TextToSpeech(d(), new TextToSpeech.OnInitListener() {  //starting the meaning speech with the same activity
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = meaningTts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {

                    } else {
                        meaningTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {

                            }

                            @Override
                            public void onDone(String s) {
                                d().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        meaningSpeechToggle.setChecked(false);      //autostop the meaning speech when the meaning will completed
                                    }
                                });
                            }

                            @Override
                            public void onError(String s) {

                            }
                        });
                        meaningTts.setSpeechRate(0.8f);
                        meaningSpeechToggle.setVisibility(View.VISIBLE);
                        meaningSpeechToggle.setEnabled(true);
                    }
                }
            }
        });

        shlokSpeechToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {         //click listener of the button shlok speech
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Only one engine speaks at a time: while the meaning is playing, pressing the
                    // shlok toggle is refused.
                    if (!meaningTts.isSpeaking()) {             //check whether the other speech is running or not
                        String textToRead = shlokView.getText().toString();
                        // Both toggles share this map and overwrite the id. It is passed only so
                        // that `onDone` is called.
                        utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                "UniqueIID");           //to check if the tts is completed or not
                        shlokTts.speak(textToRead, TextToSpeech.QUEUE_FLUSH, utteranceParams);
                    } else {
                        Toast.makeText(d(), "Pause the Other One First", Toast.LENGTH_LONG).show();
                        // Unchecking here fires this listener again through its else branch.
                        shlokSpeechToggle.setChecked(false);
                        shlokTts.speak(" ", TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    // Stops playback by flushing the queue with a one-space utterance.
                    shlokTts.speak(" ", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        meaningSpeechToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (!shlokTts.isSpeaking()) {
                        String textToRead = meaningView.getText().toString();
                        utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                "UniqueID");
                        meaningTts.speak(textToRead, TextToSpeech.QUEUE_FLUSH, utteranceParams);
                    } else {
                        Toast.makeText(d(), "Pause the Other One First", Toast.LENGTH_LONG).show();
                        meaningSpeechToggle.setChecked(false);
                        meaningTts.speak(" ", TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    meaningTts.speak(" ", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        return rootView;
    }

    @Override
    public void C() {
        F = true;
        if (shlokTts != null || meaningTts != null) {
            shlokTts.stop();
            shlokTts.shutdown();
            meaningTts.stop();
            meaningTts.shutdown();
        }
    }

    /**
     * The keys match those `ShlokPagerAdapter.getItem` writes. Missing ints default to 1.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        shloks = g_3.getParcelableArrayList("Fav_shls");
        position = g_3.getInt("someInt", 1);
        chapterNo = g_3.getInt("Chapter_no.", 1);

    }

    @Override
    public void z() {
        F = true;
        if (shlokTts != null || meaningTts != null) {
            shlokTts.stop();
            shlokTts.shutdown();
            meaningTts.stop();
            meaningTts.shutdown();
        }
    }

    @Override
    public void D() {
        super.D();
        if (shlokTts != null || meaningTts != null) {
            shlokTts.stop();
            shlokTts.shutdown();
            meaningTts.stop();
            meaningTts.shutdown();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cardLayout = view.findViewById(R.id.linear);
        /*OBTAIN THE CHOICE*/
        prefs = d().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        // Read from the "my_pref" file, not the default preferences used above for text size.
        // Defaults to style 1.
        savedChoice = prefs.getInt("CHOICES", 1);
        choice = savedChoice;
        intentChoice = d().getIntent().getIntExtra("choice", 5);

        // An extra of 5 is treated the same as no extra, so a saved choice wins over an explicit
        // 5. For example, saved 2 with no extra gives choice 2 and drawable `one`; an extra of 3
        // gives white text on drawable `four`.
        if (intentChoice == 5)  //NO CHOICE PASSED IN THE INTENT
            choice = savedChoice;
        else                    //CHOICE PASSED IN THE INTENT
            choice = intentChoice;

        // Values outside 0 to 5 leave the layout's own background.
        if (choice == 0)
            cardLayout.setBackgroundResource(R.drawable.eight);
        else if (choice == 1)
            cardLayout.setBackgroundResource(R.drawable.nine);
        else if (choice == 2)
            cardLayout.setBackgroundResource(R.drawable.one);
        else if (choice == 3){
            // The views were found in `onCreateView`, which runs before this method.
            shlokView.setTextColor(Color.WHITE);
            meaningView.setTextColor(Color.WHITE);
            cardLayout.setBackgroundResource(R.drawable.four);
        }else if (choice == 4)
            cardLayout.setBackgroundResource(R.drawable.threety);
        else if (choice == 5)
            cardLayout.setBackgroundResource(R.drawable.ten);

    }
}
