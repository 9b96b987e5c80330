/*
 * Opens route planning in an external navigation app identified by a fixed package name, or sends
 * the user to its store page when that package is not installed. isAvilible decides which branch
 * runs by scanning the installed packages. The two route methods differ in their source label, in
 * how they handle missing coordinates and in which toast helper tells the user. copyText passes
 * the text to StringUtils.copy with a fixed confirmation message.
 */
package com.obbetia.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.toast.TenantToastUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GaodeUtils {

	 /**
		 * 检测用户手机有没有安装指定包名的应用
		 * @param context 上下文对象
		 * @param packageName 包名
		 * @return
		 */
		public static boolean isAvilible(Context context, String packageName) {
			// Collects every installed package name and then searches the list, so the cost grows
			// with the number of apps; a null list counts as not installed.
			final PackageManager packageManager = context.getPackageManager();//获取packagemanager
			List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
			List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
			//从pinfo中将包名字逐一取出，压入pName list中
			if(pinfo != null){
				for(int i = 0; i < pinfo.size(); i++){
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}
			}
			return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
		}

	/**
	 * @param lon
	 * @param lat
	 * @param name
	 */
	public static void toGaodeAddress(Context context, String lon, String lat, String name) {
		// 终点 dlat = lat，dlon = lon, dname = name
		// sourceApplication参数表示用于统计用户使用第三方APP情况，建议开发者使用自己的应用名称
		String packagename = "com.autonavi.minimap";
		if (isAvilible(context, packagename)) {
			Intent i = null;
			try {
				String str = "";
				// With both coordinates the URI carries a destination point; otherwise it carries
				// only the URL-encoded name.
				if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
					str = "amapuri://route/plan/?sourceApplication=光伏生活服务端&did=&dlon=" + lon + "&dlat=" + lat
							+ "&dname=" + Uri.encode(name) + "&dev=0&t=0";
				} else {
					str = "amapuri://route/plan/?sourceApplication=光伏生活服务端&did=&dname=" + Uri.encode(name) + "&dev=0&t=0";
				}

				i = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
				// Restricts the intent to that package so no other handler receives it; any launch
				// error is only logged.
				i.setPackage("com.autonavi.minimap");
				i.addCategory(Intent.CATEGORY_DEFAULT);
				context.startActivity(i);
			}catch(Exception ex){
				// 启动失败
				ex.printStackTrace();
			}
		} else {
			// A plain system toast on the given context, shown before the store page opens.
			TenantToastUtils.showToast(context, "您尚未安装高德地图");

			// A failure to open the store page is caught and only logged.
			Uri uri = Uri.parse("market://details?id=" + packagename);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				context.startActivity(goToMarket);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
			}
		}
	}


	/**
	 * 客户端 调用高德
	 * @param lon
	 * @param lat
	 * @param name
	 */
	public static void toGaodeAddressClient(Context context, String lon, String lat, String name) {
		// 终点 dlat = lat，dlon = lon, dname = name
		// sourceApplication参数表示用于统计用户使用第三方APP情况，建议开发者使用自己的应用名称
		String packagename = "com.autonavi.minimap";
		if (isAvilible(context, packagename)) {
			Intent i = null;
			try {
				// Unlike toGaodeAddress, lon and lat always go into the URI, even when they are
				// empty.
				String str = "amapuri://route/plan/?sourceApplication=光伏生活代理端&did=&dlon=" + lon + "&dlat=" + lat
						+ "&dname=" + Uri.encode(name) + "&dev=0&t=0";
				i = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
				i.setPackage("com.autonavi.minimap");
				i.addCategory(Intent.CATEGORY_DEFAULT);
				context.startActivity(i);
			}catch(Exception ex){
				// 启动失败
				ex.printStackTrace();
			}
		} else {
			// Goes through WorkToastUtils, so with notifications off and an Activity context the
			// message appears as a SuperToast window.
			WorkToastUtils.showShort(context,"您尚未安装高德地图");

			Uri uri = Uri.parse("market://details?id=" + packagename);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				context.startActivity(goToMarket);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void copyText(Context context, String text) {
		StringUtils.copy(context, text, "地址已复制");
	}

}
