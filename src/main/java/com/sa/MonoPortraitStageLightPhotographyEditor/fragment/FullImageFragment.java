/*
 * Shows one image file full screen. When the view is created, the path is read from the fragment
 * arguments under "PATH" and loaded into the layout's ImageView as a file Uri.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sa.MonoPortraitStageLightPhotographyEditor.R;

import java.io.File;

public class FullImageFragment extends Fragment {
    String path;

    ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_full_image_fragment, container, false);
        this.imageView = view.findViewById(R.id.imageview);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.path = arguments.getString("PATH");
        }

        // The arguments must carry a "PATH" string, because nothing else assigns path before this
        // line.
        this.imageView.setImageURI(Uri.fromFile(new File(this.path)));
        return view;
    }
}
