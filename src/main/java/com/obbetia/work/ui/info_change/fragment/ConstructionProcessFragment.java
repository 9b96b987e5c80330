/*
 * Runs the construction-process step of an order: it shows entry rows for module SN and inverter
 * scanning, a fixed list of required SN photos, and an editable list of other photos whose module
 * and description come from server configs. Each time the fragment becomes visible, getDetail and
 * getPicConfigs reload the server state. Taking a photo remembers the row position, opens the
 * gallery, and onActivityResult uploads each picked file; uploadFile then writes the returned URI
 * into the remembered row of the list chosen by the request code. commit checks that every row is
 * complete before posting both lists, and a RefreshConstructionProcess event reloads only the
 * header state.
 */
package com.obbetia.work.ui.info_change.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.activity.ChangeComponentsActivity;
import com.obbetia.work.ui.info_change.activity.ChangeInterOrCollectorActivity;
import com.obbetia.work.ui.info_change.activity.InfoChangeOrderContentActivity;
import com.obbetia.work.ui.info_change.adapter.OtherPicInfoAdapter;
import com.obbetia.work.ui.info_change.adapter.SnPicAdapter;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施工过程
 */
public class ConstructionProcessFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

	ConstraintLayout cl_sn;
	ImageView iv_state_sn;
	ConstraintLayout cl_inverter;
	ImageView iv_state_inverter;

	TextView tv_title_sn_pic;
	RecyclerView rv_sn_pic;
	RecyclerView rv_other_pic;

	TextView tv_commit;

	private String ocGuid;
	private String orderId;

	/**
	 * The request codes let uploadFile tell whether a returned URI belongs to the SN list or the
	 * other-photo list.
	 */
	private final int CODE_REQUEST_SN_PIC = 1007;
	private final int CODE_REQUEST_OTHER_PIC = 1008;

	private List<ConstructionProcessResponseBean.PicInfo> mSnPicList = new ArrayList<>();
	private SnPicAdapter mSnPicAdapter;
	/**
	 * Set by takePhoto and read when the upload finishes, because the result arrives
	 * asynchronously; -1 means no row has been chosen yet.
	 */
	private int currentSnPicPos = -1;

	private OtherPicInfoAdapter mOtherPicInfoAdapter;
	private List<ConstructionProcessResponseBean.OtherPicInfo> mOtherPicList = new ArrayList<>();
	private int currentOtherPicPos = -1;

	private UserDialog mUserDialog = null;
	/**
	 * Top-level module options filled by getPicConfigs; each entry's secondTypes holds that
	 * module's description options.
	 */
	private List<OtherPicConfigInfoResponseBean> mPicConfigs = new ArrayList<>();
	private List<OtherPicConfigInfoResponseBean> mSecondPicConfigs = new ArrayList<>();
	TextView tv_title_sn;

	/**
	 * Set by the refresh event so that the next getDetail response updates only the header and
	 * leaves local photo edits in place; it is reset after that response or error.
	 */
	private boolean isRefreshSN = false;

	@Override
	protected MsgPresenter.MsgUI getUI() {
		return this;
	}

	@Override
	protected MsgPresenter createPresenter() {
		return new MsgPresenter();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_construction_process, container, false);
	}

	@Override
	protected void initViews() {
		super.initViews();
		tv_commit.setSelected(true);
		SpanUtil.create().addSection("* 组件安装").setForeColor("*", 0xFFFA5555)
				.showIn(tv_title_sn_pic);
		// Both ids come from the host activity's static getters; every server call in this
		// fragment returns early when ocGuid is empty.
		ocGuid = InfoChangeOrderContentActivity.getOcGuid();
		orderId = InfoChangeOrderContentActivity.getOrderId();
		mUserDialog = new UserDialog(getActivity());
		mSnPicAdapter = new SnPicAdapter(getActivity());
		rv_sn_pic.setAdapter(mSnPicAdapter);
		mSnPicAdapter.setListener(new SnPicAdapter.OnOperationListener() {
			@Override
			public void takePhoto(int pos) {
				currentSnPicPos = pos;
				PhotoUtils.openGallery(getActivity(), 1, CODE_REQUEST_SN_PIC);
			}

			@Override
			public void remove(int pos) {
				// For SN rows, removing only clears pic and keeps the row, because these rows come
				// from the server and commit requires each one to have a photo.
				if (mSnPicList != null && mSnPicList.size() > pos) {
					ConstructionProcessResponseBean.PicInfo picInfo = mSnPicList.get(pos);
					if (picInfo != null) {
						picInfo.pic = "";
					}
				}
				mSnPicAdapter.refresh(mSnPicList);
			}
		});
		mOtherPicInfoAdapter = new OtherPicInfoAdapter(getActivity());
		rv_other_pic.setAdapter(mOtherPicInfoAdapter);
		mOtherPicInfoAdapter.setListener(new OtherPicInfoAdapter.OnOperationListener() {
			@Override
			public void takePhoto(int pos) {
				currentOtherPicPos = pos;
				PhotoUtils.openGallery(getActivity(), 1, CODE_REQUEST_OTHER_PIC);
			}

			@Override
			public void removePhoto(int pos) {
				if (mOtherPicList != null && mOtherPicList.size() > pos) {
					ConstructionProcessResponseBean.OtherPicInfo picInfo = mOtherPicList.get(pos);
					if (picInfo != null) {
						picInfo.pic = "";
					}
				}
				mOtherPicInfoAdapter.refresh(mOtherPicList);
			}

			@Override
			public void remove(int pos) {
				if (mOtherPicList != null && mOtherPicList.size() > pos) {
					// Unlike removePhoto, this drops the whole other-photo row.
					mOtherPicList.remove(pos);
				}
				mOtherPicInfoAdapter.refresh(mOtherPicList);
			}

			@Override
			public void select(int pos, int type) {
				// type 1 picks the module for a row and type 2 picks its description; a
				// description can only be chosen after the row has a module.
				if (type == 1) {
					if (mPicConfigs == null || mPicConfigs.size() == 0) {
						WorkToastUtils.showShort("暂无选项可选");
						return;
					}
				}
				if (mOtherPicList != null && mOtherPicList.size() > pos) {
					ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(pos);
					if (type == 2 && (otherPicInfo == null || TextUtils.isEmpty(otherPicInfo.type))) {
						WorkToastUtils.showShort("请先选择对应模块");
						return;
					}
					if (type == 2) {
						// Rebuilds the description options from mPicConfigs for this row's own
						// module, so the dialog does not show options left over from another row.
						loadSecondPicConfigs(otherPicInfo.type);
						if (mSecondPicConfigs.size() == 0) {
							WorkToastUtils.showShort("暂无选项可选");
							return;
						}
					}
				}
				if (mUserDialog != null) {
					// One dialog serves both levels; type decides which list and which title it
					// shows.
					mUserDialog.showDialogOfSelection(type == 1 ? mPicConfigs : mSecondPicConfigs, type == 1 ? "选择对应模块" : "选择对应的图片描述", new UserDialog.OnItemSelectListener() {
						@Override
						public void onItemClick(OtherPicConfigInfoResponseBean infoResponseBean) {
							if (infoResponseBean == null) {
								return;
							}
							// The bounds are checked again because rows may have been removed
							// while the dialog was open.
							if (mOtherPicList != null && mOtherPicList.size() > pos) {
								ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(pos);
								if (type == 1) {
									// Switching to a different module clears the old description,
									// which belonged to the previous module; picking the same
									// module keeps it.
									if (!TextUtils.equals(otherPicInfo.type, infoResponseBean.type)) {
										otherPicInfo.secondType = null;
										otherPicInfo.secondTypeName = null;
									}
									otherPicInfo.type = infoResponseBean.type;
									otherPicInfo.typeName = infoResponseBean.typeName;
									// mSecondPicConfigs holds second-level options; it is
									// rebuilt for the row's own module whenever a description
									// is chosen.
									mSecondPicConfigs.clear();
									mSecondPicConfigs.addAll(infoResponseBean.secondTypes);
								} else if (type == 2) {
									otherPicInfo.secondType = infoResponseBean.type;
									otherPicInfo.secondTypeName = infoResponseBean.typeName;
								}
							}
							mOtherPicInfoAdapter.refresh(mOtherPicList);
							mUserDialog.dismiss();
						}
					});
				}
			}
		});
	}

	@Override
	protected void onNetReload() {

	}

	/**
	 * Fills mSecondPicConfigs with the descriptions of the module rowType.
	 */
	private void loadSecondPicConfigs(String rowType) {
		// The list is cleared first, so missing configs or an unmatched module leave it empty,
		// which select reports as having no options. Example: rowType "A" matches a config whose
		// secondTypes are [x, y], so the list becomes [x, y] and the loop stops at that first
		// match.
		mSecondPicConfigs.clear();
		if (mPicConfigs == null) {
			return;
		}
		for (OtherPicConfigInfoResponseBean config : mPicConfigs) {
			if (config != null && TextUtils.equals(config.type, rowType)) {
				if (config.secondTypes != null) {
					mSecondPicConfigs.addAll(config.secondTypes);
				}
				return;
			}
		}
	}

	@Override
	protected void onVisibleChanged(boolean isVisible) {
		super.onVisibleChanged(isVisible);
		// Detail and configs are fetched again every time the fragment becomes visible, not only
		// on the first show.
		if (isVisible) {
			getDetail();
			getPicConfigs();
		}
	}

	public void onclick(View view) {
		switch (view.getId()) {
			case R.id.cl_sn:
				Bundle bundle = new Bundle();
				bundle.putString("ocGuid", ocGuid);
				bundle.putString("orderId", orderId);
				bundle.putInt("type", 1);
				// Passes status 2 once SN scanning has finished (isModuleSnEnd == 1) and 1
				// otherwise, using the value from the last getDetail.
				bundle.putInt("status", isModuleSnEnd == 1 ? 2 : 1);
				JumperUtils.JumpToWithCheckFastClick(getActivity(), ChangeComponentsActivity.class, bundle);
				break;
			case R.id.cl_inverter:
				Bundle bundle1 = new Bundle();
				bundle1.putString("ocGuid", ocGuid);
				JumperUtils.JumpToWithCheckFastClick(getActivity(), ChangeInterOrCollectorActivity.class, bundle1);
				break;
			case R.id.tv_add_other:
				// A new row is refused while any existing row is null or has type, secondType and
				// pic all empty; a row with only one of these filled does not block adding.
				boolean hasEmpty = false;
				if (mOtherPicList != null && mOtherPicList.size() > 0) {
					for (ConstructionProcessResponseBean.OtherPicInfo otherPicInfo : mOtherPicList) {
						if (otherPicInfo == null || (TextUtils.isEmpty(otherPicInfo.type) && TextUtils.isEmpty(otherPicInfo.secondType) && TextUtils.isEmpty(otherPicInfo.pic))) {
							hasEmpty = true;
							break;
						}
					}
				}
				if (hasEmpty) {
					WorkToastUtils.showShort("已添加内容不能为空，请先完善~");
					return;
				}
				if (mOtherPicList == null) {
					mOtherPicList = new ArrayList<>();
				}
				mOtherPicList.add(new ConstructionProcessResponseBean.OtherPicInfo());
				mOtherPicInfoAdapter.refresh(mOtherPicList);
				break;
			case R.id.tv_commit:
				commit();
				break;
		}
	}

	private void commit() {
		boolean hasEmptySN = false, hasEmptyPic = false;
		// An empty SN list also blocks commit, as does any SN row without a photo.
		if (mSnPicList == null || mSnPicList.size() == 0) {
			hasEmptySN = true;
		} else {
			for (ConstructionProcessResponseBean.PicInfo info : mSnPicList) {
				if (TextUtils.isEmpty(info.pic)) {
					hasEmptySN = true;
					break;
				}
			}
		}
		if (hasEmptySN) {
			WorkToastUtils.showShort("请先完善组件安装图片");
			return;
		}
		// Other photos are optional, but every row present needs a photo, a module and a
		// description.
		if (mOtherPicList != null && mOtherPicList.size() > 0) {
			for (ConstructionProcessResponseBean.OtherPicInfo otherPicInfo : mOtherPicList) {
				if (otherPicInfo == null || TextUtils.isEmpty(otherPicInfo.pic) || TextUtils.isEmpty(otherPicInfo.type) || TextUtils.isEmpty(otherPicInfo.secondType)) {
					hasEmptyPic = true;
					break;
				}
			}
		}
		if (hasEmptyPic) {
			WorkToastUtils.showShort("请先完善其他照片");
			return;
		}
		ConstructionProcessResponseBean bean = new ConstructionProcessResponseBean();
		bean.ocGuid = ocGuid;
		// otherPics stays unset when there are no rows, rather than being sent as an empty list.
		bean.modulePics = mSnPicList;
		if (mOtherPicList != null && mOtherPicList.size() > 0) {
			bean.otherPics = mOtherPicList;
		}
		StringHttp.getInstance()
				.commitProcess(bean)
				.subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
					@Override
					public void onNext(BaseBeans listResponseBase) {
						// On a successful result, the commitChangeInfoOfWorkSuccess event is
						// posted for other listeners; a failed result produces no action here.
						if (ResultUtils.getResult(listResponseBase)) {
							WorkToastUtils.showShort("提交成功");
							EventBusTag eventBusTag = new EventBusTag();
							eventBusTag.KEY = "commitChangeInfoOfWorkSuccess";
							EventBus.getDefault().post(eventBusTag);
						}
					}
				});
	}

	private void getDetail() {
		if (TextUtils.isEmpty(ocGuid)) {
			return;
		}
		StringHttp.getInstance()
				.getProcessDetail(ocGuid)
				.subscribe(new HttpSubscriber<BaseBeans<ConstructionProcessResponseBean>>(getActivity()) {
					@Override
					public void onNext(BaseBeans<ConstructionProcessResponseBean> listResponseBase) {
						if (ResultUtils.getResult(listResponseBase) && listResponseBase.getData() != null) {
							ConstructionProcessResponseBean bean = listResponseBase.getData();
							// Each server flag equal to 1 shows its view; any other value hides
							// it.
							cl_sn.setVisibility(bean.isModuleSn == 1 ? View.VISIBLE : View.GONE);
							isModuleSnEnd = bean.isModuleSnEnd;
							iv_state_sn.setVisibility(bean.isModuleSnEnd == 1 ? View.VISIBLE : View.GONE);
							cl_inverter.setVisibility(bean.isNbSn == 1 ? View.VISIBLE : View.GONE);
							iv_state_inverter.setVisibility(bean.isNbSnEnd == 1 ? View.VISIBLE : View.GONE);
							// The section title stays visible while at least one of the two entry
							// rows is shown.
							if (cl_sn.getVisibility() == View.VISIBLE || cl_inverter.getVisibility() == View.VISIBLE) {
								tv_title_sn.setVisibility(View.VISIBLE);
							} else {
								tv_title_sn.setVisibility(View.GONE);
							}
							if (!isRefreshSN) {
								if (bean.modulePics != null && bean.modulePics.size() > 0) {
									// When local SN rows already exist, each remote row is matched
									// to a local row by a non-empty shGuid, and the remote pic is
									// copied only if the local pic is empty. Example: local {g1,
									// ""} with remote {g1, "u1"} becomes "u1", while local {g1,
									// "u2"} keeps "u2". Remote rows without a local match are
									// ignored.
									if (mSnPicList != null && mSnPicList.size() > 0) {
										for (ConstructionProcessResponseBean.PicInfo remotePicInfo : bean.modulePics) {
											for (ConstructionProcessResponseBean.PicInfo localPicInfo : mSnPicList) {
												if (remotePicInfo != null && !TextUtils.isEmpty(remotePicInfo.shGuid) && localPicInfo != null && !TextUtils.isEmpty(localPicInfo.shGuid) && TextUtils.equals(remotePicInfo.shGuid, localPicInfo.shGuid)) {
													if (TextUtils.isEmpty(localPicInfo.pic) && !TextUtils.isEmpty(remotePicInfo.pic)) {
														localPicInfo.pic = remotePicInfo.pic;
													}
													break;
												}
											}
										}
									} else {
										// On the first load, new objects are built from shGuid,
										// type and pic; entries without a shGuid are dropped,
										// because merging depends on that key.
										for (ConstructionProcessResponseBean.PicInfo picInfo : bean.modulePics) {
											if (picInfo != null && !TextUtils.isEmpty(picInfo.shGuid)) {
												ConstructionProcessResponseBean.PicInfo localPicInfo = new ConstructionProcessResponseBean.PicInfo();
												localPicInfo.shGuid = picInfo.shGuid;
												localPicInfo.type = picInfo.type;
												if (!TextUtils.isEmpty(picInfo.pic)) {
													localPicInfo.pic = picInfo.pic;
												}
												mSnPicList.add(localPicInfo);
											}
										}
									}
									mSnPicAdapter.refresh(mSnPicList);
								}
								if (bean.otherPics != null && bean.otherPics.size() > 0) {
									// A non-empty server list replaces all local other-photo rows;
									// an empty or missing list keeps the local rows unchanged.
									mOtherPicList.clear();
									mOtherPicList.addAll(bean.otherPics);
									mOtherPicInfoAdapter.refresh(mOtherPicList);
								}
							}
						}
						// The flag is reset on both success and error, so the next visibility
						// reload merges photos again.
						isRefreshSN = false;
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						isRefreshSN = false;
					}
				});
	}

	private void getPicConfigs() {
		if (TextUtils.isEmpty(ocGuid)) {
			return;
		}
		StringHttp.getInstance()
				.getPicConfig(ocGuid)
				.subscribe(new HttpSubscriber<BaseBeans<List<OtherPicConfigInfoResponseBean>>>() {
					@Override
					public void onNext(BaseBeans<List<OtherPicConfigInfoResponseBean>> listResponseBase) {
						// Configs are replaced only by a non-empty result; otherwise the previous
						// options stay in use.
						if (ResultUtils.getResult(listResponseBase)) {
							if (listResponseBase.getData() != null && listResponseBase.getData().size() > 0) {
								mPicConfigs.clear();
								mPicConfigs.addAll(listResponseBase.getData());
							}
						}
					}
				});
	}

	public void uploadFile(int requestCode, File file) {
		if (TextUtils.isEmpty(ocGuid)) {
			WorkToastUtils.showShort("订单ocGuid不能为空");
			return;
		}
		StringHttp.getInstance()
				.uploadFile(file, 2,ocGuid)
				.subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {
					@Override
					public void onNext(BaseBeans<UploadResultBean> listResponseBase) {
						if (ResultUtils.getResult(listResponseBase)) {
							if (listResponseBase.getData() != null && !TextUtils.isEmpty(listResponseBase.getData().uri)) {
								String url = listResponseBase.getData().uri;
								switch (requestCode) {
									case CODE_REQUEST_SN_PIC:
										// The saved position is checked against the current size,
										// because rows may have been removed while the upload was
										// running.
										if (currentSnPicPos != -1 && mSnPicList != null && mSnPicList.size() > currentSnPicPos) {
											ConstructionProcessResponseBean.PicInfo picInfo = mSnPicList.get(currentSnPicPos);
											picInfo.pic = url;
										}
										mSnPicAdapter.refresh(mSnPicList);
										break;
									case CODE_REQUEST_OTHER_PIC:
										if (currentOtherPicPos != -1 && mOtherPicList != null && mOtherPicList.size() > currentOtherPicPos) {
											ConstructionProcessResponseBean.OtherPicInfo otherPicInfo = mOtherPicList.get(currentOtherPicPos);
											otherPicInfo.pic = url;
										}
										mOtherPicInfoAdapter.refresh(mOtherPicList);
										break;
								}
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each picked item is uploaded on its own from its compressed path, with the same request
		// code, so all of them target the same remembered row.
		if (resultCode == Activity.RESULT_OK && data != null) {
			List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
			if (mediaList != null && mediaList.size() > 0) {
				for (int i = 0; i < mediaList.size(); i++) {
					LocalMedia media = mediaList.get(i);
					String compressPath = media.getCompressPath();
					File file = new File(compressPath);
					uploadFile(requestCode, file);
				}
			}
		}
	}

	/**
	 * Copied from the detail response and read by onclick when it opens the component screen.
	 */
	private int isModuleSnEnd;//组件sn是否扫描完成，1是，0否


	@Override
	public void onDestroy() {
		super.onDestroy();
		isRefreshSN = false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void success(EventBusTag eventBusTag) {
		// Only the RefreshConstructionProcess key is handled; the flag is set before getDetail so
		// that the response skips the photo lists.
		if (!TextUtils.isEmpty(eventBusTag.KEY) && TextUtils.equals(eventBusTag.KEY, "RefreshConstructionProcess")) {
			isRefreshSN = true;
			getDetail();
		}
	}
}
