/*
 * Holds what an action needs from another installed package: icon, description and label resource
 * ids, a download URL and a package name. It implements Parcelable so it can travel in a Parcel,
 * and Serializable so it can be stored in a serialized form. writeToParcel and the Parcel
 * constructor must handle the five values in the same order.
 */
package com.dalrivo.framework.action;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 依赖性
 * 
 */
public class ActionDependency implements Parcelable, Serializable {

	/**
	 * Android looks up this static field to rebuild instances from a Parcel, through the Parcel
	 * constructor below.
	 */
	public static final Parcelable.Creator<ActionDependency> CREATOR = new ActionDependencyCreator();

	private static final long serialVersionUID = -5328738496358880250L;

	private String packageName;

	private int iconRes;

	private int descRes;

	private int labelRes;

	/**
	 * @return the labelRes
	 */
	public int getLabelRes() {
		return labelRes;
	}

	/**
	 * @param labelRes
	 *            the labelRes to set
	 */
	public void setLabelRes(int labelRes) {
		this.labelRes = labelRes;
	}

	private String downloadUrl;

	/**
	 * 创建一个依赖性
	 */
	public ActionDependency() {
	}

	/**
	 * 创建一个依赖性
	 * 
	 * @param icon
	 *            依赖项的图标资源
	 * @param desc
	 *            描述的资源
	 * @param label
	 *            名称的资源
	 * @param url
	 *            依赖项的下载地址
	 * @param packageName
	 *            依赖项的包名
	 */
	public ActionDependency(int icon, int desc, int label, String url,
			String packageName) {
		this.iconRes = icon;
		this.descRes = desc;
		this.labelRes = label;
		this.downloadUrl = url;
		this.packageName = packageName;
	}

	/**
	 * Reads icon, description and label as ints, then the URL and package name as strings. This is
	 * the order writeToParcel writes them, so reordering either side alone would shift values into
	 * the wrong fields.
	 */
	ActionDependency(Parcel source) {
		this.iconRes = source.readInt();
		this.descRes = source.readInt();
		this.labelRes = source.readInt();
		this.downloadUrl = source.readString();
		this.packageName = source.readString();
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @return the descRes
	 */
	public int getDescRes() {
		return descRes;
	}

	public String getDownloadUrl() {
		return this.downloadUrl;
	}

	public int getIconRes() {
		return this.iconRes;
	}

	public String getPackageName() {
		return this.packageName;
	}

	/**
	 * @param descRes
	 *            the descRes to set
	 */
	public void setDescRes(int descRes) {
		this.descRes = descRes;
	}

	public void setDownloadUrl(String url) {
		this.downloadUrl = url;
	}

	/**
	 * @param iconRes
	 *            the iconRes to set
	 */
	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public void setPackageName(String name) {
		this.packageName = name;
	}

	/**
	 * The write order here must match the read order in ActionDependency(Parcel).
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(iconRes);
		dest.writeInt(descRes);
		dest.writeInt(labelRes);
		dest.writeString(downloadUrl);
		dest.writeString(packageName);
	}
}
