/*
 * Pops up a centred form built from a layout resource and, on submit, turns it into a record of
 * type T and sends it through BusiThread with LgService.class and mName. show(pipBh) supplies the
 * record's pipBh, and getVO adds the name and region of the cached user. A record that passes
 * validation is submitted, then the dialog is closed and the form cleared; one that fails shows
 * the validator's tips. RegisterHandler receives the adapter and temp to act on the result.
 */
package com.th.mobile.collection.android.componet;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.resolver.LgResolver;
import com.th.mobile.collection.android.componet.resolver.ViewResolver;
import com.th.mobile.collection.android.componet.validate.AbstractValidator;
import com.th.mobile.collection.android.componet.validate.Validate;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.RegisterHandler;
import com.th.mobile.collection.android.thread.BusiThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.lg.LgVO;
import com.th.mobile.collection.android.vo.sys.Region;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.LgService;

public class FloatRegisterDialog<T extends LgVO, E> extends Dialog implements
		View.OnClickListener {
	protected BaseActivity activity;
	protected ViewGroup container;
	private View submit;

	protected Validate<T> validater;
	private UserInfo user;
	protected ViewResolver<T> resolver;

	private String mName;
	private String pipBh;
	protected E temp;
	protected SpecificAdapter<E> adapter;
	/**
	 * Read once when the dialog is created; root returns it when no code is given.
	 */
	private Region defaultRoot = new UserManager().getUserRegion();

	public FloatRegisterDialog(BaseActivity activity, int resId,
			Class<T> cls, String mName, SpecificAdapter<E> adapter) {
		super(activity);
		this.activity = activity;
		this.mName = mName;
		this.adapter = adapter;
		initStyle();
		initView(resId);
		// Order matters: setContentView in initStyle precedes findViewById in initView, and build
		// needs the filled container before creating the resolver.
		build(cls, adapter);
	}

	public Region root(String bh) throws Exception {
		Region defaultRoot;
		// Null or empty bh gives the user's region; otherwise the region is looked up by its code.
		if (TextUtils.isEmpty(bh)) {
			defaultRoot = this.defaultRoot;
		} else {
			RegionDao dao = new RegionDaoImpl();
			defaultRoot = dao.getRegionByBh(bh);
		}
		return defaultRoot;
	}

	@Override
	public void onClick(View v) {
		try {
			execute();
		} catch (Exception e) {
			// Any failure closes the dialog and shows the exception's message.
			Debug.e(e);
			dismiss();
			activity.toast(e.getMessage());
		}
	}
	
	/**
	 * Use this instead of show() so each record gets the pipBh for this opening; plain show()
	 * keeps the previous value.
	 */
	public void show(String pipBh){
		this.pipBh = pipBh;
		super.show();
	}

	protected boolean validate(T obj) throws Exception {
		return validater.validate(obj);
	}

	public T getVO() throws Exception {
		T vo = resolver.extractVo();
		vo.setPipbh(pipBh);
		vo.setUserName(user.getUserName());
		vo.setUserRegion(user.getBh());
		return vo;
	}

	protected void tip() {
		activity.toast(validater.orgTips());
	}

	public void execute() throws Exception {
		T vo = getVO();
		if (validate(vo)) {
			activity.showProgress("提交请求中，请稍后");
			// temp is passed as it is at this moment, so setTemp must happen before submitting.
			new BusiThread(new RegisterHandler<>(activity,
					adapter, temp), vo, LgService.class, mName).start();
			dismiss();
			clear();
		} else {
			tip();
		}
	}

	public void clear() {
		resolver.clear();
	}

	public E getTemp() {
		return temp;
	}

	public void setTemp(E temp) {
		this.temp = temp;
	}

	private void initStyle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.componet_query_dialog);
		setCanceledOnTouchOutside(true);
		getWindow().setGravity(Gravity.CENTER);
	}

	private void initView(int resId) {
		container = (ViewGroup) findViewById(R.id.query_view_container);
		View dyna = activity.makeView(resId);
		container.addView(dyna);
		submit = findViewById(R.id.query_execute);
		submit.setBackgroundResource(R.drawable.to_register);
		submit.setOnClickListener(this);
	}

	public void build(Class<T> cls, SpecificAdapter<E> adapter) {
		try {
			Cache<UserInfo> cache = new VoCache<UserInfo>();
			user = cache.getCacheObject(CacheKey.USER, UserInfo.class);
			resolver = new LgResolver<T>(container, activity, cls);
			validater = new AbstractValidator<T>(cls);
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void setResolver(ViewResolver<T> resolver) {
		this.resolver = resolver;
	}
	
	public UserInfo getUser() {
		return user;
	}

}
