/*
 * Holds one product record: fixed fields with plain accessors plus a config map for extension
 * attributes. Every accessor after getConfig reads or writes one key of config, so these values
 * exist only in the map and change when setConfig replaces it. String getters cast what is stored,
 * so an absent key returns null and a non-String value fails with ClassCastException.
 * getGoodsTopicStyle and getPriceCompare rebuild typed objects with Gson, which accepts both
 * stored instances and generic maps under their keys.
 */
package com.galdatec.qianghuo.model;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Goods {
	private int goodsid;
	private String sourcegoodsid;
	private String title;
	private int shopid;
	private String shopcid;
	private String picurl;
	private int favorcount;
	private int buycount;
	private int sharecount;
	/**
	 * Prices are kept as text; any arithmetic needs the caller to parse them.
	 */
	private String price;
	private String discountprice;
	private Date addtime;
	private Date updatetime;
	private Date createtime;
	private Date newtime;	//最近更新时间
	private String size;
	private String attr;
	private double sale;
	private String status;
	
	/**
	 * Starts as an empty HashMap so the extension setters work on a new object; it must not become
	 * null, since every extension accessor calls it directly.
	 */
	private Map config = new HashMap();
	
	public int getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}
	public String getSourcegoodsid() {
		return sourcegoodsid;
	}
	public void setSourcegoodsid(String sourcegoodsid) {
		this.sourcegoodsid = sourcegoodsid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getShopid() {
		return shopid;
	}
	public void setShopid(int shopid) {
		this.shopid = shopid;
	}
	public String getShopcid() {
		return shopcid;
	}
	public void setShopcid(String shopcid) {
		this.shopcid = shopcid;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public int getFavorcount() {
		return favorcount;
	}
	public void setFavorcount(int favorcount) {
		this.favorcount = favorcount;
	}
	public int getBuycount() {
		return buycount;
	}
	public void setBuycount(int buycount) {
		this.buycount = buycount;
	}
	public int getSharecount() {
		return sharecount;
	}
	public void setSharecount(int sharecount) {
		this.sharecount = sharecount;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getDiscountprice() {
		return discountprice;
	}
	public void setDiscountprice(String discountprice) {
		this.discountprice = discountprice;
	}
	public Date getAddtime() {
		return addtime;
	}
	public void setAddtime(Date addtime) {
		this.addtime = addtime;
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public Date getNewtime() {
		return newtime;
	}
	public void setNewtime(Date newtime) {
		this.newtime = newtime;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getAttr() {
		return attr;
	}
	public void setAttr(String attr) {
		this.attr = attr;
	}
	public double getSale() {
		return sale;
	}
	public void setSale(double sale) {
		this.sale = sale;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Returns the live map, not a copy, so changes made through it show up in the typed accessors
	 * and the other way round.
	 */
	public Map getConfig() {
		return config;
	}
	/**
	 * Keeps the given map itself: values set earlier through the extension setters are dropped,
	 * and later setters write into the caller's map.
	 */
	public void setConfig(Map config) {
		this.config = config;
	}
	
	// config 中的扩展属性 start
	public String getIsPriceUp() {
		return (String) config.get("isPriceUp");
	}
	public void setIsPriceUp(String isPriceUp) {
		config.put("isPriceUp", isPriceUp);
	}
	public String getIsGoodOff() {
		return (String) config.get("isGoodOff");
	}
	public void setIsGoodOff(String isGoodOff) {
		config.put("isGoodOff", isGoodOff);
	}
	/**
	 * Round-trips the stored value through JSON, so a GoodsTopicStyle or a generic map both become
	 * a new GoodsTopicStyle. With no entry, toJson gives "null" and the result is null. Gson
	 * builds the result through the no-arg constructor, so {"red":"x"} leaves hlink and highlight
	 * as "". Each call returns a fresh object, and edits to it reach config only through
	 * setGoodsTopicStyle.
	 */
	public GoodsTopicStyle getGoodsTopicStyle() {
		Gson gson = new Gson();
		String json = gson.toJson(config.get("goodsTopicStyle"));
		return gson.fromJson(json, GoodsTopicStyle.class);
	}
	/**
	 * Stores the instance itself, yet getGoodsTopicStyle still hands back a copy, unlike
	 * getPriceCompare.
	 */
	public void setGoodsTopicStyle(GoodsTopicStyle goodsTopicStyle) {
		config.put("goodsTopicStyle", goodsTopicStyle);
	}
	/**
	 * Times are stored exactly as given; nothing here checks or parses their format.
	 */
	public String getLimitedEndTime() {
		return (String) config.get("limitedEndTime");
	}
	public void setLimitedEndTime(String limitedEndTime) {
		config.put("limitedEndTime", limitedEndTime);
	}
	public String getPriceDesc() {
		return (String) config.get("priceDesc");
	}
	public void setPriceDesc(String priceDesc) {
		config.put("priceDesc", priceDesc);
	}
	/**
	 * openAuctionIid, openAuctionIidQH and openAuctionIidTMH are separate keys; setting one leaves
	 * the others untouched.
	 */
	public String getOpenAuctionIidQH() {
		return (String) config.get("openAuctionIidQH");
	}
	public void setOpenAuctionIidQH(String openAuctionIidQH) {
		config.put("openAuctionIidQH", openAuctionIidQH);
	}
	public String getOpenAuctionIid() {
		return (String) config.get("openAuctionIid");
	}
	public void setOpenAuctionIid(String openAuctionIid) {
		config.put("openAuctionIid", openAuctionIid);
	}
	/**
	 * Kept in config apart from the price field; setting one does not change the other.
	 */
	public String getPriceNow() {
		return (String) config.get("priceNow");
	}
	public void setPriceNow(String priceNow) {
		config.put("priceNow", priceNow);
	}
	public String getGoodSource() {
		return (String) config.get("goodSource");
	}
	public void setGoodSource(String goodSource) {
		config.put("goodSource", goodSource);
	}
	public String getOpenAuctionIidTMH() {
		return (String) config.get("openAuctionIidTMH");
	}
	public void setOpenAuctionIidTMH(String openAuctionIidTMH) {
		config.put("openAuctionIidTMH", openAuctionIidTMH);
	}
	/**
	 * Likewise independent of the discountprice field.
	 */
	public String getDiscount() {
		return (String) config.get("discount");
	}
	public void setDiscount(String discount) {
		config.put("discount", discount);
	}
	public String getGoodsTopic() {
		return (String) config.get("goodsTopic");
	}
	public void setGoodsTopic(String goodsTopic) {
		config.put("goodsTopic", goodsTopic);
	}
	public String getLimitedStartTime() {
		return (String) config.get("limitedStartTime");
	}
	public void setLimitedStartTime(String limitedStartTime) {
		config.put("limitedStartTime", limitedStartTime);
	}
	public String getGoodsTopicDesc() {
		return (String) config.get("goodsTopicDesc");
	}
	public void setGoodsTopicDesc(String goodsTopicDesc) {
		config.put("goodsTopicDesc", goodsTopicDesc);
	}
	public String getCouponEndTime() {
		return (String) config.get("couponEndTime");
	}
	public void setCouponEndTime(String couponEndTime) {
		config.put("couponEndTime", couponEndTime);
	}
	/**
	 * The key is all lower case, unlike most keys here, and map keys are case-sensitive, so
	 * incoming data must use exactly goodsdesc.
	 */
	public String getGoodsdesc() {
		return (String) config.get("goodsdesc");
	}
	public void setGoodsdesc(String goodsdesc) {
		config.put("goodsdesc", goodsdesc);
	}
	public String getIsPriceManual() {
		return (String) config.get("isPriceManual");
	}
	public void setIsPriceManual(String isPriceManual) {
		config.put("isPriceManual", isPriceManual);
	}
	public String getCouponUrl() {
		return (String) config.get("couponUrl");
	}
	public void setCouponUrl(String couponUrl) {
		config.put("couponUrl", couponUrl);
	}
	public String getMall() {
		return (String) config.get("mall");
	}
	public void setMall(String mall) {
		config.put("mall", mall);
	}
	/**
	 * Also an all-lower-case key that must match exactly.
	 */
	public String getUsergoodstbk() {
		return (String) config.get("usergoodstbk");
	}
	public void setUsergoodstbk(String usergoodstbk) {
		config.put("usergoodstbk", usergoodstbk);
	}
	public String getButie() {
		return (String) config.get("butie");
	}
	public void setButie(String butie) {
		config.put("butie", butie);
	}
	public String getButieArea() {
		return (String) config.get("butieArea");
	}
	public void setButieArea(String butieArea) {
		config.put("butieArea", butieArea);
	}
	public String getButieStartTime() {
		return (String) config.get("butieStartTime");
	}
	public void setButieStartTime(String butieStartTime) {
		config.put("butieStartTime", butieStartTime);
	}
	public String getButieEndTime() {
		return (String) config.get("butieEndTime");
	}
	public void setButieEndTime(String butieEndTime) {
		config.put("butieEndTime", butieEndTime);
	}
	public String getButieUrl() {
		return (String) config.get("butieUrl");
	}
	public void setButieUrl(String butieUrl) {
		config.put("butieUrl", butieUrl);
	}
	public String getCouponSum() {
		return (String) config.get("couponSum");
	}
	public void setCouponSum(String couponSum) {
		config.put("couponSum", couponSum);
	}
	public String getBuyUrl() {
		return (String) config.get("buyUrl");
	}
	public void setBuyUrl(String buyUrl) {
		config.put("buyUrl", buyUrl);
	}
	public String getPriceMemo() {
		return (String) config.get("priceMemo");
	}
	public void setPriceMemo(String priceMemo) {
		config.put("priceMemo", priceMemo);
	}
	public String getBrandDesc() {
		return (String) config.get("brandDesc");
	}
	public void setBrandDesc(String brandDesc) {
		config.put("brandDesc", brandDesc);
	}
	/**
	 * A stored PriceCompare instance is returned as is. Any other value under this key, such as a
	 * map parsed from JSON, is converted through JSON as in getGoodsTopicStyle.
	 */
	public PriceCompare getPriceCompare() {
		Object value = config.get("priceCompare");
		if (value instanceof PriceCompare) {
			return (PriceCompare) value;
		}
		Gson gson = new Gson();
		return gson.fromJson(gson.toJson(value), PriceCompare.class);
	}
	/**
	 * Since getPriceCompare returns a stored instance directly, later changes to the object passed
	 * here are visible through it until the entry or the map is replaced.
	 */
	public void setPriceCompare(PriceCompare priceCompare) {
		config.put("priceCompare", priceCompare);
	}
	public String getIsShowZhengPin() {
		return (String) config.get("isShowZhengPin");
	}
	public void setIsShowZhengPin(String isShowZhengPin) {
		config.put("isShowZhengPin", isShowZhengPin);
	}
	public String getZhengPinMemoUrl() {
		return (String) config.get("zhengPinMemoUrl");
	}
	public void setZhengPinMemoUrl(String zhengPinMemoUrl) {
		config.put("zhengPinMemoUrl", zhengPinMemoUrl);
	}
	public String getHongbaoMemoUrl() {
		return (String) config.get("hongbaoMemoUrl");
	}
	public void setHongbaoMemoUrl(String hongbaoMemoUrl) {
		config.put("hongbaoMemoUrl", hongbaoMemoUrl);
	}
	/**
	 * The display flags below store any string; which values mean shown or hidden is decided by
	 * their readers.
	 */
	public String getIsShowBottomMenu() {
		return (String) config.get("isShowBottomMenu");
	}
	public void setIsShowBottomMenu(String value) {
		config.put("isShowBottomMenu", value);
	}
	public String getIsShowCouponButton() {
		return (String) config.get("isShowCouponButton");
	}
	public void setIsShowCouponButton(String value) {
		config.put("isShowCouponButton", value);
	}
	public String getIsShowBuyButton() {
		return (String) config.get("isShowBuyButton");
	}
	public void setIsShowBuyButton(String value) {
		config.put("isShowBuyButton", value);
	}
	public String getIsShowHongbaoButton() {
		return (String) config.get("isShowHongbaoButton");
	}
	public void setIsShowHongbaoButton(String value) {
		config.put("isShowHongbaoButton", value);
	}
	public String getIsShowShareButton() {
		return (String) config.get("isShowShareButton");
	}
	public void setIsShowShareButton(String value) {
		config.put("isShowShareButton", value);
	}
	// config 中的扩展属性 end
}
