/*
 * Base of the material verification row binding. It holds the row's views in final public fields,
 * so adapters reach them without lookups, and declares the MaterialVerificationAdapterViewModel
 * variable. The constructor only stores the views it is given. The subclass finds them, passes
 * them in and supplies the setter, and the getter reads the stored value back.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationAdapterViewModel;

/**
 * Binding for item_material_verification_list: one verification order row, bound to its
 * MaterialVerificationAdapterViewModel. The views are handed in by the Impl in name order.
 */
public abstract class ItemMaterialVerificationListBinding extends ViewDataBinding {
  /**
   * The views are kept in name order: the two image views first, then the address container, then
   * the text views. The constructor parameters follow the same order.
   */
  @NonNull
  public final ImageView ivMaterialVerificationListCopy;

  @NonNull
  public final ImageView ivMaterialVerificationListSelected;

  /**
   * This is the one field typed as a LinearLayout, so code that needs it as a ViewGroup can use it
   * without a cast.
   */
  @NonNull
  public final LinearLayout layoutMaterialVerificationListAddress;

  /**
   * Most text fields come in pairs with the same stem, such as Address and AddressTitle. The
   * pairing is by name only, and nothing in this class links the two.
   */
  @NonNull
  public final TextView tvMaterialVerificationListAddress;

  @NonNull
  public final TextView tvMaterialVerificationListAddressTitle;

  @NonNull
  public final TextView tvMaterialVerificationListCloseTime;

  @NonNull
  public final TextView tvMaterialVerificationListCloseTimeTitle;

  @NonNull
  public final TextView tvMaterialVerificationListCode;

  @NonNull
  public final TextView tvMaterialVerificationListCodeTitle;

  @NonNull
  public final TextView tvMaterialVerificationListFormCode;

  @NonNull
  public final TextView tvMaterialVerificationListFormCodeTitle;

  @NonNull
  public final TextView tvMaterialVerificationListFormTime;

  @NonNull
  public final TextView tvMaterialVerificationListFormTimeTitle;

  @NonNull
  public final TextView tvMaterialVerificationListMoney;

  @NonNull
  public final TextView tvMaterialVerificationListMoneyTitle;

  @NonNull
  public final TextView tvMaterialVerificationListName;

  @NonNull
  public final TextView tvMaterialVerificationListNameTitle;

  @NonNull
  public final TextView tvMaterialVerificationListRequestTime;

  @NonNull
  public final TextView tvMaterialVerificationListRequestTimeTitle;

  @NonNull
  public final TextView tvMaterialVerificationListTime;

  @NonNull
  public final TextView tvMaterialVerificationListTimeTitle;

  /**
   * This field and the two after it have no Title partner.
   */
  @NonNull
  public final TextView tvMaterialVerificationListVerificationReject;

  @NonNull
  public final TextView tvMaterialVerificationListVerificationType;

  /**
   * This name lacks the List part the others carry, so a search for the prefix
   * tvMaterialVerificationList misses it.
   */
  @NonNull
  public final TextView tvMaterialVerificationRequestButton;

  @Bindable
  protected MaterialVerificationAdapterViewModel mMaterialVerificationAdapterVM;

  /**
   * Every view parameter shares its type with its neighbours, so a swapped argument compiles
   * silently and wires a field to the wrong view. Keep the order matching the field list.
   */
  protected ItemMaterialVerificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaterialVerificationListCopy,
      ImageView ivMaterialVerificationListSelected,
      LinearLayout layoutMaterialVerificationListAddress,
      TextView tvMaterialVerificationListAddress,
      TextView tvMaterialVerificationListAddressTitle,
      TextView tvMaterialVerificationListCloseTime,
      TextView tvMaterialVerificationListCloseTimeTitle,
      TextView tvMaterialVerificationListCode,
      TextView tvMaterialVerificationListCodeTitle,
      TextView tvMaterialVerificationListFormCode,
      TextView tvMaterialVerificationListFormCodeTitle,
      TextView tvMaterialVerificationListFormTime,
      TextView tvMaterialVerificationListFormTimeTitle,
      TextView tvMaterialVerificationListMoney,
      TextView tvMaterialVerificationListMoneyTitle,
      TextView tvMaterialVerificationListName,
      TextView tvMaterialVerificationListNameTitle,
      TextView tvMaterialVerificationListRequestTime,
      TextView tvMaterialVerificationListRequestTimeTitle,
      TextView tvMaterialVerificationListTime,
      TextView tvMaterialVerificationListTimeTitle,
      TextView tvMaterialVerificationListVerificationReject,
      TextView tvMaterialVerificationListVerificationType,
      TextView tvMaterialVerificationRequestButton) {
    // _localFieldCount tells the base class how many observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterialVerificationListCopy = ivMaterialVerificationListCopy;
    this.ivMaterialVerificationListSelected = ivMaterialVerificationListSelected;
    this.layoutMaterialVerificationListAddress = layoutMaterialVerificationListAddress;
    this.tvMaterialVerificationListAddress = tvMaterialVerificationListAddress;
    this.tvMaterialVerificationListAddressTitle = tvMaterialVerificationListAddressTitle;
    this.tvMaterialVerificationListCloseTime = tvMaterialVerificationListCloseTime;
    this.tvMaterialVerificationListCloseTimeTitle = tvMaterialVerificationListCloseTimeTitle;
    this.tvMaterialVerificationListCode = tvMaterialVerificationListCode;
    this.tvMaterialVerificationListCodeTitle = tvMaterialVerificationListCodeTitle;
    this.tvMaterialVerificationListFormCode = tvMaterialVerificationListFormCode;
    this.tvMaterialVerificationListFormCodeTitle = tvMaterialVerificationListFormCodeTitle;
    this.tvMaterialVerificationListFormTime = tvMaterialVerificationListFormTime;
    this.tvMaterialVerificationListFormTimeTitle = tvMaterialVerificationListFormTimeTitle;
    this.tvMaterialVerificationListMoney = tvMaterialVerificationListMoney;
    this.tvMaterialVerificationListMoneyTitle = tvMaterialVerificationListMoneyTitle;
    this.tvMaterialVerificationListName = tvMaterialVerificationListName;
    this.tvMaterialVerificationListNameTitle = tvMaterialVerificationListNameTitle;
    this.tvMaterialVerificationListRequestTime = tvMaterialVerificationListRequestTime;
    this.tvMaterialVerificationListRequestTimeTitle = tvMaterialVerificationListRequestTimeTitle;
    this.tvMaterialVerificationListTime = tvMaterialVerificationListTime;
    this.tvMaterialVerificationListTimeTitle = tvMaterialVerificationListTimeTitle;
    this.tvMaterialVerificationListVerificationReject = tvMaterialVerificationListVerificationReject;
    this.tvMaterialVerificationListVerificationType = tvMaterialVerificationListVerificationType;
    this.tvMaterialVerificationRequestButton = tvMaterialVerificationRequestButton;
  }

  public abstract void setMaterialVerificationAdapterVM(@Nullable MaterialVerificationAdapterViewModel materialVerificationAdapterVM);

  @Nullable
  public MaterialVerificationAdapterViewModel getMaterialVerificationAdapterVM() {
    return mMaterialVerificationAdapterVM;
  }
}
