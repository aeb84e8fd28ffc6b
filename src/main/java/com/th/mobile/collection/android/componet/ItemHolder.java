/*
 * Maps a list of LovItem entries to the display strings of a picker and back, matching an entry
 * either by its value or by the combined "value-title" text. Lookups scan the list in order and
 * return the first match, so duplicate values or labels resolve to the earliest entry. Positions
 * returned come from each item's own index, not from its place in the list.
 */
package com.th.mobile.collection.android.componet;

import android.text.TextUtils;

import com.th.mobile.collection.android.vo.sys.LovItem;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
	
	private int lovid;
	/**
	 * Replaced by the constructor, so this default list only matters if setList is never called.
	 */
	private List<LovItem> list = new ArrayList<LovItem>();
	
	public ItemHolder(int lovid, List<LovItem> list) {
		this.lovid = lovid;
		this.list = list;
	}

	public int getLovid() {
		return lovid;
	}

	public void setLovid(int lovid) {
		this.lovid = lovid;
	}

	public List<LovItem> getList() {
		return list;
	}

	public void setList(List<LovItem> list) {
		this.list = list;
	}
	
	/** The first entry shows only its title, the others "value-title". */
	public String[] getContent(){
		int size = list.size();
		String[] content = new String[size];
		for(int i =0;i<size;i++){
			LovItem item = list.get(i);
			content[i] = i==0?item.getTitle():(item.getValue()+"-"+ item.getTitle());
		}
		return content;
	}
	
	@SuppressWarnings("unchecked")
	public int getPositionByTitle(String title){
		int result = 0;
		if(!TextUtils.isEmpty(title)){
			for(LovItem item:list){
				String tmp = item.getValue()+"-"+ item.getTitle();
				if(title.equals(tmp)){
					return item.getIndex();
				}
			}
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	public int getPositionByValue(String value){
		if(!TextUtils.isEmpty(value)){
			for(LovItem item:list){
				if(value.equals(item.getValue())){
					return item.getIndex();
				}
			}
		}
		return -1;
	}
	
	
	@SuppressWarnings("unchecked")
	public String getValue(String title){
		String tmp;
		for(LovItem item:list){
			tmp = item.getValue()+"-"+ item.getTitle();
			if(title.equals(tmp)){
				return item.getValue();
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public String getTitle(String value){
		if(!TextUtils.isEmpty(value)){
			for(LovItem item:list){
				if(value.equals(item.getValue())){
					return item.getValue()+"-"+ item.getTitle();
				}
			}
		}
		return "请选择";
	}
	@SuppressWarnings("unchecked")
	public String getViewTitle(String value){
		if(!TextUtils.isEmpty(value)){
			for(LovItem item:list){
				if(value.equals(item.getValue())){
					return value+"-"+ item.getTitle();
				}
			}
		}
		return "";
	}
}
