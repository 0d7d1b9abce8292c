/*
 * Robolectric tests that drive ChapterActivity through the UserSteps helpers. One reads a chapter:
 * verse by verse, where the position is saved, starring, sharing and leaving. The other checks
 * that the verse voice and the meaning voice never speak together. The SpeakingEngine shadow
 * replaces TextToSpeech for the whole class, so isSpeaking depends only on the last text handed to
 * speak().
 */
package com.BellaRio.shrimadbhagwadgeeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.fragment.ChapterFragment;
import app.model.Chapter;

import com.BellaRio.shrimadbhagwadgeeta.Activities.ChapterActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChapterTest.SpeakingEngine.class)
public class ChapterTest extends UserSteps {

    /** A speech engine that is speaking from speak() until it has said that it is done. */
    @Implements(TextToSpeech.class)
    public static class SpeakingEngine extends ShadowTextToSpeech {
        /**
         * Speaking is read from the last spoken text: null or blank counts as silent, and any
         * other text counts as still speaking.
         */
        @Implementation
        protected boolean isSpeaking() {
            return getLastSpokenText() != null && !getLastSpokenText().trim().isEmpty();
        }
    }

    @Test
    public void readAChapterVerseByVerse() throws Exception {
        Chapter two = chapter(2);
        // Chapter_ID 2 picks the chapter. chapter(2) loads the same data, so tab count, texts and
        // name are checked against it rather than against fixed strings.
        ChapterActivity activity = start(ChapterActivity.class, new Intent().putExtra("Chapter_ID", 2));
        assertEquals("Chapter No: 2", text(activity, R.id.toolbarTitle));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(two.verses.size(), tabs.getTabCount());
        assertEquals(two.verses.get(0).text, shown(activity, R.id.c));
        assertEquals(two.verses.get(0).meaning, shown(activity, R.id.matlab));
        // Converts the verse size to sp by dividing pixels by scaledDensity, and expects 23 within
        // 0.01.
        assertEquals(23f, ((TextView) page(activity).rootView.findViewById(R.id.c)).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);

        // A swipe of -200 on the frame moves to verse 2. The page index 1 and chapter 2 are then
        // expected in the default preferences under the keys as spelled.
        swipe(activity.findViewById(R.id.frameLayout), -200);
        assertEquals(two.verses.get(1).text, shown(activity, R.id.c));
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("viepager_position", 0));
        assertEquals(2, android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("Chapter_position", 0));

        // Two taps toggle the shown verse's key in "favorite" on and then off, and the icon
        // follows each state.
        tap(activity.findViewById(R.id.btn_rate));
        assertTrue(activity.getSharedPreferences("favorite", 0).getBoolean(two.verses.get(1).id, false));
        assertEquals(R.drawable.ic_star_black_24dp, image(activity, R.id.btn_rate));
        tap(activity.findViewById(R.id.btn_rate));
        assertFalse(activity.getSharedPreferences("favorite", 0).getBoolean(two.verses.get(1).id, true));
        assertEquals(R.drawable.ic_star_border_black_24dp, image(activity, R.id.btn_rate));

        tap(activity.findViewById(R.id.share));
        // Sharing starts a chooser whose wrapped EXTRA_INTENT holds the text: the verse and its
        // meaning separated by a blank line, followed somewhere by the label for shloka 2 of
        // chapter 2 with the chapter name.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(two.verses.get(1).text + "\n\n" + two.verses.get(1).meaning));
        assertTrue(text.contains("Shloka 2 Chapter: 2 " + two.name));

        tap(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyOneVoiceSpeaksAtATime() throws Exception {
        // Making hi-IN available lets both engines report success, so both speech buttons end up
        // enabled.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        ChapterActivity activity = start(ChapterActivity.class, new Intent().putExtra("Chapter_ID", 3));
        ChapterFragment page = page(activity);
        // Success is delivered to each engine's init listener directly, so the test decides when
        // both are ready.
        shadowOf(page.shlokTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(page.meaningTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ToggleButton verse = page.rootView.findViewById(R.id.speech);
        ToggleButton meaning = page.rootView.findViewById(R.id.speech2);
        assertTrue(verse.isEnabled() && meaning.isEnabled());

        verse.performClick();
        assertEquals(chapter(3).verses.get(0).text, shadowOf(page.shlokTts).getLastSpokenText());
        // While the verse engine still reports speaking, the meaning button must fall back to
        // unchecked and show the toast.
        meaning.performClick();
        assertFalse(meaning.isChecked());
        assertEquals("Pause the Other One First", ShadowToast.getTextOfLatestToast());
        // After the main looper runs, the verse toggle is expected to be off, and the meaning
        // button can then speak its text.
        idle();
        assertFalse(verse.isChecked());
        meaning.performClick();
        assertEquals(chapter(3).verses.get(0).meaning, shadowOf(page.meaningTts).getLastSpokenText());
    }
}
