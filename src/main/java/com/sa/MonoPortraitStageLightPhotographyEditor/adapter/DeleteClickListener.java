/*
 * Handles a tap on a saved item's delete button. It asks SaveAdapter.deleteUris to remove the Uri
 * stored in MyApplication's pendingIds at the bound position, shows a toast and reloads the
 * SaveActivity album. It also counts taps on the adapter, so an interstitial follows the fifth
 * tap.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.activity.SaveActivity;

class DeleteClickListener implements View.OnClickListener {
    final SaveAdapter adapter;
    final int position;

    DeleteClickListener(SaveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The count goes up before the try, so taps whose deletion throws still count toward the
        // five.
        ++this.adapter.deleteCount;

        try {
            this.adapter.deleteUris(this.adapter.activity, new Uri[]{Uri.parse(MyApplication.getInstance().pendingIds.get(this.position))}, 9001);
            Toast.makeText(this.adapter.activity, "Delete Successful", Toast.LENGTH_SHORT).show();
            ((SaveActivity) this.adapter.activity).loadAlbum();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every fifth deletion shows an interstitial ad
        if (this.adapter.deleteCount == 5) {
            MyApplication.getInstance().adManager.showInterstitial();
            this.adapter.deleteCount = 0;
        }

    }
}
