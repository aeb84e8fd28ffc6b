/*
 * Plain bean for one tab button: an id, a title and two int values for the normal and pressed
 * images. The no-arg constructor leaves id and title null and both images at 0.
 */
package com.th.mobile.collection.android.componet.tab;

/**
 * 选项卡按钮：id、标题、图片与按下时的图片
 */
public class TabBtn {

	private Integer id;
	private String title;
	private int image;
	private int press;

	public TabBtn() {
	}

	public TabBtn(int id, String title, int image, int press) {
		this.id = id;
		this.title = title;
		this.image = image;
		this.press = press;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public int getPress() {
		return press;
	}

	public void setPress(int press) {
		this.press = press;
	}
}
