package com.th.mobile.collection.android.componet.regiontree;

/**
 * Callbacks from RegionTree: operate for a leaf click, select for the button.
 */
public interface Operate {
	
	/**
	 * 辖区树使用，当选择叶子节点时进行相应的业务处理
	 * @param indentify
	 */
	public void operate(Object indentify);

	/**
	 * 直接选择这个节点
	 * @param indentify
	 */
	public void select(Object indentify);

}
