/*
 * Binds the annotated fields of a value-object class to the views of one page and copies values
 * between them. The constructor takes the user's region as the default root, then loadMapping
 * reads the class's ViewId annotations into viewMapping, and bindingListener sets up each mapped
 * view by its input type; bindingListener only sees what loadMapping has already put in the map,
 * so this order is needed. setViewValue, setDefaultValue, extractVo and setFieldValue convert
 * values through strings with ViewUtil and StringUtil. lock makes every mapped view read-only, and
 * unlock runs bindingListener again to restore input behavior.
 */
package com.th.mobile.collection.android.componet.resolver;

import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.annotation.ViewId;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.listener.DateInputListener;
import com.th.mobile.collection.android.listener.FamilySelectListener;
import com.th.mobile.collection.android.listener.RegionCodeInputListener;
import com.th.mobile.collection.android.listener.RegionInputListener;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.sys.Region;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseResolver<T> implements ViewResolver<T>, InputType {
	/**
	 * Keyed by view id, so if two fields name the same id, the field put later replaces the
	 * earlier one.
	 */
	protected Map<Integer, ViewDesc> viewMapping = new HashMap<Integer, ViewDesc>();// 存放id与Field，View之间的映射
	protected Class<T> voClass;// voClass类对象
	protected View main;// 页面根View对象（当前Activity的主视图）
	protected BaseActivity context;// Activity
	/**
	 * Region used when a field gives no rootBh or when looking that rootBh up fails.
	 */
	protected Region defaultRoot;
	private boolean isLocked;

	/**
	 * Both setup steps run inside the constructor, so an override of either in a subclass runs
	 * before that subclass's own field initializers.
	 */
	public BaseResolver(View main, BaseActivity context, Class<T> cls) {
		defaultRoot = new UserManager().getUserRegion();
		this.main = main;
		this.context = context;
		this.voClass = cls;
		loadMapping();
		bindingListener();
	}

	public void loadMapping() {
		long start = System.currentTimeMillis();
		// getDeclaredFields returns only fields declared by voClass itself, so annotated fields
		// inherited from a superclass are never mapped.
		Field fs[] = voClass.getDeclaredFields();
		Field f;
		ViewId viewId;
		for (int i = 0; i < fs.length; i++) {
			f = fs[i];
			viewId = f.getAnnotation(ViewId.class);
			if (viewId != null) {
				int id = viewId.id();
				int type = viewId.type();
				// Returns null when the id is not under main; the entry is still stored with that
				// null view.
				View v = main.findViewById(id); // 从页面根view中查找View

				int lovid = viewId.lovId();
				// The lov id is put in the view's tag because fillSpinner is given only the view
				// and the context. If the fill fails, the error is logged and the field is still
				// mapped.
				if (type == SPINNER && v instanceof Spinner) {// 类型为0的Spinner控件需填充字典项
					v.setTag(lovid);
					try {
						ViewUtil.fillSpinner(v, context);
					} catch (Exception e) {
						Debug.e(e);
					}
				}
				ViewDesc desc = new ViewDesc(id, v, f, type);
				desc.setCodeId(viewId.codeId());
				desc.setNameId(viewId.nameId());
				desc.setLength(viewId.length());
				desc.setLovItemId(lovid);
				desc.setRoot(viewId.rootBh());
				viewMapping.put(id, desc);
			}
		}
		log("loadMapping", start);
	}

	public void bindingListener() {
		long start = System.currentTimeMillis();
		ViewDesc desc;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			int type = desc.getInputType();
			View v = desc.getV();
			ViewUtil.control(v, true);
			// Types not listed in the switch get only the control call above.
			switch (type) {
			case DATE:// 日期
				ViewUtil.setReadOnly(v);
				v.setOnClickListener(new DateInputListener(context));
				v.setOnLongClickListener(new DateInputListener(context));
				break;
			case REGION:// 地区
				ViewUtil.setReadOnly(v);
				// Receives the code and name view-id arrays from the annotation, plus the root
				// resolved from rootBh.
				v.setOnClickListener(new RegionInputListener(context,
						desc.getCodeId(), desc.getNameId(), root(desc.getRoot())));
				break;
			case NUMBER:
				ViewUtil.setInputNumber(v);
				break;
			case READONLY:
				ViewUtil.setReadOnly(v);
				break;
			case FAMILY:
				ViewUtil.setReadOnly(v);
				v.setOnClickListener(new FamilySelectListener(context, v));
				break;
			case PHONE_NUM:
				ViewUtil.setPhoneNumber(v);
				break;
			case SFZ_NUM:
				ViewUtil.setSfzNumber(v);
				break;
			case NUM_TEXT:
				ViewUtil.setNumText(v);
				break;
			case REGION_CODE:// 地区编码
				ViewUtil.setReadOnly(v);
				v.setOnClickListener(new RegionCodeInputListener(context,
						new int[] { v.getId() }, root(desc.getRoot())));
				break;
			default:
				break;
			}
		}
		log("bindingListener", start);
	}

	/**
	 * Null or empty bh gives defaultRoot. Otherwise the DAO looks up the region by bh, and if that
	 * throws, the error is logged and defaultRoot is used instead.
	 */
	private Region root(String bh) {
		Region r;
		if (TextUtils.isEmpty(bh)) {
			r = defaultRoot;
		} else {
			RegionDao rd = new RegionDaoImpl();
			try {
				r = rd.getRegionByBh(bh);
			} catch (Exception e) {
				Debug.e(e);
				r = defaultRoot;
			}
		}
		return r;
	}

	@Override
	public void clear() {
		long start = System.currentTimeMillis();
		ViewDesc desc;
		View v;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			v = desc.getV();
			// TextView is checked first. Spinner is not a TextView, so both branches are
			// reachable; views of other types keep their content.
			if (v instanceof TextView) {
				((TextView) v).setText("");
			} else if (v instanceof Spinner) {
				((Spinner) v).setSelection(0, true);
			}
		}
		log("clear", start);
	}

	@Override
	public void setViewValue(Object pojo) throws Exception {
		long start = System.currentTimeMillis();
		ViewDesc desc;
		Field f;
		View v;
		Object obj;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			f = desc.getF();
			v = desc.getV();
			f.setAccessible(true);
			obj = f.get(pojo);
			ViewUtil.setValue(v, StringUtil.toString(obj));
		}
		log("setViewValue", start);
	}

	@Override
	public T extractVo() throws Exception {
		long start = System.currentTimeMillis();
		// Needs an accessible no-argument constructor. Fields without a mapping keep the values
		// that constructor gives them.
		T vo = voClass.newInstance();
		ViewDesc desc;
		Field f;
		View v;
		String valueString;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			f = desc.getF();
			v = desc.getV();
			f.setAccessible(true);
			valueString = ViewUtil.getValue(v);
			f.set(vo, StringUtil.toObject(f, valueString));
		}
		log("extractVo", start);
		return vo;
	}

	@Override
	public View getView(Integer viewId) throws Exception {
		// An unmapped id makes get return null, so this throws NullPointerException.
		return viewMapping.get(viewId).getV();
	}

	@Override
	public void lock() {
		long start = System.currentTimeMillis();
		ViewDesc desc;
		View v;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			v = desc.getV();
			ViewUtil.setReadOnly(v);
		}
		this.isLocked = true;
		log("lock", start);
	}

	@Override
	public void setFieldValue(T wis, View v) throws Exception {
		// Updates just the one field behind v, looked up by v's id; v's id must be in viewMapping.
		int id = v.getId();
		Field f = viewMapping.get(id).getF();
		f.setAccessible(true);
		String valueString = ViewUtil.getValue(v);
		f.set(wis, StringUtil.toObject(f, valueString));
	}

	@Override
	public void setDefaultValue() throws Exception {
		long start = System.currentTimeMillis();
		// A fresh instance exposes the field initializer values. Fields that are null are skipped,
		// so their views keep whatever they already show.
		T instance = voClass.newInstance();
		ViewDesc desc;
		Field f;
		View v;
		Object obj;
		for (Integer id : viewMapping.keySet()) {
			desc = viewMapping.get(id);
			f = desc.getF();
			v = desc.getV();
			f.setAccessible(true);
			obj = f.get(instance);
			if (obj != null) {
				ViewUtil.setValue(v, StringUtil.toString(obj));
			}
		}
		log("setDefaultValue", start);
	}

	@Override
	public void warn(View v) {
	}

	@Override
	public void unlock() {
		long start = System.currentTimeMillis();
		// Creates and attaches new listener instances and reapplies each view's input mode.
		this.bindingListener();
		this.isLocked = false;
		log("unlock", start);
	}

	@Override
	public boolean isLocked() {
		return isLocked;
	}

	/**
	 * Does nothing here. Each caller passes its method name and start time, so an override
	 * receives both.
	 */
	protected void log(String message, long start) {
	}

	@Override
	public ViewDesc getViewDesc(int id) {
		return viewMapping.get(id);
	}
}
