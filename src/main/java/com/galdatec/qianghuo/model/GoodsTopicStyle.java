/*
 * Carries three style strings for a goods topic, each starting as "" so a field never set reads
 * empty rather than null.
 */
package com.galdatec.qianghuo.model;

public class GoodsTopicStyle {
	private String red = "";
	private String hlink = "";
	private String highlight = "";
	public String getRed() {
		return red;
	}
	public void setRed(String red) {
		this.red = red;
	}
	public String getHlink() {
		return hlink;
	}
	public void setHlink(String hlink) {
		this.hlink = hlink;
	}
	public String getHighlight() {
		return highlight;
	}
	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}
}
