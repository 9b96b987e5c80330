/*
 * Builds one step of a work process form: a title and subtitle header, a reference picture link,
 * and a photo grid driven by a WorkPicAdapter. The constructors inflate the data-binding layout,
 * so mBinding exists before any other call. Callers then pick one of the init or initSurvey
 * overloads for the header and one of the initPicAdapter overloads for the photos. The
 * single-string overloads wrap the value in a list of zero or one item and pass it on to the list
 * versions. The stored context is cast to Activity for the adapter and the preview screen.
 */
package com.obbetia.work.ui.work.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.obbetia.work.R;
import com.obbetia.work.databinding.LayoutCustomeWorkProcessItemBinding;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomWorkProcessItemView extends ConstraintLayout {
    private LayoutCustomeWorkProcessItemBinding mBinding;
    /**
     * Stays null until an initPicAdapter overload runs, so getPicAdapter returns null before that.
     */
    private WorkPicAdapter mPicAdapter;

    /**
     * Kept so that later calls can cast it to Activity; the view must therefore be created with an
     * Activity context, or those casts throw ClassCastException.
     */
    private Context context;

    public WorkPicAdapter getPicAdapter() {
        return mPicAdapter;
    }

    public LayoutCustomeWorkProcessItemBinding getBinding() {
        return mBinding;
    }

    public CustomWorkProcessItemView(Context context) {
        super(context);
        this.context = context;
        initLayout(context);
    }

    public CustomWorkProcessItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout(context);
    }

    public CustomWorkProcessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout(context);
    }

    /**
     * Each call creates a new adapter and puts it on rvPics in place of the earlier one, so
     * selections held by a previous adapter are not carried over.
     */
    public void initPicAdapter(String title, int mPicCount, List<String> mPics, WorkPicAdapter.TakePhotoListener mListener,
                               WorkPicAdapter.OperationPhotoListener mOperationPhotoListener) {
        mPicAdapter = new WorkPicAdapter((Activity) context, title);
        // mPicCount caps how many photos the grid accepts; the single-photo overloads pass 1 here.
        mPicAdapter.setSelectMax(mPicCount);
        mBinding.rvPics.setAdapter(mPicAdapter);
        // A null or empty mPics leaves the new adapter with no preset pictures.
        if (mPics != null && mPics.size() > 0) {
            mPicAdapter.setList(mPics);
        }
        // A null listener is skipped, so the adapter keeps whatever listener it sets up by
        // default.
        if (mListener != null) {
            this.mPicAdapter.setTakePhotoListener(mListener);
        }
        if (mOperationPhotoListener != null) {
            this.mPicAdapter.setOperationPhotoListener(mOperationPhotoListener);
        }
    }

    /**
     * 初始化：拍照上传图片View
     */
    public void initPicAdapter(String title, int mPicCount, List<String> mPics, WorkPicAdapter.TakePhotoListener mListener) {
        initPicAdapter(title, mPicCount, mPics, mListener, null);
    }

    /**
     * 初始化：拍照上传图片View,带图
     */
    public void initPicAdapter(String title, int mPicCount, List<String> mPics, WorkPicAdapter.OperationPhotoListener mOperationPhotoListener) {
        initPicAdapter(title, mPicCount, mPics, null, mOperationPhotoListener);
    }

    /**
     * 初始化：拍照View，且只能拍一张照
     */
    public void initPicAdapter(String title, String mPic, WorkPicAdapter.TakePhotoListener mListener,
                               WorkPicAdapter.OperationPhotoListener mOperationPhotoListener) {
        // An empty or null mPic gives an empty list, so the grid starts blank with room for one
        // photo; "a.jpg" gives a list holding just that path.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mPic)) list.add(mPic);
        initPicAdapter(title, 1, list, mListener, mOperationPhotoListener);
    }

    /**
     * 初始化：拍照View，且只能拍一张照
     */
    public void initPicAdapter(String title, String mPic, WorkPicAdapter.TakePhotoListener mListener) {
        initPicAdapter(title, mPic, mListener, null);
    }

    /**
     * 初始化：拍照View，且只能拍一张照,带图
     */
    public void initPicAdapter(String title, String mPic, WorkPicAdapter.OperationPhotoListener mOperationPhotoListener) {
        initPicAdapter(title, mPic, null, mOperationPhotoListener);
    }

    /**
     * Shows each text only when it is non-empty, and wires tvRefers to open the picture preview at
     * index 0.
     */
    public void init(String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, List<String> mRefs) {
        mBinding.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        mBinding.tvSubTitle.setText(TextUtils.isEmpty(mSubTitle) ? "" : mSubTitle);
        mBinding.tvSubTitle.setVisibility(TextUtils.isEmpty(mSubTitle) ? View.GONE : View.VISIBLE);

        //如果主标题不显示，子标题就需要设置margin
        if (mBinding.tvTitle.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvSubTitle.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mBinding.tvSubTitle.setLayoutParams(layoutParams);
        }

        // The listener keeps the mRefs list passed in, so clicks do nothing if that list is null
        // or empty. This overload does not change tvRefers visibility.
        mBinding.tvRefers.setOnClickListener(v -> {
            if (mRefs != null && mRefs.size() > 0) {
                JumperUtils.JumpToPicPreview((Activity) context, mRefTitle, mRefDesc, 0, mRefs);
            }
        });
    }

    public void initSurvey(String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef) {
        List<String> list = new ArrayList<>();
        // An empty mRef gives an empty list, which hides tvViewRefer in the list overload.
        if (!TextUtils.isEmpty(mRef)) list.add(mRef);
        initSurvey(mTitle, mSubTitle, mRefTitle, mRefDesc, list);
    }

    /**
     * The survey variant always hides tvRefers and uses tvViewRefer instead, showing it only when
     * at least one reference picture exists.
     */
    public void initSurvey(String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, List<String> mRefs) {
        mBinding.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        mBinding.tvSubTitle.setText(TextUtils.isEmpty(mSubTitle) ? "" : mSubTitle);
        mBinding.tvSubTitle.setVisibility(TextUtils.isEmpty(mSubTitle) ? View.GONE : View.VISIBLE);

        mBinding.tvRefers.setVisibility(View.GONE);
        mBinding.tvViewRefer.setVisibility(mRefs != null && mRefs.size() > 0 ? View.VISIBLE : View.GONE);

        mBinding.tvViewRefer.setOnClickListener(v -> {
            if (mRefs != null && mRefs.size() > 0) {
                JumperUtils.JumpToPicPreview((Activity) context, mRefTitle, mRefDesc, 0, mRefs);
            }
        });
    }

    public void init(String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mRef)) list.add(mRef);
        init(mTitle, mSubTitle, mRefTitle, mRefDesc, list);
    }

    private void initLayout(Context context) {
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // the binding's views live inside it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custome_work_process_item, this, true);
    }
}
