/*
 * Describes one entry of a function menu: its title, the drawable name of its icon, the screen it
 * opens and the screen it sits on, an extra parameter, a visibility flag and the roles allowed to
 * see it. Every instance field except count carries a Column annotation tying it to FUNCTION_ITEM,
 * whose primary key is id.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * 功能项，context为所在界面的类名，action为要打开的界面类名
 */
@Table(name = "FUNCTION_ITEM", pk = "id")
public class FunctionItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = 7722437018016447193L;

	@Column(name = "ID")
	@Excluded
	private Long id;

	/** 标题 */
	@Column(name = "TITLE")
	private String title;

	/** 图标的drawable名称 */
	@Column(name = "ICON_NAME")
	private String iconName;

	/** 打开的界面类名 */
	@Column(name = "ACTION")
	private String action;

	/** 附加参数，如子类型编号 */
	@Column(name = "EXTRA")
	private String extra;

	/** 所在界面的类名 */
	@Column(name = "CONTEXT")
	private String context;

	/** "1"为显示 */
	@Column(name = "VISIBLE")
	private String visible;

	/** 可见的角色，如"123" */
	@Column(name = "PERMISSION")
	private String permission;

	/** 待办数量，仅界面使用 */
	private int count;

	/**
	 * Overrides the PersistenceVO accessor, so code written against that supertype reads this
	 * row's ID column through it.
	 */
	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	/**
	 * Screens.openItem compares this value with the name it is given, such as "Contact", to pick
	 * the grid entry to tap.
	 */
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getVisible() {
		return visible;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	/**
	 * Unlike the other instance fields, count has no Column annotation; being an int, it reads 0
	 * until set.
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
