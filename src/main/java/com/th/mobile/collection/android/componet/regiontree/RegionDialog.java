/*
 * Title-less dialog that hosts a region tree rooted at root. With no Operate passed in, the dialog
 * acts as one itself: the tree's button stores the current node and closes the dialog, and
 * getSelectRegion then returns that node. With a caller's Operate, the callbacks go there instead
 * and the stored region stays null.
 */
package com.th.mobile.collection.android.componet.regiontree;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.sys.Region;

public class RegionDialog extends Dialog implements Operate, View.OnClickListener{
	private Button btn;
	private TextView tips;
	private Region region;
	
	public RegionDialog(BaseActivity activity, Operate op, Region root){
		super(activity);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		this.setContentView(R.layout.componet_region_dialog);
		btn = (Button)this.findViewById(R.id.componet_region_dialog_del);
		tips = (TextView)findViewById(R.id.select_region);
		// RegionTree's constructor declares a checked exception, so any failure is printed and
		// rethrown unchecked, which aborts creating the dialog.
		try{
			if(op == null)new RegionTree(activity, this, (ListView)findViewById(R.id.componet_tree_lv), root, btn, tips);
			else new RegionTree(activity, op, (ListView)findViewById(R.id.componet_tree_lv), root, btn, tips);
		} catch (Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * 此方法是用户点击了叶子节点
	 */
	@Override
	public void operate(Object indentify) {
	}

	/**
	 * 此方法是用户点击按钮选择了当前节点
	 */
	@Override
	public void select(Object indentify) {
		region = (Region)indentify;
		this.dismiss();
	}
	
	/**
	 * 获取被选择的节点
	 * @return
	 */
	public Region getSelectRegion(){
		return region;
	}

    public TextView getTips()
    {
        return tips;
    }

    /**
	 * 默认是“取消”
	 */
	@Override
	public void onClick(View v) {
		// Closes without setting region, so getSelectRegion keeps whatever value it had before.
		this.dismiss();
	}

}
