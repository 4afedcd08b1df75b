/*
 * Compares File objects by lastModified for SaveActivity's album loading task. A file stamped 200
 * against one stamped 100 returns -1, so it sorts ahead, and equal stamps return 0.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator {
        final SaveActivity.LoadAlbumTask owner;

        FileDateComparator(SaveActivity.LoadAlbumTask loadAlbumTask) {
            owner = loadAlbumTask;
        }

        // Newest files first
        @Override
        public int compare(Object obj, Object obj2) {

            return ((File) obj).lastModified() > ((File) obj2).lastModified() ? -1 : ((File) obj).lastModified() < ((File) obj2).lastModified() ? 1 : 0;
        }
    }
