/*
 * Translates between data-binding layout resource ids, the tag strings on each layout's root view,
 * and the binding classes of eight layouts. getDataBinder turns an R.layout id into a small local
 * id through a lookup table, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding. getLayoutId runs the reverse path, from tag to
 * resource id. convertBrIdToString names variable ids, and collectDependencies adds the mapper of
 * the androidx base adapters library. All tables are static and filled once in static
 * initializers, so instances hold no state of their own.
 */
package com.obbetia.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.view.databinding.DialogCommonCancelBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonConfirmBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonConfirmCancelBottomBindingImpl;
import com.obbetia.view.databinding.DialogCommonSelectBindingImpl;
import com.obbetia.view.databinding.ItemCommonSelectBindingImpl;
import com.obbetia.view.databinding.LayoutCommonTitleBindingImpl;
import com.obbetia.view.databinding.LayoutProgressHorizontalCustomBindingImpl;
import com.obbetia.view.databinding.LayoutSettingsDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 8 as switch labels; 0 is kept free because SparseIntArray.get
   * answers 0 for an absent key.
   */
  private static final int LAYOUT_DIALOGCOMMONCANCELBOTTOM = 1;

  private static final int LAYOUT_DIALOGCOMMONCONFIRMBOTTOM = 2;

  private static final int LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM = 3;

  private static final int LAYOUT_DIALOGCOMMONSELECT = 4;

  private static final int LAYOUT_ITEMCOMMONSELECT = 5;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 6;

  private static final int LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM = 7;

  private static final int LAYOUT_LAYOUTSETTINGSDIALOG = 8;

  /**
   * Maps R.layout ids to the local ids above, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.dialog_common_cancel_bottom, LAYOUT_DIALOGCOMMONCANCELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.dialog_common_confirm_bottom, LAYOUT_DIALOGCOMMONCONFIRMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.dialog_common_confirm_cancel_bottom, LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.dialog_common_select, LAYOUT_DIALOGCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.item_common_select, LAYOUT_ITEMCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.layout_progress_horizontal_custom, LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obbetia.view.R.layout.layout_settings_dialog, LAYOUT_LAYOUTSETTINGSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId reads as 0, fails the > 0 test and ends in null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below compares this tag, so an untagged view is rejected before the switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_common_select gives local id 5, and the tag must equal
      // "layout/item_common_select_0" to build ItemCommonSelectBindingImpl; any other tag raises
      // IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONCANCELBOTTOM: {
          if("layout/dialog_common_cancel_bottom_0".equals(tag)) {
            return new DialogCommonCancelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_cancel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRMBOTTOM: {
          if("layout/dialog_common_confirm_bottom_0".equals(tag)) {
            return new DialogCommonConfirmBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRMCANCELBOTTOM: {
          if("layout/dialog_common_confirm_cancel_bottom_0".equals(tag)) {
            return new DialogCommonConfirmCancelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_cancel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSELECT: {
          if("layout/dialog_common_select_0".equals(tag)) {
            return new DialogCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECT: {
          if("layout/item_common_select_0".equals(tag)) {
            return new ItemCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSHORIZONTALCUSTOM: {
          if("layout/layout_progress_horizontal_custom_0".equals(tag)) {
            return new LayoutProgressHorizontalCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_horizontal_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSDIALOG: {
          if("layout/layout_settings_dialog_0".equals(tag)) {
            return new LayoutSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the switch below has no cases, so a tagged array for
      // a known layout still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for a missing key, which becomes 0 here instead of failing on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper is listed, the one for the androidx base adapters, and the list is sized to hold
    // exactly it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of BR variable ids 0 to 2; as a nested holder class, its table is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commonSelectBean");
      sKeys.put(2, "commonSelectDialogTitle");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings getDataBinder expects;
   * built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_common_cancel_bottom_0", com.obbetia.view.R.layout.dialog_common_cancel_bottom);
      sKeys.put("layout/dialog_common_confirm_bottom_0", com.obbetia.view.R.layout.dialog_common_confirm_bottom);
      sKeys.put("layout/dialog_common_confirm_cancel_bottom_0", com.obbetia.view.R.layout.dialog_common_confirm_cancel_bottom);
      sKeys.put("layout/dialog_common_select_0", com.obbetia.view.R.layout.dialog_common_select);
      sKeys.put("layout/item_common_select_0", com.obbetia.view.R.layout.item_common_select);
      sKeys.put("layout/layout_common_title_0", com.obbetia.view.R.layout.layout_common_title);
      sKeys.put("layout/layout_progress_horizontal_custom_0", com.obbetia.view.R.layout.layout_progress_horizontal_custom);
      sKeys.put("layout/layout_settings_dialog_0", com.obbetia.view.R.layout.layout_settings_dialog);
    }
  }
}
