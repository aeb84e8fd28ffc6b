/*
 * Lists a household's members and tints each row by household status. Tapping a row asks for
 * confirmation before moving to that member. The confirmed path depends on the hosting WisDetail.
 * If its validate passes, a background save thread starts with the chosen member. Otherwise a
 * progress display is shown and a person query thread starts.
 */
package com.th.mobile.collection.android.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.handler.BackgroundSaveHandler;
import com.th.mobile.collection.android.handler.QueryPersonHandler;
import com.th.mobile.collection.android.thread.QueryPersonThread;
import com.th.mobile.collection.android.thread.SavePeopleThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.vo.item.FamilyMember;

import java.util.List;

public class FamilyMemberAdapter extends SimpleAdapter<FamilyMember> implements OnItemClickListener{
	
	private WisDetail activity;

	public FamilyMemberAdapter(BaseActivity activity, List<FamilyMember> data) {
		super(activity, data, R.layout.item_family_member, ViewHolder.class);
		// The cast makes WisDetail a precondition. Any other BaseActivity throws
		// ClassCastException here.
		this.activity = (WisDetail)activity;
	}
	
	@Override
	protected void doExtra(View convertView, FamilyMember item){
		String tcxtyy = item.getWisfield037();
		String hjzk = item.getScwisfield087(); // 户籍状况
		// Household status is checked before wisfield037. A row with status "2" and a non-empty
		// wisfield037 still gets color_in.
		if("2".equals(hjzk)){ // 流入
			convertView.setBackgroundColor(activity.getColorRes(R.color.color_in));
		}else if("3".equals(hjzk)){ // 流出
			convertView.setBackgroundColor(activity.getColorRes(R.color.color_out));
		}else if(!StringUtil.isEmpty(tcxtyy)){
			convertView.setBackgroundColor(activity.getColorRes(R.color.exit));
		}else{
			// Restores the selector, so a reused row that was coloured before does not keep that
			// colour.
			convertView.setBackgroundDrawable(activity.getDrawableRes(R.drawable.result_item_selector));
		}
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
		new AlertDialog.Builder(activity)
		.setMessage("是否进入此户成员的详细信息?")
		.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Read from the parent's adapter when the button is pressed, using the captured
				// position. That is why parent and position are final.
				FamilyMember fm = (FamilyMember) parent.getAdapter().getItem(position);

				if(activity.validate()){ // 验证通过
					Debug.log(true);
					new SavePeopleThread(new BackgroundSaveHandler(activity, fm)).start();
				}else{ // 验证不通过
					Debug.log(false);
					// Cleared before the query thread starts, so it is null when the query begins.
					WisContent.p = null;
					activity.showProgress("请稍后");
					new QueryPersonThread(new QueryPersonHandler(activity), fm).start();
				}
			}
		}).show();
	}
	
	protected static class ViewHolder{		
		protected TextView scwisfield087, scwisfield088, wisfield001, wisfield002, wisfield011, wisfield021;
	}

}
