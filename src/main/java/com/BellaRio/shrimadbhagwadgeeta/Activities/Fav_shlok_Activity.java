/*
 * Lists the shloks marked favourite and lets the user open one in Fav_Shlok_pager or delete
 * several at once. onCreate matches the keys stored in the "favorite" preferences against the
 * verses in chapters.json, building favShloks and chapterLabel as two lists kept aligned by index.
 * A tap passes both lists and the tapped position to the pager. A long press starts an action
 * mode, and each later tap or long press adds the item to or removes it from selectedShlokList.
 * The action mode's delete item opens a confirmation dialog, and onDialogConfirm(1) then removes
 * the selected shloks from both lists and from the preferences.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.k;
import a.b.k.l;
import a.s.d.h;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavShlokAdapter;
import app.dialog.CancelDialogListener;
import app.dialog.DeleteDialogListener;
import app.dialog.DeleteTask;
import app.dialog.DialogDismissListener;
import app.dialog.DialogHelper;
import app.dialog.ItemTouchListener;
import app.model.Chapter;
import app.model.ChapterData;
import app.model.Shlok;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fav_shlok_Activity extends l implements DialogHelper.DialogCallback {
    /**
     * Label i describes the shlok at index i of favShloks; deletions and the pager's tab titles
     * rely on this alignment.
     */
    public List<String> chapterLabel = new ArrayList<>();
    public List<Shlok> favShloks = new ArrayList<>();
    /**
     * Snapshot of every entry in the "favorite" preferences, taken once in onCreate.
     */
    public Map<String, ?> keys;
    public TextView noFavText;
    public RelativeLayout rootLayout;

    /**
     * Shared with the adapter by reference; onDestroyActionMode swaps in a new empty list and
     * hands that list to the adapter as well.
     */
    public ArrayList<Shlok> selectedShlokList = new ArrayList<>();
    public boolean isMultiSelect = false;
    public ActionMode actionMode;
    public Menu contextMenu;
    public RecyclerView recyclerView;
    public FavShlokAdapter favAdapter;
    public DialogHelper dialogHelper;

    public SharedPreferences pref,prefs;
    // ChapterData variable
    public ChapterData chapterData;
    public int intentChoice,choice,defaultChoice;

    public ActionMode.Callback modeCallBack = new ActionMode.Callback() {


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.delete, menu);
            contextMenu = menu;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // Build and show the delete confirmation dialog
                DialogHelper helper = dialogHelper;
                k.a_2 builder = new k.a_2(helper.context, R.style.AppCompatAlertdia);
                // TextUtils.isEmpty on these constant strings decides which parts the dialog gets:
                // title, message, a DELETE button and a CANCEL button.
                if (!TextUtils.isEmpty("Delete Shloks")) {
                    builder.a_5.f = "Delete Shloks";
                }
                if (!TextUtils.isEmpty("Do you want to delete Shloks!")) {
                    builder.a_5.h = "Do you want to delete Shloks!";
                }
                if (!TextUtils.isEmpty("DELETE")) {
                    // Code 1 matches the delete case in onDialogConfirm.
                    DeleteDialogListener deleteListener = new DeleteDialogListener(helper, 1);
                    AlertController.b_2 params = builder.a_5;
                    params.i = "DELETE";
                    params.k = deleteListener;
                }
                // The neutral button is never added because the label is empty; since "CANCEL" is
                // not empty either, the else branch with DeleteTask does not run.
                if (!TextUtils.isEmpty("")) {
                    DialogDismissListener neutralListener = new DialogDismissListener(helper, 1);
                    AlertController.b_2 params = builder.a_5;
                    params.o = "";
                    params.q = neutralListener;
                }
                if (!TextUtils.isEmpty("CANCEL")) {
                    CancelDialogListener cancelListener = new CancelDialogListener(helper, 1);
                    AlertController.b_2 params = builder.a_5;
                    params.l = "CANCEL";
                    params.n = cancelListener;
                } else {
                    try {
                        new DeleteTask(helper, builder).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                builder.a_5.r = false;
                // The dialog is kept on the helper so that other code can reach it after it is
                // shown.
                helper.alertDialog = builder.a();
                helper.alertDialog.show();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the action mode ends, including actionMode.finish() after a delete, so
            // selection state is reset in one place.
            actionMode = null;
            isMultiSelect = false;
            selectedShlokList = new ArrayList<>();
            favAdapter.selectedShloks=selectedShlokList;
            favAdapter.shloks=favShloks;
            favAdapter.a_5.b();

        }
    };

    @Override
    public void onDialogConfirm(int choice) {
        switch (choice) {
            case 1:
                // Case 1 is the delete confirmation; with nothing selected, nothing changes.
                if (selectedShlokList.size() > 0) {

                    for (int i = 0; i < selectedShlokList.size(); i++) {
                        Shlok shlok = selectedShlokList.get(i);
                        // The selected items are the same objects taken from favShloks by
                        // position; each label goes with its shlok, keeping the two lists aligned.
                        chapterLabel.remove(favShloks.indexOf(shlok));
                        favShloks.remove(shlok);
                    }
                    // A second pass clears each favourite flag and its preference key; commit
                    // writes synchronously, so a reopened list no longer finds the key.
                    for (int i = 0; i < selectedShlokList.size(); i++) {
                        Shlok shlok = selectedShlokList.get(i);
                        shlok.setFavorite(shlok.id, false);
                        pref.edit().remove(shlok.id).commit();
                    }
                    favAdapter.a_5.b();
                    if (favShloks.isEmpty()) {
                        noFavText.setVisibility(View.VISIBLE);
                        noFavText.setTypeface(Typeface.createFromAsset(getAssets(), "FredokaOne.ttf"));
                    }
                    // Finishing the action mode must come after both loops because
                    // onDestroyActionMode replaces selectedShlokList.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    String message = "Deleted";
                    Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
                    toast.show();

                }
                break;


            case 2:
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Appends a shlok whose strings come from the current count, for example size 3
                // gives "Name3", "Designation3" and "ID 3"; chapterLabel gets no entry.
                String name = "Name" + favShloks.size();
                String designation = "Designation" + favShloks.size();
                String id = "ID " + favShloks.size();
                Shlok placeholder = new Shlok(name, designation, id);

                favShloks.add(placeholder);
                favAdapter.a_5.b();
                break;
        }

    }

    /**
     * Cancel and neutral need no state change; the dialog closing is enough.
     */
    @Override
    public void onDialogCancel(int choice) {

    }

    @Override
    public void onDialogNeutral(int choice) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_shlok_list);
        dialogHelper = new DialogHelper(this);
        recyclerView = findViewById(R.id.recycler_view);
        noFavText = findViewById(R.id.no_fav_shloks);
        rootLayout =findViewById(R.id.relate);

        u().a("Favourite Shlokas");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "FredokaOne.ttf");


        //THEME CODE HERE
        prefs = getApplicationContext().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        // The theme is the "choice" intent extra unless that extra is missing or equals 5, in
        // which case the stored CHOICES value (default 1) is used. Extra 3 gives 3; no extra and
        // nothing stored gives 1.
        defaultChoice = prefs.getInt("CHOICES", 1);
        choice = defaultChoice;
        intentChoice = getIntent().getIntExtra("choice",5);
        choice = intentChoice == 5 ? defaultChoice : intentChoice;

        if (choice == 0) {
            rootLayout.setBackgroundResource(R.drawable.eight);
        }
        else if(choice == 1){
            rootLayout.setBackgroundResource(R.drawable.nine);
        }

        else if(choice == 2){
            rootLayout.setBackgroundResource(R.drawable.one);
        }
        else if(choice==3){
            // Only theme 3 switches the empty-list text to white.
            noFavText.setTextColor(Color.WHITE);
            rootLayout.setBackgroundResource(R.drawable.four);

        }

        else if(choice == 4){
            rootLayout.setBackgroundResource(R.drawable.threety);
        }

        else if(choice==5){
            rootLayout.setBackgroundResource(R.drawable.ten);

        }

        u().c(true);
        u().d(true);

