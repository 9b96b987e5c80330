/*
 * Builds the typed binding object for a layout's inflated root view, and answers the data-binding
 * library's two reverse lookups: tag string to layout resource id, and binding-variable id to
 * variable name. The forward path uses a static SparseIntArray and a switch. The reverse path uses
 * the two nested lookup classes. The same tag strings appear both in the switch cases and in
 * InnerLayoutIdLookup, so the three places must list the same 36 layouts. collectDependencies
 * hands the library two further mappers to consult.
 */
package com.obbetia.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.databinding.ActivityApplyDevopsMaterialsBindingImpl;
import com.obbetia.work.databinding.ActivityAuthorizedLoginBindingImpl;
import com.obbetia.work.databinding.ActivityDeviceChangeBindingImpl;
import com.obbetia.work.databinding.ActivityDeviceInTimeBindingImpl;
import com.obbetia.work.databinding.ActivityDevopsMaterialsItemBindingImpl;
import com.obbetia.work.databinding.ActivityDevopsMaterialsSelectBindingImpl;
import com.obbetia.work.databinding.ActivityMaterialReceiveDetailBindingImpl;
import com.obbetia.work.databinding.ActivityMaterialVerificationBindingImpl;
import com.obbetia.work.databinding.ActivityMaterialVerificationSearchBindingImpl;
import com.obbetia.work.databinding.ActivityVerificationConfirmBindingImpl;
import com.obbetia.work.databinding.ActivityVerificationDetailBindingImpl;
import com.obbetia.work.databinding.DialogContactAgentBindingImpl;
import com.obbetia.work.databinding.DialogLogisticsWarehouseAddBindingImpl;
import com.obbetia.work.databinding.DialogMaterialVerificationLogisticsBindingImpl;
import com.obbetia.work.databinding.DialogMaterialVerificationLogisticsInputBindingImpl;
import com.obbetia.work.databinding.DialogMaterialVerificationReturnAddressBindingImpl;
import com.obbetia.work.databinding.DialogShowMessageInfoBindingImpl;
import com.obbetia.work.databinding.DialogUploadBrokenComponentBindingImpl;
import com.obbetia.work.databinding.DialogUploadTypeBindingImpl;
import com.obbetia.work.databinding.FragmentMaterialVerificationListBindingImpl;
import com.obbetia.work.databinding.FragmentVerificationDetailMaterialListBindingImpl;
import com.obbetia.work.databinding.ItemLogisticsWarehouseAddBindingImpl;
import com.obbetia.work.databinding.ItemMaterialReceiveDetailLogisticsBindingImpl;
import com.obbetia.work.databinding.ItemMaterialReceiveDetailSkuBindingImpl;
import com.obbetia.work.databinding.ItemMaterialVerificationListBindingImpl;
import com.obbetia.work.databinding.ItemMaterialVerificationLogisticsInputCompanyBindingImpl;
import com.obbetia.work.databinding.ItemMaterialVerificationSearchTypeBindingImpl;
import com.obbetia.work.databinding.ItemUploadTypeBindingImpl;
import com.obbetia.work.databinding.ItemVerificationConfirmBindingImpl;
import com.obbetia.work.databinding.ItemVerificationDetailImageBindingImpl;
import com.obbetia.work.databinding.ItemVerificationDetailLogisticsListBindingImpl;
import com.obbetia.work.databinding.ItemVerificationDetailMaterialBindingImpl;
import com.obbetia.work.databinding.ItemVerificationDetailSettledImageBindingImpl;
import com.obbetia.work.databinding.LayoutCustomeWorkProcessItemBindingImpl;
import com.obbetia.work.databinding.LayoutMaterialVerificationLogisticsInputCompanyBindingImpl;
import com.obbetia.work.databinding.LayoutMaterialVerificationSearchTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes data-binding requests for the layouts in com.obbetia.work to their binding classes.
 * Every lookup works in three steps: a layout id maps to a private constant, the constant selects
 * a switch case, and the view's tag decides between building the binding and failing. An
 * unrecognised layout id always produces null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbering for the supported layouts, running from 1 to 36 with no gaps. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to
   * mean "not a layout of this module". A new layout needs a new number here, a put in the static
   * block, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAPPLYDEVOPSMATERIALS = 1;

  private static final int LAYOUT_ACTIVITYAUTHORIZEDLOGIN = 2;

  private static final int LAYOUT_ACTIVITYDEVICECHANGE = 3;

  private static final int LAYOUT_ACTIVITYDEVICEINTIME = 4;

  private static final int LAYOUT_ACTIVITYDEVOPSMATERIALSITEM = 5;

  private static final int LAYOUT_ACTIVITYDEVOPSMATERIALSSELECT = 6;

  private static final int LAYOUT_ACTIVITYMATERIALRECEIVEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMATERIALVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYMATERIALVERIFICATIONSEARCH = 9;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCONFIRM = 10;

  private static final int LAYOUT_ACTIVITYVERIFICATIONDETAIL = 11;

  private static final int LAYOUT_DIALOGCONTACTAGENT = 12;

  private static final int LAYOUT_DIALOGLOGISTICSWAREHOUSEADD = 13;

  private static final int LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICS = 14;

  private static final int LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICSINPUT = 15;

  private static final int LAYOUT_DIALOGMATERIALVERIFICATIONRETURNADDRESS = 16;

  private static final int LAYOUT_DIALOGSHOWMESSAGEINFO = 17;

  private static final int LAYOUT_DIALOGUPLOADBROKENCOMPONENT = 18;

  private static final int LAYOUT_DIALOGUPLOADTYPE = 19;

  private static final int LAYOUT_FRAGMENTMATERIALVERIFICATIONLIST = 20;

  private static final int LAYOUT_FRAGMENTVERIFICATIONDETAILMATERIALLIST = 21;

  private static final int LAYOUT_ITEMLOGISTICSWAREHOUSEADD = 22;

  private static final int LAYOUT_ITEMMATERIALRECEIVEDETAILLOGISTICS = 23;

  private static final int LAYOUT_ITEMMATERIALRECEIVEDETAILSKU = 24;

  private static final int LAYOUT_ITEMMATERIALVERIFICATIONLIST = 25;

  private static final int LAYOUT_ITEMMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY = 26;

  private static final int LAYOUT_ITEMMATERIALVERIFICATIONSEARCHTYPE = 27;

  private static final int LAYOUT_ITEMUPLOADTYPE = 28;

  private static final int LAYOUT_ITEMVERIFICATIONCONFIRM = 29;

  private static final int LAYOUT_ITEMVERIFICATIONDETAILIMAGE = 30;

  private static final int LAYOUT_ITEMVERIFICATIONDETAILLOGISTICSLIST = 31;

  private static final int LAYOUT_ITEMVERIFICATIONDETAILMATERIAL = 32;

  private static final int LAYOUT_ITEMVERIFICATIONDETAILSETTLEDIMAGE = 33;

  private static final int LAYOUT_LAYOUTCUSTOMEWORKPROCESSITEM = 34;

  private static final int LAYOUT_LAYOUTMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY = 35;

  /**
   * Highest private number; it equals both the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of switch cases.
   */
  private static final int LAYOUT_LAYOUTMATERIALVERIFICATIONSEARCHTYPE = 36;

  /**
   * Keyed by R.layout resource id, valued by the private numbers above. The capacity of 36 only
   * presizes the arrays; adding a 37th entry still works, because SparseIntArray grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialised, so every lookup sees the full table. Each resource
    // id is put exactly once. A second put with the same key would silently replace the earlier
    // private number and send that layout to the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_devops_materials, LAYOUT_ACTIVITYAPPLYDEVOPSMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorized_login, LAYOUT_ACTIVITYAUTHORIZEDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_change, LAYOUT_ACTIVITYDEVICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_in_time, LAYOUT_ACTIVITYDEVICEINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devops_materials_item, LAYOUT_ACTIVITYDEVOPSMATERIALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devops_materials_select, LAYOUT_ACTIVITYDEVOPSMATERIALSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_receive_detail, LAYOUT_ACTIVITYMATERIALRECEIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_verification, LAYOUT_ACTIVITYMATERIALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_verification_search, LAYOUT_ACTIVITYMATERIALVERIFICATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_confirm, LAYOUT_ACTIVITYVERIFICATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_detail, LAYOUT_ACTIVITYVERIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_agent, LAYOUT_DIALOGCONTACTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logistics_warehouse_add, LAYOUT_DIALOGLOGISTICSWAREHOUSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_verification_logistics, LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_verification_logistics_input, LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_verification_return_address, LAYOUT_DIALOGMATERIALVERIFICATIONRETURNADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_message_info, LAYOUT_DIALOGSHOWMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_broken_component, LAYOUT_DIALOGUPLOADBROKENCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_type, LAYOUT_DIALOGUPLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_verification_list, LAYOUT_FRAGMENTMATERIALVERIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_detail_material_list, LAYOUT_FRAGMENTVERIFICATIONDETAILMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_warehouse_add, LAYOUT_ITEMLOGISTICSWAREHOUSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_receive_detail_logistics, LAYOUT_ITEMMATERIALRECEIVEDETAILLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_receive_detail_sku, LAYOUT_ITEMMATERIALRECEIVEDETAILSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_verification_list, LAYOUT_ITEMMATERIALVERIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_verification_logistics_input_company, LAYOUT_ITEMMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_verification_search_type, LAYOUT_ITEMMATERIALVERIFICATIONSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_type, LAYOUT_ITEMUPLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_confirm, LAYOUT_ITEMVERIFICATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_detail_image, LAYOUT_ITEMVERIFICATIONDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_detail_logistics_list, LAYOUT_ITEMVERIFICATIONDETAILLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_detail_material, LAYOUT_ITEMVERIFICATIONDETAILMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification_detail_settled_image, LAYOUT_ITEMVERIFICATIONDETAILSETTLEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custome_work_process_item, LAYOUT_LAYOUTCUSTOMEWORKPROCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_verification_logistics_input_company, LAYOUT_LAYOUTMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_verification_search_type, LAYOUT_LAYOUTMATERIALVERIFICATIONSEARCHTYPE);
  }

  /**
   * Single-view lookup. It gets its result by translating layoutId to a private number, checking
   * the root view's tag, and then constructing the BindingImpl whose expected tag matches. An
   * unknown layoutId is never checked for a tag. A known id with a null or mismatched tag throws.
   * In this method only a layout id absent from the table leads to the null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.dialog_upload_type maps to 19 (LAYOUT_DIALOGUPLOADTYPE). Any id not
    // put in the static block comes back as the SparseIntArray default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is "greater than zero" rather than a containsKey call. This works because every
    // stored value lies between 1 and 36, while the default for a missing key is 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. Layouts handled by
      // other mappers therefore never reach the null-tag check here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. A tag that is present but wrong
        // gets an IllegalArgumentException inside the case instead.
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 36 cases either returns a new binding or throws. There is no fall-through
      // between cases, and no private number from the table leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYDEVOPSMATERIALS: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException below, not to a
          // ClassCastException. The same pattern repeats in every case.
          if ("layout/activity_apply_devops_materials_0".equals(tag)) {
            return new ActivityApplyDevopsMaterialsBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a wrong layout file can be told
          // apart from a wrong root view.
          throw new IllegalArgumentException("The tag for activity_apply_devops_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZEDLOGIN: {
          if ("layout/activity_authorized_login_0".equals(tag)) {
            return new ActivityAuthorizedLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorized_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECHANGE: {
          if ("layout/activity_device_change_0".equals(tag)) {
            return new ActivityDeviceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINTIME: {
          if ("layout/activity_device_in_time_0".equals(tag)) {
            return new ActivityDeviceInTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_in_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVOPSMATERIALSITEM: {
          if ("layout/activity_devops_materials_item_0".equals(tag)) {
            return new ActivityDevopsMaterialsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devops_materials_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVOPSMATERIALSSELECT: {
          if ("layout/activity_devops_materials_select_0".equals(tag)) {
            return new ActivityDevopsMaterialsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devops_materials_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALRECEIVEDETAIL: {
          if ("layout/activity_material_receive_detail_0".equals(tag)) {
            return new ActivityMaterialReceiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_receive_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALVERIFICATION: {
          if ("layout/activity_material_verification_0".equals(tag)) {
            return new ActivityMaterialVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALVERIFICATIONSEARCH: {
          if ("layout/activity_material_verification_search_0".equals(tag)) {
            return new ActivityMaterialVerificationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_verification_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCONFIRM: {
          if ("layout/activity_verification_confirm_0".equals(tag)) {
            return new ActivityVerificationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONDETAIL: {
          if ("layout/activity_verification_detail_0".equals(tag)) {
            return new ActivityVerificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTAGENT: {
          if ("layout/dialog_contact_agent_0".equals(tag)) {
            return new DialogContactAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGISTICSWAREHOUSEADD: {
          if ("layout/dialog_logistics_warehouse_add_0".equals(tag)) {
            return new DialogLogisticsWarehouseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logistics_warehouse_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICS: {
          if ("layout/dialog_material_verification_logistics_0".equals(tag)) {
            return new DialogMaterialVerificationLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_material_verification_logistics is invalid. Received: " + tag);
        }
        // The match is exact. For example, a view tagged
        // "layout/dialog_material_verification_logistics_0" that arrives here with the
        // logistics_input layout id fails this check and throws, even though it matches case 14.
        case  LAYOUT_DIALOGMATERIALVERIFICATIONLOGISTICSINPUT: {
          if ("layout/dialog_material_verification_logistics_input_0".equals(tag)) {
            return new DialogMaterialVerificationLogisticsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_material_verification_logistics_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATERIALVERIFICATIONRETURNADDRESS: {
          if ("layout/dialog_material_verification_return_address_0".equals(tag)) {
            return new DialogMaterialVerificationReturnAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_material_verification_return_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWMESSAGEINFO: {
          if ("layout/dialog_show_message_info_0".equals(tag)) {
            return new DialogShowMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADBROKENCOMPONENT: {
          if ("layout/dialog_upload_broken_component_0".equals(tag)) {
            return new DialogUploadBrokenComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_broken_component is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADTYPE: {
          if ("layout/dialog_upload_type_0".equals(tag)) {
            return new DialogUploadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALVERIFICATIONLIST: {
          if ("layout/fragment_material_verification_list_0".equals(tag)) {
            return new FragmentMaterialVerificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_verification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONDETAILMATERIALLIST: {
          if ("layout/fragment_verification_detail_material_list_0".equals(tag)) {
            return new FragmentVerificationDetailMaterialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_detail_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSWAREHOUSEADD: {
          if ("layout/item_logistics_warehouse_add_0".equals(tag)) {
            return new ItemLogisticsWarehouseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_warehouse_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALRECEIVEDETAILLOGISTICS: {
          if ("layout/item_material_receive_detail_logistics_0".equals(tag)) {
            return new ItemMaterialReceiveDetailLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_receive_detail_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALRECEIVEDETAILSKU: {
          if ("layout/item_material_receive_detail_sku_0".equals(tag)) {
            return new ItemMaterialReceiveDetailSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_receive_detail_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALVERIFICATIONLIST: {
          if ("layout/item_material_verification_list_0".equals(tag)) {
            return new ItemMaterialVerificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_verification_list is invalid. Received: " + tag);
        }
        // The item_ and layout_ variants of the logistics input company layout (cases 26 and 35)
        // are separate resources with separate tags and binding classes. One is never accepted for
        // the other.
        case  LAYOUT_ITEMMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY: {
          if ("layout/item_material_verification_logistics_input_company_0".equals(tag)) {
            return new ItemMaterialVerificationLogisticsInputCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_verification_logistics_input_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALVERIFICATIONSEARCHTYPE: {
          if ("layout/item_material_verification_search_type_0".equals(tag)) {
            return new ItemMaterialVerificationSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_verification_search_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADTYPE: {
          if ("layout/item_upload_type_0".equals(tag)) {
            return new ItemUploadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONCONFIRM: {
          if ("layout/item_verification_confirm_0".equals(tag)) {
            return new ItemVerificationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONDETAILIMAGE: {
          if ("layout/item_verification_detail_image_0".equals(tag)) {
            return new ItemVerificationDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONDETAILLOGISTICSLIST: {
          if ("layout/item_verification_detail_logistics_list_0".equals(tag)) {
            return new ItemVerificationDetailLogisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_detail_logistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONDETAILMATERIAL: {
          if ("layout/item_verification_detail_material_0".equals(tag)) {
            return new ItemVerificationDetailMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_detail_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERIFICATIONDETAILSETTLEDIMAGE: {
          if ("layout/item_verification_detail_settled_image_0".equals(tag)) {
            return new ItemVerificationDetailSettledImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verification_detail_settled_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMEWORKPROCESSITEM: {
          if ("layout/layout_custome_work_process_item_0".equals(tag)) {
            return new LayoutCustomeWorkProcessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custome_work_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALVERIFICATIONLOGISTICSINPUTCOMPANY: {
          if ("layout/layout_material_verification_logistics_input_company_0".equals(tag)) {
            return new LayoutMaterialVerificationLogisticsInputCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_verification_logistics_input_company is invalid. Received: " + tag);
        }
        // Last case, private number 36. Its tag string must stay identical to the last entry in
        // InnerLayoutIdLookup for getLayoutId to map that tag back to this layout's resource id.
        case  LAYOUT_LAYOUTMATERIALVERIFICATIONSEARCHTYPE: {
          if ("layout/layout_material_verification_search_type_0".equals(tag)) {
            return new LayoutMaterialVerificationSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_verification_search_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the if returns or throws.
    return null;
  }

  /**
   * Multi-view lookup. A known layout id with a null tag on the first view throws. Every other
   * path, whether the id is known or unknown, returns null, so no binding is built from a view
   * array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the switch: maps a root-view tag string to its R.layout resource id. It returns 0
   * both for a null tag and for a tag this module does not know, so callers cannot tell those two
   * cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is read into an Integer and checked for null before being returned as an int.
    // Unboxing a missing entry directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Unlike getLayoutId, an id
   * outside 0 to 21 is passed back as null rather than a default value, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and two new mapper instances on every call. The capacity of 2 matches the
   * number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper comes first, followed by the com.obbetia.view module's
    // mapper. Together they make up the full set of mappers this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbetia.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is filled the first time convertBrIdToString touches sKeys, not
   * when the outer class loads, so layout lookups never pay for it. It holds 22 entries, ids 0 to
   * 21, with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is the entry named "_all". The remaining ids, 1 to 21, are the variable names in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "commonSelectBean");
      sKeys.put(2, "commonSelectDialogTitle");
      sKeys.put(3, "logisticsWareHouseBean");
      sKeys.put(4, "mModel");
      sKeys.put(5, "mViewModel");
      sKeys.put(6, "materialVerificationAdapterVM");
      sKeys.put(7, "materialVerificationListFragmentVM");
      sKeys.put(8, "materialVerificationLogisticsInputCompanyBean");
      sKeys.put(9, "materialVerificationSearchTypeBean");
      sKeys.put(10, "materialVerificationSearchVM");
      sKeys.put(11, "uploadTypeItemData");
      sKeys.put(12, "verificationConfirmBean");
      sKeys.put(13, "verificationConfirmVM");
      sKeys.put(14, "verificationDetailImageItemUrl");
      sKeys.put(15, "verificationDetailLogisticsVM");
      sKeys.put(16, "verificationDetailMaterialItemVM");
      sKeys.put(17, "verificationDetailMaterialVM");
      sKeys.put(18, "verificationDetailSettledImageAdapterVM");
      sKeys.put(19, "verificationDetailVM");
      sKeys.put(20, "verificationLogisticsDialogAdapter");
      sKeys.put(21, "verificationReturnAddressEntity");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is
   * filled on first access to sKeys. Its keys must be character-for-character the same strings the
   * switch cases compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Round trip for one entry: this tag yields R.layout.activity_apply_devops_materials. The
      // static block of the outer class maps that id to 1, and case 1 accepts exactly this tag and
      // builds ActivityApplyDevopsMaterialsBindingImpl.
      sKeys.put("layout/activity_apply_devops_materials_0", com.obbetia.work.R.layout.activity_apply_devops_materials);
      sKeys.put("layout/activity_authorized_login_0", com.obbetia.work.R.layout.activity_authorized_login);
      sKeys.put("layout/activity_device_change_0", com.obbetia.work.R.layout.activity_device_change);
      sKeys.put("layout/activity_device_in_time_0", com.obbetia.work.R.layout.activity_device_in_time);
      sKeys.put("layout/activity_devops_materials_item_0", com.obbetia.work.R.layout.activity_devops_materials_item);
      sKeys.put("layout/activity_devops_materials_select_0", com.obbetia.work.R.layout.activity_devops_materials_select);
      sKeys.put("layout/activity_material_receive_detail_0", com.obbetia.work.R.layout.activity_material_receive_detail);
      sKeys.put("layout/activity_material_verification_0", com.obbetia.work.R.layout.activity_material_verification);
      sKeys.put("layout/activity_material_verification_search_0", com.obbetia.work.R.layout.activity_material_verification_search);
      sKeys.put("layout/activity_verification_confirm_0", com.obbetia.work.R.layout.activity_verification_confirm);
      sKeys.put("layout/activity_verification_detail_0", com.obbetia.work.R.layout.activity_verification_detail);
      sKeys.put("layout/dialog_contact_agent_0", com.obbetia.work.R.layout.dialog_contact_agent);
      sKeys.put("layout/dialog_logistics_warehouse_add_0", com.obbetia.work.R.layout.dialog_logistics_warehouse_add);
      sKeys.put("layout/dialog_material_verification_logistics_0", com.obbetia.work.R.layout.dialog_material_verification_logistics);
      sKeys.put("layout/dialog_material_verification_logistics_input_0", com.obbetia.work.R.layout.dialog_material_verification_logistics_input);
      sKeys.put("layout/dialog_material_verification_return_address_0", com.obbetia.work.R.layout.dialog_material_verification_return_address);
      sKeys.put("layout/dialog_show_message_info_0", com.obbetia.work.R.layout.dialog_show_message_info);
      sKeys.put("layout/dialog_upload_broken_component_0", com.obbetia.work.R.layout.dialog_upload_broken_component);
      sKeys.put("layout/dialog_upload_type_0", com.obbetia.work.R.layout.dialog_upload_type);
      sKeys.put("layout/fragment_material_verification_list_0", com.obbetia.work.R.layout.fragment_material_verification_list);
      sKeys.put("layout/fragment_verification_detail_material_list_0", com.obbetia.work.R.layout.fragment_verification_detail_material_list);
      sKeys.put("layout/item_logistics_warehouse_add_0", com.obbetia.work.R.layout.item_logistics_warehouse_add);
      sKeys.put("layout/item_material_receive_detail_logistics_0", com.obbetia.work.R.layout.item_material_receive_detail_logistics);
      sKeys.put("layout/item_material_receive_detail_sku_0", com.obbetia.work.R.layout.item_material_receive_detail_sku);
      sKeys.put("layout/item_material_verification_list_0", com.obbetia.work.R.layout.item_material_verification_list);
      sKeys.put("layout/item_material_verification_logistics_input_company_0", com.obbetia.work.R.layout.item_material_verification_logistics_input_company);
      sKeys.put("layout/item_material_verification_search_type_0", com.obbetia.work.R.layout.item_material_verification_search_type);
      sKeys.put("layout/item_upload_type_0", com.obbetia.work.R.layout.item_upload_type);
      sKeys.put("layout/item_verification_confirm_0", com.obbetia.work.R.layout.item_verification_confirm);
      sKeys.put("layout/item_verification_detail_image_0", com.obbetia.work.R.layout.item_verification_detail_image);
      sKeys.put("layout/item_verification_detail_logistics_list_0", com.obbetia.work.R.layout.item_verification_detail_logistics_list);
      sKeys.put("layout/item_verification_detail_material_0", com.obbetia.work.R.layout.item_verification_detail_material);
      sKeys.put("layout/item_verification_detail_settled_image_0", com.obbetia.work.R.layout.item_verification_detail_settled_image);
      sKeys.put("layout/layout_custome_work_process_item_0", com.obbetia.work.R.layout.layout_custome_work_process_item);
      sKeys.put("layout/layout_material_verification_logistics_input_company_0", com.obbetia.work.R.layout.layout_material_verification_logistics_input_company);
      // Last of the 36 entries. A HashMap put with an existing key would replace the earlier
      // value, so every tag string must appear only once.
      sKeys.put("layout/layout_material_verification_search_type_0", com.obbetia.work.R.layout.layout_material_verification_search_type);
    }
  }
}
