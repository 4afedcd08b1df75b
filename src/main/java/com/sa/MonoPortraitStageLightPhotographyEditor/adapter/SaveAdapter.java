/*
 * Backs the saved-images RecyclerView. Each ImageItem's path is decoded into its row's bitmap, and
 * at bind time each row gets delete, share and open listeners carrying its position or file. The
 * adapter holds the host activity and deleteCount, which it shares with DeleteClickListener.
 * deleteUris picks a deletion route by API level: a system confirmation request from API 30, a
 * direct delete with a recoverable fallback on API 29, and plain deletes below that.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.adapter;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SaveAdapter extends RecyclerView.Adapter<SaveAdapter.SaveViewHolder> {
    Activity activity;
    ArrayList<ImageItem> items;

    /**
     * Counts delete taps since the last interstitial. DeleteClickListener resets it to 0 when it
     * reaches 5, so between taps it stays in 0 to 4.
     */
    int deleteCount;

    public SaveAdapter(Activity activity, ArrayList<ImageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // From Android 10 on, deleting media of other apps needs the user's confirmation
    public void deleteUris(Activity activity, Uri[] uris, int requestCode) throws IntentSender.SendIntentException {
        ContentResolver contentResolver = activity.getContentResolver();
        // From API 30, all Uris go into one createDeleteRequest. This call only launches the
        // system dialog, and the outcome arrives later in the activity's result callback under
        // requestCode. Nothing has been deleted yet when it returns.
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList uriList = new ArrayList();
            Collections.addAll(uriList, uris);
            activity.startIntentSenderForResult(MediaStore.createDeleteRequest(contentResolver, uriList).getIntentSender(), requestCode, null, 0, 0, 0, null);
        } else {
            if (Build.VERSION.SDK_INT == 29) {
                try {
                    int length = uris.length;

                    for (int index = 0; index < length; ++index) {
                        contentResolver.delete(uris[index], null, null);
                    }

                    return;
                } catch (RecoverableSecurityException e) {
                    activity.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), requestCode, null, 0, 0, 0, null);
                    return;
                }
            }

            // Below API 29, each Uri is deleted in turn with no confirmation step.
            int length = uris.length;

            for (int index = 0; index < length; ++index) {
                contentResolver.delete(uris[index], null, null);
            }
        }

    }

    @Override
    public void onBindViewHolder(SaveViewHolder holder, int position) {
        ImageItem item = this.items.get(position);
        File file = new File(item.getPath());
        // Each bind decodes the full-size file. If decodeFile returns null, the ImageView is left
        // empty.
        holder.mainImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        // The position is fixed when the row is bound and stays in the listener until the row is
        // bound again.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, file));
        holder.mainImage.setOnClickListener(new OpenClickListener(this, file));
    }

    @Override
    public SaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.new_save_adapter, parent, false);
        return new SaveViewHolder(view);
    }

    public class SaveViewHolder extends RecyclerView.ViewHolder {
        ImageView mainImage;
        ImageView deleteButton;
        ImageView shareButton;

        public SaveViewHolder(View itemView) {
            super(itemView);
            this.mainImage = itemView.findViewById(R.id.img_main);
            this.deleteButton = itemView.findViewById(R.id.img_delete);
            this.shareButton = itemView.findViewById(R.id.img_share);
        }
    }
}
