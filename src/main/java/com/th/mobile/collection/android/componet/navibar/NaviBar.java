/*
 * Base for bottom navigation bars. The constructor inflates a button holder into the activity's
 * bar container and splits the screen width evenly among the holder's children. Subclasses fetch
 * their buttons through obtainBtn or obtainTextbtn, which need container and step to be set first.
 * move slides the runner view under the chosen slot.
 */
package com.th.mobile.collection.android.componet.navibar;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.device.DeviceParameters;

public abstract class NaviBar {
	
	private View runner;
	protected ViewGroup container;
	private int step;
	private int currIndex;
	
	/**
	 * 生成底部导航栏Navi控件
	 * @param activity
	 * @param btnHolder 按钮集id {@link R.layout}
	 */
    public NaviBar(BaseActivity activity, int btnHolder) {
    	this.runner = activity.findViewById(R.id.navibar_runner);
    	this.container = (ViewGroup)activity.findViewById(R.id.navibar_btn_container);
    	ViewGroup btns = (ViewGroup) activity.makeView(btnHolder);
    	this.container.addView(btns);
    	int btnCount = btns.getChildCount();
    	// Example: a 720-pixel screen over two buttons gives a step of 360. A holder with no
    	// children makes this integer division throw.
    	this.step = DeviceParameters.instance(activity).getScreenWidth() / btnCount;
    	this.runner.setMinimumWidth(this.step);
    }

	/**
	 * 响应底部导航点击事件，启动按钮跟随动画
	 * @param to
	 */
    public void move(int to){
    	// The runner's own layout position never changes. Each animation starts from the last
    	// index, so move(1) after index 0 slides from 0 to 360, and fill-after keeps it there.
    	float currX = this.step * this.currIndex;
    	float toX = this.step * to;
    	TranslateAnimation anim = new TranslateAnimation(currX, toX, 0, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        this.runner.startAnimation(anim);
        this.currIndex = to;
    }

	/**
	 * 获得点击按钮，各导航栏点击按钮图片不同
	 * @param id
	 * @return
	 */
    protected ImageView obtainBtn(int id){
		ImageView btn = (ImageView)this.container.findViewById(id);
		btn.setMinimumWidth(this.step);
    	return btn;
    }

	/**
	 * 导航栏点击按钮，按钮内容不同
	 * @param id
	 * @return
	 */
    protected Button obtainTextbtn(int id){
		Button btn = (Button)this.container.findViewById(id);
		btn.setMinimumWidth(this.step);
		return btn;
    }
    
    public abstract void changeImage(int id);

}
