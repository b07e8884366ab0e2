/*
 * Holds a string map and a weShareUrl, and implements Parcelable. writeToParcel writes the map and
 * then the URL. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.galdatec.qianghuo.model.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情分享
 */
public class GoodsShareVO implements Parcelable {

    private Map<String, String> sharemap;

    private String weShareUrl;

    public GoodsShareVO() {
        super();
    }

    public GoodsShareVO(Map<String, String> sharemap) {
        this.sharemap = sharemap;
    }

    public Map<String, String> getSharemap() {
        return sharemap;
    }

    public void setSharemap(Map<String, String> sharemap) {
        this.sharemap = sharemap;
    }

    public String getWeShareUrl() {
        return weShareUrl;
    }

    public void setWeShareUrl(String weShareUrl) {
        this.weShareUrl = weShareUrl;
    }

    protected GoodsShareVO(Parcel in) {
        // Reads must follow the write order in writeToParcel; swapping either side misreads the
        // data.
        sharemap = in.readHashMap(HashMap.class.getClassLoader());
        weShareUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(sharemap);
        dest.writeString(weShareUrl);
    }

    @Override
    public int describeContents() {
        // Zero tells Parcelable that this object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GoodsShareVO> CREATOR = new Parcelable.Creator<GoodsShareVO>() {
        @Override
        public GoodsShareVO createFromParcel(Parcel in) {
            return new GoodsShareVO(in);
        }

        @Override
        public GoodsShareVO[] newArray(int size) {
            return new GoodsShareVO[size];
        }
    };
}
