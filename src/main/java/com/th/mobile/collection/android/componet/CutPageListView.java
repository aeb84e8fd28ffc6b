/*
 * List view with a pull-to-refresh header and a load-more footer button. Scroll callbacks track
 * the first visible index, and touch events, handled only once setOnRefreshListener has been
 * called, drive a state machine of DONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING that
 * drags the hidden header down through its top padding. Releasing past the threshold calls the
 * refresh listener, and the caller must then call onRefreshComplete to hide the header again. The
 * footer appears only after showFoot, and its button runs the listener from setExecuteListener.
 */
package com.th.mobile.collection.android.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.util.AnimUtil;
import com.th.mobile.collection.android.util.DateUtil;

import java.util.Date;

/**
 * 扩展Listview，支持下拉刷新和分页加载
 * 
 */
public class CutPageListView extends ListView implements
		AbsListView.OnScrollListener {
	/**
	 * Finger travel is divided by RATIO, so the header moves a third as far as the finger and a
	 * full reveal needs 3 × headHeight pixels of pull.
	 */
	private static final int RATIO = 3;// 拖动比例
	private View.OnClickListener refreshListener;
	private boolean isRefreshable;
	private static final int RELEASE_TO_REFRESH = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;
	private static final int LOADING = 4;
	private int firstItemIndex;

	private int visibleItemCount;
	private int visibleLastIndex;

	private int state;

	private boolean isBack;

	private ImageView arrow;

	private ProgressBar progress;

	private TextView tips;

	private TextView lastUpdate;

	/**
	 * Whether startY has been captured for the current gesture; it is set on a down or move while
	 * the list is at the top and cleared on release.
	 */
	private boolean isRecored;

	private int startY;

	private int headHeight;

	private Context context;

	private View headView;

	private View footView;

	private Button loadMore;

	public CutPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOnScrollListener(this);
		initHead();
		initFoot();

	}

	private void initHead() {

		headView = LayoutInflater.from(context).inflate(
				R.layout.componet_cutpage_listview_head, null);
		arrow = (ImageView) headView.findViewById(R.id.head_arrow);
		arrow.setMinimumWidth(70);
		arrow.setMinimumHeight(50);
		progress = (ProgressBar) headView.findViewById(R.id.head_progress);
		tips = (TextView) headView.findViewById(R.id.head_tips);
		lastUpdate = (TextView) headView.findViewById(R.id.head_last_update);

		// The header is measured by hand because it has not been laid out yet, which gives
		// headHeight before anything is drawn.
		measureView(headView);
		headHeight = headView.getMeasuredHeight();
		// A top padding of minus the measured height keeps the header hidden above the list until
		// a pull reduces it.
		headView.setPadding(0, headHeight * -1, 0, 0);

		headView.invalidate();

		addHeaderView(headView, null, false);
		setOnScrollListener(this);

		state = DONE;
		isRefreshable = false;
	}

	private void initFoot() {
		footView = LayoutInflater.from(context).inflate(
				R.layout.componet_cutpage_listview_foot, null);
		loadMore = ((Button) footView.findViewById(R.id.load_more));
		int count = Config.getCount();
		loadMore.setText("加载下" + count + "条");
	}

	public void setExecuteListener(OnClickListener listener) {
		loadMore.setOnClickListener(listener);
	}

	/**
	 * 隐藏底部
	 */
	public void hideFoot() {
		removeFooterView(footView);
	}

	/**
	 * 隐藏头部
	 */
	public void hideHead() {
		removeHeaderView(headView);
	}
	
	/**
	 * 显示底部
	 */
	public void showFoot() {
		// Removing first keeps the footer from being added twice when showFoot is called
		// repeatedly.
		hideFoot();
		addFooterView(footView);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (isRefreshable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// startY is recorded only when the list is at the top, so a drag that starts
				// mid-list does not move the header.
				if (firstItemIndex == 0 && !isRecored) {
					isRecored = true;
					startY = (int) event.getY();
				}
				break;

			case MotionEvent.ACTION_UP:

				// On release a pull short of the threshold snaps back to DONE, one past it
				// switches to REFRESHING and fires the listener, and a refresh already running is
				// left alone.
				if (state != REFRESHING && state != LOADING) {
					if (state == PULL_TO_REFRESH) {
						state = DONE;
						changeHeaderViewByState();
					}
					if (state == RELEASE_TO_REFRESH) {
						state = REFRESHING;
						changeHeaderViewByState();
						onRefresh();
					}
				}

				isRecored = false;
				isBack = false;

				break;

			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();

				if (!isRecored && firstItemIndex == 0) {
					isRecored = true;
					startY = tempY;
				}

				if (state != REFRESHING && isRecored && state != LOADING) {

					// 保证在设置padding的过程中，当前的位置一直是在head，否则如果当列表超出屏幕的话，当在上推的时候，列表会同时进行滚动

					if (state == RELEASE_TO_REFRESH) {

						setSelection(0);

						// 往上推了，推到了屏幕足够掩盖head的程度，但是还没有推到全部掩盖的地步
						if (((tempY - startY) / RATIO < headHeight)
								&& (tempY - startY) > 0) {
							state = PULL_TO_REFRESH;
							changeHeaderViewByState();
						}
						// 一下子推到顶了
						else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
						}
						// 往下拉了，或者还没有上推到屏幕顶部掩盖head的地步
						else {
							// 不用进行特别的操作，只用更新paddingTop的值就行了
						}
					}

					// 还没有到达显示松开刷新的时候,DONE或者是PULL_To_REFRESH状态
					if (state == PULL_TO_REFRESH) {

						setSelection(0);

						// 下拉到可以进入RELEASE_TO_REFRESH的状态
						if ((tempY - startY) / RATIO >= headHeight) {
							state = RELEASE_TO_REFRESH;
							isBack = true;
							changeHeaderViewByState();
						}
						// 上推到顶了
						else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
						}
					}

					// done状态下
					if (state == DONE) {
						if (tempY - startY > 0) {
							state = PULL_TO_REFRESH;
							changeHeaderViewByState();
						}
					}

					// 更新headView的size
					if (state == PULL_TO_REFRESH) {
						// The top padding grows from -headHeight toward 0 with the pull: 90 px
						// with headHeight 60 gives -60 + 30 = -30.
						headView.setPadding(0, -1 * headHeight
								+ (tempY - startY) / RATIO, 0, 0);

					}

					// 更新headView的paddingTop
					if (state == RELEASE_TO_REFRESH) {
						headView.setPadding(0,
								(tempY - startY) / RATIO - headHeight, 0, 0);
					}

				}

				break;
			}
		}
		return super.onTouchEvent(event);
	}

	public void onScroll(AbsListView view, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		firstItemIndex = firstVisiableItem;
		// firstItemIndex counts the header as position 0, so a pull is tracked only while the
		// header row is the first visible row.
		visibleLastIndex = firstVisiableItem + visibleItemCount - 1;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int itemsLastIndex = getAdapter().getCount() - 1; // 数据集最后一项的索引
		int lastIndex = itemsLastIndex + 1; // 加上底部的footView
	}

	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// With a zero, unspecified parent spec the width is left unconstrained unless the params
		// give an exact size, and a height of zero or less is measured UNSPECIFIED so the view
		// reports its natural height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_TO_REFRESH:
			arrow.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
			tips.setVisibility(View.VISIBLE);
			lastUpdate.setVisibility(View.VISIBLE);

			arrow.clearAnimation();
			arrow.startAnimation(AnimUtil.down());

			tips.setText("松开刷新");
			break;
		case PULL_TO_REFRESH:
			progress.setVisibility(View.GONE);
			tips.setVisibility(View.VISIBLE);
			lastUpdate.setVisibility(View.VISIBLE);
			arrow.clearAnimation();
			arrow.setVisibility(View.VISIBLE);
			// 是由RELEASE_To_REFRESH状态转变来的
			if (isBack) {
				isBack = false;
				arrow.clearAnimation();
				arrow.startAnimation(AnimUtil.up());

				tips.setText("下拉刷新");
			} else {

				tips.setText("下拉刷新");
			}
			break;

		case REFRESHING:

			headView.setPadding(0, 0, 0, 0);

			progress.setVisibility(View.VISIBLE);
			arrow.clearAnimation();
			arrow.setVisibility(View.GONE);
			tips.setText("正在刷新...");
			lastUpdate.setVisibility(View.VISIBLE);
			break;
		case DONE:

			// DONE hides the header again with the full negative padding and restores the
			// pull-down arrow image.
			headView.setPadding(0, -1 * headHeight, 0, 0);
			progress.setVisibility(View.GONE);
			arrow.clearAnimation();
			arrow.setImageResource(R.drawable.pull_down);
			tips.setText("下拉刷新");
			lastUpdate.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void onRefresh() {
		if (refreshListener != null) {
			// The click listener is called with a null view, so it must not use its View argument.
			refreshListener.onClick(null);
		}
	}

	/**
	 * Call this when a refresh finishes; until then the state stays REFRESHING and further pulls
	 * are ignored.
	 */
	public void onRefreshComplete() {
		state = DONE;
		lastUpdate.setText("最近更新:" + DateUtil.toString(new Date()));
		changeHeaderViewByState();
	}

	public void setOnRefreshListener(View.OnClickListener refreshListener) {
		this.refreshListener = refreshListener;
		// Pull handling in onTouchEvent stays off until a listener is set here, and nothing turns
		// it off again.
		isRefreshable = true;
	}

	public void setAdapter(BaseAdapter adapter) {
		lastUpdate.setText("最近更新:" + DateUtil.toString(new Date()));
		super.setAdapter(adapter);
	}

}
