/*
 * Shows a finished photo from the file path in the link_photo_es intent extra and offers to share
 * it to WhatsApp, Facebook, Instagram or any app. The activity is the click listener for each
 * share view and for the photo itself. onClick maps the view id to a provider name for shareImage
 * or, for the photo, opens FullImageFragment with the same path. onCreate also starts a native ad
 * load whose listeners receive this activity. populateNativeAd fills a UnifiedNativeAdView from a
 * loaded ad.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sa.MonoPortraitStageLightPhotographyEditor.R;
import com.sa.MonoPortraitStageLightPhotographyEditor.fragment.FullImageFragment;

public class ImageSaveActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the bitmap decoded by the most recent shareImage call.
     */
    Bitmap bitmap;
    ImageView saveImage;
    UnifiedNativeAd nativeAd;
    public String photoPath;
    RelativeLayout facebookLayout, instagramLayout, whatsappLayout, shareLayout;
    Toolbar toolbar;


    /**
     * Registers each asset view by its ad_* id, which the ad layout must provide, then fills each
     * one. An asset the ad lacks hides its view: INVISIBLE keeps the layout space, except for the
     * icon, which goes GONE. setNativeAd runs after every view is registered so the SDK ties
     * clicks and impressions to them.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd,
                                  UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();


        // Video callbacks are attached only when the ad carries video; image-only ads get none.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new ImageSaveAdCallback(ImageSaveActivity.this));

        }
    }

    private void loadNativeAd() {
        // The ad unit id comes from the admob_native string resource; the loaded-ad listener and
        // the ad listener both receive this activity.
        AdLoader.Builder builder =
                new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in native ads starts with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(new ImageSaveAdListener(this));
        AdLoader adLoader = builder.build();

        AdRequest.Builder request = new AdRequest.Builder();
        // Requests from the device whose id is in device_id_ad are marked as test requests.
        request.addTestDevice(getString(R.string.device_id_ad));

        adLoader.loadAd(request.build());
    }


    /**
     * Passes the path as the PATH argument, swaps the fragment into contain_layout and adds it to
     * the back stack under its class name, so Back pops it and returns to this screen. Any
     * exception, such as committing after state is saved, is swallowed and the screen stays as it
     * was.
     */
    public void showFragment(Fragment fragment, String Image_Path) {
        try {
            Bundle bnd = new Bundle();
            bnd.putString("PATH", Image_Path);
            fragment.setArguments(bnd);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contain_layout, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();

        } catch (Exception e) {
        }
    }


    /**
     * Decodes the photo, inserts a copy into MediaStore titled temp and shares that URI, so each
     * call adds a new MediaStore entry. A provider not listed, such as share, sets no package and
     * the chooser lists every app. Any exception ends the share with a toast.
     */
    public void shareImage(String provider) {
        try {
            BitmapFactory.Options myOptions = new BitmapFactory.Options();

            bitmap = BitmapFactory.decodeFile(photoPath, myOptions);
            // insertImage returns null when the insert fails, and Uri.parse then throws; the catch
            // turns that into the failure toast. A null provider likewise throws at equals and
            // ends the same way.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "temp", null);
            Uri imageUri = Uri.parse(path);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

            // For example, whatsapp limits the intent to the com.whatsapp package before it goes
            // to the chooser.
            if (provider.equals("instagram"))
                intent.setPackage("com.instagram.android");
            else if (provider.equals("whatsapp"))
                intent.setPackage("com.whatsapp");
            else if (provider.equals("facebook"))
                intent.setPackage("com.facebook.katana");

            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each share view passes its provider name; the photo view opens the full-size fragment
        // instead of sharing.
        if (v.getId() == R.id.rl_whatsapp) {
            shareImage("whatsapp");

        } else if (v.getId() == R.id.rl_facebook) {
            shareImage("facebook");

        } else if (v.getId() == R.id.rl_intagram) {
            shareImage("instagram");

        } else if (v.getId() == R.id.rl_share) {
            shareImage("share");

        } else if (v.getId() == R.id.img_save) {
            showFragment(new FullImageFragment(), photoPath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_save_activity);
        // bindViews must run before the toolbar and click listeners are used below, since those
        // fields stay null until it fills them.
        bindViews();


        // Null when the extra is absent. It is read once here and reused by shareImage and
        // showFragment.
        photoPath = getIntent().getStringExtra("link_photo_es");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("Image Save");


        facebookLayout.setOnClickListener(this);
        instagramLayout.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        saveImage.setOnClickListener(this);
        // Decodes the whole file at full size for the preview, with no sampling.
        saveImage.setImageBitmap(BitmapFactory.decodeFile(photoPath));

        loadNativeAd();
        // Replaces the VM policy with one built with no checks enabled, so any VM-level StrictMode
        // detections set earlier are dropped.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Press Back Icon
        if (item.getItemId() == android.R.id.home) {
            // Goes through onBackPressed so a FullImageFragment on the back stack is popped first;
            // the activity finishes only when the back stack is empty. The item then still falls
            // through to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the views of image_save_activity by id, so setContentView must have run first.
     */
    public void bindViews() {

        saveImage = findViewById(R.id.img_save);
        facebookLayout = findViewById(R.id.rl_facebook);
        instagramLayout = findViewById(R.id.rl_intagram);
        whatsappLayout = findViewById(R.id.rl_whatsapp);
        shareLayout = findViewById(R.id.rl_share);

        toolbar = findViewById(R.id.toolbar);


    }
}
