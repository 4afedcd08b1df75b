/*
 * Runs the saved-pictures screen. onCreate sets up the list and calls loadAlbum, which every
 * reload goes through and which starts LoadAlbumTask. The task reads the album folder, sorts it
 * and resolves each file's media URI in the background. Then, on the main thread, it refills items
 * and MyApplication.pendingIds together and tells the adapter. A reload also follows the delete
 * request's result, and showFragment opens a detail fragment over the list.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.adapter.SaveAdapter;
import com.sa.MonoPortraitStageLightPhotographyEditor.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the pictures saved into the album folder, newest first. MyApplication.pendingIds holds
 * each row's MediaStore URI in the same order, for the delete button.
 */
public class SaveActivity extends AppCompatActivity {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    final ArrayList<ImageItem> items = new ArrayList<>();
    SaveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        // One adapter for the screen's life, so its delete count survives the reloads.
        adapter = new SaveAdapter(this, items);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        loadAlbum();
    }

    public void loadAlbum() {
        // An AsyncTask runs only once, so every reload builds a new task.
        new LoadAlbumTask().execute();
    }

    /**
     * The delete request (9001) comes back once the system has asked the user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads whether the user allowed the delete
        // or not.
        if (requestCode == 9001) {
            loadAlbum();
        }
    }

    /**
     * Passes the path under the PATH key, as ImageSaveActivity.showFragment does.
     */
    public void showFragment(Fragment fragment, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH", path);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contain_layout, fragment);
        // The fragment goes on the back stack under its class name, so back removes it and shows
        // the list again.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    /**
     * The file's MediaStore content URI, or its file URI when the media store does not know it.
     */
    Uri getMediaUri(File file) {
        // Looks up the row whose DATA column equals the absolute path; only the first match is
        // used.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{file.getAbsolutePath()}, null)) {
            // The cursor is null when the query fails; otherwise try-with-resources closes it.
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Lists and sorts the folder and asks the media store for each file's URI in the background;
     * the screen's lists are filled on the main thread.
     */
    class LoadAlbumTask extends AsyncTask<Void, Void, File[]> {
        final ArrayList<String> mediaUris = new ArrayList<>();

        @Override
        protected File[] doInBackground(Void... voids) {
            File[] files = MainActivity.getAlbumFolder(SaveActivity.this).listFiles();
            // listFiles gives null when the folder does not exist yet, for instance before the
            // first save; the empty array then clears the screen.
            if (files == null) {
                return new File[0];
            }
            Arrays.sort(files, new FileDateComparator(this));
            for (File file : files) {
                // There is one URI per file in the sorted order, so index i here matches file i.
                mediaUris.add(getMediaUri(file).toString());
            }
            return files;
        }

        @Override
        protected void onPostExecute(File[] files) {
            ArrayList<String> pendingIds = MyApplication.getInstance().pendingIds;
            items.clear();
            // Both lists are cleared and filled from the same sorted result, so row i and
            // pendingIds entry i are the same picture.
            pendingIds.clear();
            for (File file : files) {
                items.add(new ImageItem(file.getAbsolutePath()));
            }
            pendingIds.addAll(mediaUris);
            adapter.notifyDataSetChanged();
        }
    }
}
