package com.obbetia.work.ui.work.adapter;

import android.app.Activity;

/**
 * Plain photo grid (feedback and other-content screens): the construction grid without a preview
 * title and without the order-state rule, whose listener hears the position and picture removed.
 */
public class PicAdapter extends WorkPicAdapter {

    public PicAdapter(Activity activity) {
        super(activity, "", false);
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        setOperationPhotoListener(new OperationPhotoListener() {
            @Override
            public void takePhoto(int position) {
                listener.takePhoto(position);
            }

            @Override
            public void remove(int position, String uri) {
                listener.remove(position, uri);
            }
        });
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position, String uri);
    }
}
