// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelector): there is no gallery or
// camera here; the files the user "picks" or "shoots" are a setting, pickedFiles (local file paths a
// test or the start command sets). See PictureSelectionModel for how they are handed back.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PictureSelector {
    /** Setting: local file paths offered by the gallery (the camera takes the first fitting one). */
    public static final List<String> pickedFiles = new CopyOnWriteArrayList<>();

    final Context context;
    final Object resultTarget;

    private PictureSelector(Context context, Object resultTarget) { this.context = context; this.resultTarget = resultTarget; }

    public static PictureSelector create(Context context) {
        Context target = context; // a dialog's themed context wraps the activity that gets the result
        while (!(target instanceof Activity) && target instanceof ContextWrapper && ((ContextWrapper) target).getBaseContext() != null) target = ((ContextWrapper) target).getBaseContext();
        return new PictureSelector(context, target);
    }
    public static PictureSelector create(Fragment fragment) { return new PictureSelector(fragment.getActivity(), fragment); }

    public PictureSelectionModel openGallery(int selectMimeType) { return new PictureSelectionModel(this, selectMimeType, false); }
    public PictureSelectionModel openCamera(int selectMimeType) { return new PictureSelectionModel(this, selectMimeType, true); }

    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> list = data == null ? null : data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<>() : list;
    }
}
