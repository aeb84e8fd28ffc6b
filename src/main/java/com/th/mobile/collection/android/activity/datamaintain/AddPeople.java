/*
 * Entry screen for a new person. WisResolver reads the form into a WisBase and AbstractValidator
 * checks it. save then stamps the current uuid, the ADD operation and the photo path, and a
 * LocalStorageThread stores the record through PeopleManager off the UI thread. clear prepares a
 * fresh record with a new uuid and PhotoShooter; onCreate calls it once, so the first entry starts
 * the same way as every later one. The photo button hands the uuid to the shooter, and a RESULT_OK
 * from the camera makes the shooter display the picture.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.componet.validate.AbstractValidator;
import com.th.mobile.collection.android.handler.HandlerCode;
import com.th.mobile.collection.android.handler.LocalStorageHandler;
import com.th.mobile.collection.android.thread.LocalStorageThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.PhotoShooter;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisBase;

/**
 * 新增人口：录入人员基本信息与照片，本地保存后询问是否继续录入详细卡片
 */
public class AddPeople extends BaseActivity {

	/**
	 * 已本地保存的人员，不为空时再次保存不重复存储（见LocalStorageThread），clear时置空
	 */
	public static People p;

	private WisResolver<WisBase> vr;
	private AbstractValidator<WisBase> validator;
	private ImageView preview;
	private PhotoShooter shooter;
	/**
	 * 当前录入人员的uuid，也是照片文件名
	 */
	private String uuid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_add);
		initTitle();
		vr = new WisResolver<WisBase>(findViewById(R.id.add_people_main),
				activity, WisBase.class);
		validator = new AbstractValidator<WisBase>(WisBase.class);
		preview = (ImageView) findViewById(R.id.enter_show_pic);
		findViewById(R.id.new_people_shoot).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads uuid when tapped, so a photo taken after clear belongs to the new
						// person.
						shooter.shoot(uuid);
					}
				});
		clear();
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		titleBar.setTitle("新增人口");
		titleBar.showSubmit(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		try {
			WisBase base = vr.extractVo();
			if (!validator.validate(base)) {
				// Shows the validator's combined tips and stops before any storage or progress
				// dialog.
				toast(validator.orgTips(), Toast.LENGTH_LONG);
				return;
			}
			base.setUuid(uuid);
			base.setOpType(OperateCode.ADD);
			base.setPhPath(shooter.getPath());
			// Stays up while the thread stores the record; onStop dismisses it when the screen is
			// left.
			showProgress("保存中");
			new LocalStorageThread(new LocalStorageHandler(activity),
					new PeopleManager(), base, HandlerCode.LS_SHOW_DIALOG).start();
		} catch (Exception e) {
			Debug.e(e);
			toast("保存人员失败");
		}
	}

	/**
	 * 清空表单与照片，准备录入下一个人员
	 */
	public void clear() {
		vr.clear();
		try {
			// Defaults are applied after clearing; a failure here is only logged, so the photo
			// state and uuid are still reset below.
			vr.setDefaultValue();
		} catch (Exception e) {
			Debug.e(e);
		}
		// 新的拍照器不再带有上一人员的照片路径
		if (shooter != null)
			shooter.dismiss();
		shooter = new PhotoShooter(activity, preview);
		p = null;
		uuid = Util.uuid();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as a cancelled camera, leaves the preview unchanged.
		if (resultCode == RESULT_OK) {
			shooter.display();
		}
	}

	/**
	 * 选择进入详细卡片时留下的进度框在离开本界面时关闭
	 */
	@Override
	protected void onStop() {
		dismissProgress();
		super.onStop();
	}
}