// fetching all shared preference
        pref = getApplicationContext().getSharedPreferences("favorite", MODE_PRIVATE);

// Loading data into Chapter Data
        Context context = getApplicationContext();
// Loading data from Json
        String json = null;
        // On IOException json stays null, Gson returns null for it, and the chapterData check
        // below then skips matching, leaving the list empty.
        try {
            InputStream is = context.getAssets().open("chapters.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Getting JSON data assigned to ChapterData
        chapterData = new Gson().fromJson(json, ChapterData.class);

        keys = pref.getAll();

        // Every verse of every chapter is scanned for each stored key, so favShloks follows the
        // map's iteration order rather than chapter order. A key counts only when its value equals
        // Boolean true.
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if (chapterData != null) {
                for (Chapter chapter : chapterData.chapters) {
                    for (Shlok shlok : chapter.verses) {
                        if (shlok.id.equals(entry.getKey()) && (entry.getValue()).equals(true)) {
                            favShloks.add(shlok);
                            // Example label: " / Chapter 2 : " followed by the chapter name; the
                            // pager appends it after "Shlok " and the shlok number in each tab
                            // title.
                            String label = " / Chapter " + chapter.id + " : " + chapter.name;
                            chapterLabel.add(label);
                        }
                    }
                }
            }
        }

        if (favShloks.isEmpty()) {
            noFavText.setVisibility(View.VISIBLE);
            noFavText.setTypeface(typeface);
        }

        // The adapter receives the same list objects, so later removals from favShloks and
        // chapterLabel show up after it is refreshed.
        favAdapter = new FavShlokAdapter(favShloks, chapterLabel, getApplicationContext(), selectedShlokList, choice);

        recyclerView.setAdapter(favAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        new h(getApplicationContext(), 1);
        recyclerView.addOnItemTouchListener(new ItemTouchListener(this, recyclerView,
                new ItemTouchListener.OnItemClick() {
                    @Override
                    public void onClick(View view, final int position) {
                        if (isSelectionMode(Fav_shlok_Activity.this)) {
                            toggleSelection(Fav_shlok_Activity.this, position);
                        } else {
                            Bundle b = new Bundle();
                            // The casts hold because both fields are created as ArrayList. The
                            // keys match those the pager reads: the list, the start position and
                            // the labels.
                            b.putParcelableArrayList("Fav_shloks", (ArrayList<? extends Parcelable>) favShloks);
                            b.putInt("fav_shlok_no", position);
                            b.putStringArrayList("Fav_shlok_chap", (ArrayList<String>) chapterLabel);
                            Intent intent = new Intent(Fav_shlok_Activity.this, Fav_Shlok_pager.class);
                            intent.putExtras(b);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // The first long press starts the action mode and then falls through to
                        // the toggle, so the pressed item becomes the first selection; later long
                        // presses only toggle.
                        if (!isSelectionMode(Fav_shlok_Activity.this)) {
                            actionMode = Fav_shlok_Activity.this.startActionMode(modeCallBack);
                            isMultiSelect = true;
                        }

                        toggleSelection(Fav_shlok_Activity.this, position);
                    }
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on the home button ends this screen; the event is still passed to super.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Points the adapter at the current lists before refreshing, which matters after
     * onDestroyActionMode replaces selectedShlokList.
     */
    public final void refreshAdapter() {
        favAdapter.selectedShloks = selectedShlokList;
        favAdapter.shloks = favShloks;
        favAdapter.a_5.b();
    }

    public static void toggleSelection(Fav_shlok_Activity activity, int position) {
        // With no action mode active nothing changes, so taps outside selection mode never modify
        // the selection.
        if (activity.actionMode != null) {
            // Membership uses the shlok object at that position; the title shows the selected
            // count, for example "2", and is blank when the selection is empty.
            if (activity.selectedShlokList.contains(activity.favShloks.get(position))) {
                activity.selectedShlokList.remove(activity.favShloks.get(position));
            } else {
                activity.selectedShlokList.add(activity.favShloks.get(position));

            }
            if (activity.selectedShlokList.size() > 0) {

                activity.actionMode.setTitle("" + activity.selectedShlokList.size());
            } else {
                activity.actionMode.setTitle("");
            }
            activity.refreshAdapter();
        }
    }

    /**
     * Set true on the first long press and false when the action mode is destroyed.
     */
    public static boolean isSelectionMode(Fav_shlok_Activity activity) {
        return activity.isMultiSelect;
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }

}
