/*
 * Defines the abstract binding for the activity_verification_detail layout. It exposes the
 * layout's views as public final fields, holds a bindable VerificationDetailViewModel, and offers
 * static factories that inflate the layout or bind a view already inflated from it. The concrete
 * subclass resolves the views and passes them to the constructor here in one fixed order. It also
 * implements the setter that stores the view model, while the getter only reads back that stored
 * value.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.view.gviewpager.GViewpager;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel;

/**
 * Callers reach the layout's views through these public fields, so a view removed from the layout
 * must also leave this class and every caller that reads its field.
 */
public abstract class ActivityVerificationDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null; it is set once in the constructor, and no
   * null check happens there.
   */
  @NonNull
  public final ImageView ivVerificationDetailLogisticsCodeCopy;

  @NonNull
  public final ImageView ivVerificationDetailLogisticsMore;

  @NonNull
  public final ImageView ivVerificationDetailSubmit;

  @NonNull
  public final ImageView ivVerificationDetailVerificationTip;

  @NonNull
  public final LinearLayout layoutVerificationDetailLogisticsMore;

  @NonNull
  public final LinearLayout layoutVerificationDetailMaterialList;

  @NonNull
  public final FrameLayout layoutVerificationDetailMaterialListReturn;

  @NonNull
  public final FrameLayout layoutVerificationDetailMaterialListUnconfirm;

  /**
   * Declared with library view types, so the view passed in for this slot must be of exactly this
   * class to match the field.
   */
  @NonNull
  public final XTabLayout layoutVerificationDetailMaterialTab;

  @NonNull
  public final LinearLayout layoutVerificationDetailPics;

  @NonNull
  public final LinearLayout layoutVerificationDetailReject;

  @NonNull
  public final ConstraintLayout layoutVerificationDetailSendInfo;

  @NonNull
  public final CommonTitleLayout layoutVerificationDetailTitle;

  @NonNull
  public final ConstraintLayout layoutVerificationDetailTypeAndWay;

  @NonNull
  public final LinearLayout layoutVerificationDetailVerificationTip;

  /**
   * Each RecyclerView field refers to a distinct list in the layout; nothing in this class sets an
   * adapter on any of them.
   */
  @NonNull
  public final RecyclerView rvVerificationDetailDefaultPics;

  @NonNull
  public final RecyclerView rvVerificationDetailLogisticsInfo;

  @NonNull
  public final RecyclerView rvVerificationDetailSettledPics;

  /**
   * Holding the ScrollView lets callers read or change the scroll position of the scrollable area.
   */
  @NonNull
  public final ScrollView svVerificationDetail;

  /**
   * Many TextViews come in value and title pairs, such as LogisticsCode and LogisticsCodeTitle,
   * all of one type, so a mix-up between them in the constructor is easy to miss.
   */
  @NonNull
  public final TextView tvVerificationDetailDefaultPics;

  @NonNull
  public final TextView tvVerificationDetailLogisticsCode;

  @NonNull
  public final TextView tvVerificationDetailLogisticsCodeTitle;

  @NonNull
  public final TextView tvVerificationDetailLogisticsCompany;

  @NonNull
  public final TextView tvVerificationDetailLogisticsCompanyTitle;

  @NonNull
  public final TextView tvVerificationDetailLogisticsInfo;

  @NonNull
  public final TextView tvVerificationDetailLogisticsMore;

  @NonNull
  public final TextView tvVerificationDetailMaterial;

  @NonNull
  public final TextView tvVerificationDetailMaterialReturnTitle;

  @NonNull
  public final TextView tvVerificationDetailMaterialTitle;

  @NonNull
  public final TextView tvVerificationDetailMaterialUnconfirmedTitle;

  @NonNull
  public final TextView tvVerificationDetailReject;

  @NonNull
  public final TextView tvVerificationDetailSendInfo;

  @NonNull
  public final TextView tvVerificationDetailType;

  @NonNull
  public final TextView tvVerificationDetailTypeTitle;

  @NonNull
  public final TextView tvVerificationDetailVerificationTip;

  @NonNull
  public final TextView tvVerificationDetailWay;

  @NonNull
  public final TextView tvVerificationDetailWayTitle;

  /**
   * Nothing in this class connects this pager to the XTabLayout field; any link between the two
   * has to be made by the caller.
   */
  @NonNull
  public final GViewpager vpVerificationDetailMaterial;

  @Bindable
  protected VerificationDetailViewModel mVerificationDetailVM;

  /**
   * Every argument is positional and many share a type, so the order must match the subclass call
   * exactly; a swap still compiles but points a field at the wrong view.
   */
  protected ActivityVerificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerificationDetailLogisticsCodeCopy,
      ImageView ivVerificationDetailLogisticsMore, ImageView ivVerificationDetailSubmit,
      ImageView ivVerificationDetailVerificationTip,
      LinearLayout layoutVerificationDetailLogisticsMore,
      LinearLayout layoutVerificationDetailMaterialList,
      FrameLayout layoutVerificationDetailMaterialListReturn,
      FrameLayout layoutVerificationDetailMaterialListUnconfirm,
      XTabLayout layoutVerificationDetailMaterialTab, LinearLayout layoutVerificationDetailPics,
      LinearLayout layoutVerificationDetailReject,
      ConstraintLayout layoutVerificationDetailSendInfo,
      CommonTitleLayout layoutVerificationDetailTitle,
      ConstraintLayout layoutVerificationDetailTypeAndWay,
      LinearLayout layoutVerificationDetailVerificationTip,
      RecyclerView rvVerificationDetailDefaultPics,
      RecyclerView rvVerificationDetailLogisticsInfo,
      RecyclerView rvVerificationDetailSettledPics, ScrollView svVerificationDetail,
      TextView tvVerificationDetailDefaultPics, TextView tvVerificationDetailLogisticsCode,
      TextView tvVerificationDetailLogisticsCodeTitle, TextView tvVerificationDetailLogisticsCompany,
      TextView tvVerificationDetailLogisticsCompanyTitle, TextView tvVerificationDetailLogisticsInfo,
      TextView tvVerificationDetailLogisticsMore, TextView tvVerificationDetailMaterial,
      TextView tvVerificationDetailMaterialReturnTitle, TextView tvVerificationDetailMaterialTitle,
      TextView tvVerificationDetailMaterialUnconfirmedTitle,
      TextView tvVerificationDetailReject, TextView tvVerificationDetailSendInfo,
      TextView tvVerificationDetailType, TextView tvVerificationDetailTypeTitle,
      TextView tvVerificationDetailVerificationTip, TextView tvVerificationDetailWay,
      TextView tvVerificationDetailWayTitle, GViewpager vpVerificationDetailMaterial) {
    // The base class is initialized first, and _localFieldCount sizes its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerificationDetailLogisticsCodeCopy = ivVerificationDetailLogisticsCodeCopy;
    this.ivVerificationDetailLogisticsMore = ivVerificationDetailLogisticsMore;
    this.ivVerificationDetailSubmit = ivVerificationDetailSubmit;
    this.ivVerificationDetailVerificationTip = ivVerificationDetailVerificationTip;
    this.layoutVerificationDetailLogisticsMore = layoutVerificationDetailLogisticsMore;
    this.layoutVerificationDetailMaterialList = layoutVerificationDetailMaterialList;
    this.layoutVerificationDetailMaterialListReturn = layoutVerificationDetailMaterialListReturn;
    this.layoutVerificationDetailMaterialListUnconfirm = layoutVerificationDetailMaterialListUnconfirm;
    this.layoutVerificationDetailMaterialTab = layoutVerificationDetailMaterialTab;
    this.layoutVerificationDetailPics = layoutVerificationDetailPics;
    this.layoutVerificationDetailReject = layoutVerificationDetailReject;
    this.layoutVerificationDetailSendInfo = layoutVerificationDetailSendInfo;
    this.layoutVerificationDetailTitle = layoutVerificationDetailTitle;
    this.layoutVerificationDetailTypeAndWay = layoutVerificationDetailTypeAndWay;
    this.layoutVerificationDetailVerificationTip = layoutVerificationDetailVerificationTip;
    this.rvVerificationDetailDefaultPics = rvVerificationDetailDefaultPics;
    this.rvVerificationDetailLogisticsInfo = rvVerificationDetailLogisticsInfo;
    this.rvVerificationDetailSettledPics = rvVerificationDetailSettledPics;
    this.svVerificationDetail = svVerificationDetail;
    this.tvVerificationDetailDefaultPics = tvVerificationDetailDefaultPics;
    this.tvVerificationDetailLogisticsCode = tvVerificationDetailLogisticsCode;
    this.tvVerificationDetailLogisticsCodeTitle = tvVerificationDetailLogisticsCodeTitle;
    this.tvVerificationDetailLogisticsCompany = tvVerificationDetailLogisticsCompany;
    this.tvVerificationDetailLogisticsCompanyTitle = tvVerificationDetailLogisticsCompanyTitle;
    this.tvVerificationDetailLogisticsInfo = tvVerificationDetailLogisticsInfo;
    this.tvVerificationDetailLogisticsMore = tvVerificationDetailLogisticsMore;
    this.tvVerificationDetailMaterial = tvVerificationDetailMaterial;
    this.tvVerificationDetailMaterialReturnTitle = tvVerificationDetailMaterialReturnTitle;
    this.tvVerificationDetailMaterialTitle = tvVerificationDetailMaterialTitle;
    this.tvVerificationDetailMaterialUnconfirmedTitle = tvVerificationDetailMaterialUnconfirmedTitle;
    this.tvVerificationDetailReject = tvVerificationDetailReject;
    this.tvVerificationDetailSendInfo = tvVerificationDetailSendInfo;
    this.tvVerificationDetailType = tvVerificationDetailType;
    this.tvVerificationDetailTypeTitle = tvVerificationDetailTypeTitle;
    this.tvVerificationDetailVerificationTip = tvVerificationDetailVerificationTip;
    this.tvVerificationDetailWay = tvVerificationDetailWay;
    this.tvVerificationDetailWayTitle = tvVerificationDetailWayTitle;
    // Once this line runs every view field is assigned, and none can be reassigned later because
    // all are final.
    this.vpVerificationDetailMaterial = vpVerificationDetailMaterial;
  }

  /**
   * Abstract, so storing the view model and scheduling a rebind depend on the concrete subclass;
   * the getter below reads mVerificationDetailVM directly.
   */
  public abstract void setVerificationDetailVM(
      @Nullable VerificationDetailViewModel verificationDetailVM);

  /**
   * Returns the stored field as is, so it reports null before any view model has been set.
   */
  @Nullable
  public VerificationDetailViewModel getVerificationDetailVM() {
    return mVerificationDetailVM;
  }

  /**
   * The shortest factory inflates activity_verification_detail with no parent, using the default
   * component.
   */
  @NonNull
  public static ActivityVerificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component calls into it with DataBindingUtil's
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy whose root has no parent
    // layout params yet.
    return ViewDataBinding.<ActivityVerificationDetailBinding>inflateInternal(inflater, R.layout.activity_verification_detail, null, false, component);
  }

  @NonNull
  public static ActivityVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root to resolve layout params, and adds the inflated view to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationDetailBinding>inflateInternal(inflater, R.layout.activity_verification_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_verification_detail, filling in the default
   * component.
   */
  @NonNull
  public static ActivityVerificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is reached from bind(View), and component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityVerificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from
    // activity_verification_detail.
    return (ActivityVerificationDetailBinding)bind(component, view, R.layout.activity_verification_detail);
  }
}
