package com.th.mobile.collection.android.componet.regiontree;

/**
 * 逻辑标识需要展开时使用
 *
 */
public interface Expandable {
	
	/**
	 * 树形结构使用，当前节点是否展开
	 * @return
	 */
	public boolean isExpand();
	
	/**
	 * 树形结构使用，设置当前节点展开状态
	 * @param expand
	 */
	public void setExpand(boolean expand);

}
