/*
 * Builds the tab strip for an XcRequestVO and fills each tab with a content view made from that
 * request. The constructor first picks buttons through XcMapping from the request's XcQk value. It
 * then creates the content views in loadContent, and only then shows the current tab's content,
 * because that lookup needs the views to already be in contentMapping. getSubmitXcRequestVO later
 * copies each view's edited VO back into the same request object. The editable flag chooses
 * between the receipt tab and the check-status tab, and decides whether every view is unlocked or
 * locked.
 */
package com.th.mobile.collection.android.componet.tab;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.ContentActivity;
import com.th.mobile.collection.android.activity.xc.ByxxContent;
import com.th.mobile.collection.android.activity.xc.HzxxContent;
import com.th.mobile.collection.android.activity.xc.JbxxContent;
import com.th.mobile.collection.android.activity.xc.PoxxContent;
import com.th.mobile.collection.android.activity.xc.SyqkContent;
import com.th.mobile.collection.android.activity.xc.XcItem;
import com.th.mobile.collection.android.activity.xc.XcMapping;
import com.th.mobile.collection.android.activity.xc.XcqkContent;
import com.th.mobile.collection.android.activity.xc.ZnxxContent;
import com.th.mobile.collection.android.content.xc.XcContent;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.xc.RsXxVO;
import com.th.mobile.collection.android.vo.xc.SyqkXxVO;
import com.th.mobile.collection.android.vo.xc.XcHzVO;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;
import com.th.mobile.collection.android.vo.xc.YlfvGaxxVO;
import com.th.mobile.collection.android.vo.xc.ZfXxVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName XcTab
 * 
 */
public class XcTab extends ImageTab {

  /**
   * Tab ids. They key both the buttons and contentMapping, so a button shows the content stored
   * under its own id.
   */
  public static final int XCQK = 0;
  public static final int JBXX = 1;
  public static final int POXX = 2;
  public static final int BYXX = 3;
  public static final int ZNXX = 4;
  public static final int SYQK = 5;
  public static final int HZXX = 6;

  /**
   * Shared with the content views built in loadContent, and updated in place by
   * getSubmitXcRequestVO.
   */
  private XcRequestVO vo;
  private boolean editable;

  public XcTab(ContentActivity activity, XcRequestVO vo, boolean editable) {
    super(activity);
    this.vo = vo;
    this.editable = editable;
    List<TabBtn> list = obtainTabBtns();
    this.addTabs(list);
    // Must run after addTabs and before the next line, which looks up the current tab's content in
    // contentMapping.
    this.loadContent();
    // 加载选取项第一项
    this.activity.loadContent(contentMapping.get(currTab.getId()));
  }

  private List<TabBtn> obtainTabBtns() {
    List<Integer> ids = XcMapping.getDisplayBtn(vo.getXcQk());
    // The one extra slot holds the HZXX or XCQK button that is added after the loop.
    List<TabBtn> list = new ArrayList<TabBtn>(ids.size() + 1);
    for (Integer id : ids) {
      TabBtn btn = new TabBtn();
      btn.setId(id);
      // Ids outside these five cases still get a button, but no image or title is set on it.
      switch (id) {
      case JBXX:
        btn.setImage(R.drawable.xc_tab_jbxx);
        btn.setPress(R.drawable.xc_tab_jbxx_pressed);
        btn.setTitle("基本信息");
        break;
      case POXX:
        btn.setImage(R.drawable.xc_tab_poxx);
        btn.setPress(R.drawable.xc_tab_poxx_pressed);
        btn.setTitle("配偶信息");
        break;
      case BYXX:
        btn.setImage(R.drawable.xc_tab_byxx);
        btn.setPress(R.drawable.xc_tab_byxx_pressed);
        btn.setTitle("避孕信息");
        break;
      case ZNXX:
        btn.setImage(R.drawable.xc_tab_znxx);
        btn.setPress(R.drawable.xc_tab_znxx_pressed);
        btn.setTitle("子女信息");
        break;
      case SYQK:
        btn.setImage(R.drawable.xc_tab_syqk);
        btn.setPress(R.drawable.xc_tab_syqk_pressed);
        btn.setTitle("生育信息");
        break;
      }
      list.add(btn);
    }
    
    // 可编辑性显示回执信息
    if (editable) {
      // An editable view puts the receipt tab last; a read-only view puts the check-status tab
      // first instead, so only one of the two is ever added.
      list.add(new TabBtn(HZXX, "回执信息", R.drawable.xc_tab_hzxx,
          R.drawable.xc_tab_hzxx_pressed));
    } else {
      list.add(0, new TabBtn(XCQK, "协查情况", R.drawable.xc_tab_xcqk, R.drawable.xc_tab_xcqk_pressed));
    }
    return list;
  }

  /**
   * 根据需要显示的内容和服务器返回的内容加载
   */
  @Override
  public void loadContent() {
    // Each displayed item may name a tab id; items with a null tab id are skipped.
    List<XcItem> displayXcItem = XcMapping.getDisplayXcItem(vo.getXcQk());
    try {
      if (editable) {
        this.contentMapping.put(HZXX, new HzxxContent(this.activity, vo.getXcHz()));
      } else {
        this.contentMapping.put(XCQK, new XcqkContent(this.activity, vo.getXcQk()));
      }
      List<Integer> ids = new ArrayList<Integer>();
      for (XcItem xc : displayXcItem) {
        if (xc.getTabId() != null)
          switch (xc.getTabId()) {
          case JBXX:
            // Only the first JBXX item creates content. Later POXX, ZNXX and SYQK items replace
            // the earlier entry, each built from the same vo data.
            if (!contentMapping.containsKey(xc.getTabId())) {
              this.contentMapping.put(JBXX, new JbxxContent(this.activity, vo.getYlfvGaxxItem()));
            }
            break;
          case POXX:
            this.contentMapping.put(POXX, new PoxxContent(this.activity, vo.getZfXx()));
            break;
          case BYXX:
            // BYXX items get no content one by one; their view ids are pooled instead. For
            // example, items with ids {1,2} and {3} yield one ByxxContent over [1,2,3].
            for (int i : xc.getViewId()) {
              ids.add(i);
            }
            break;
          case ZNXX:
            this.contentMapping.put(ZNXX,
                new ZnxxContent(this.activity, vo.getZnxxItems()));
            break;
          case SYQK:
            this.contentMapping.put(SYQK, new SyqkContent(this.activity, vo.getSyqkXx()));
            break;
          }
      }
      // No BYXX content is created when no BYXX item contributed any ids.
      if (!Util.isEmpty(ids)) {
        this.contentMapping.put(BYXX, new ByxxContent(this.activity, vo.getRsXx(), ids));
      }
      // The lock state is applied to every stored view, including the HZXX or XCQK entry put in
      // first.
      for (Integer id : contentMapping.keySet()) {
        XcContent<?> xc = (XcContent<?>) contentMapping.get(id);
        if (editable) {
          xc.unlock();
        } else {
          xc.lock();
        }
      }
    } catch (Exception e) {
      // A failure is logged and shown as a toast; views stored before it stay in contentMapping.
      Debug.e(e);
      activity.toast(e.getMessage());
    }
  }

  /**
   * 请求报文
   */
  public XcRequestVO getSubmitXcRequestVO() {
    try {
      // Copies each view's current VO back into the request according to the view's type. The
      // request object itself is returned, not a copy.
      for (Integer id : contentMapping.keySet()) {
        XcContent<?> content = (XcContent<?>) contentMapping.get(id);
        if (content instanceof JbxxContent) {
          vo.setYlfvGaxxItem((YlfvGaxxVO) content.getVO());
        } else if (content instanceof PoxxContent) {
          vo.setZfXx((ZfXxVO) content.getVO());
        } else if (content instanceof ByxxContent) {
          vo.setRsXx((RsXxVO) content.getVO());
        } else if (content instanceof ZnxxContent) {
        } else if (content instanceof SyqkContent) {
          vo.setSyqkXx((SyqkXxVO) content.getVO());
        } else if (content instanceof HzxxContent) {
          vo.setXcHz((XcHzVO) content.getVO());
          // Whenever a receipt view exists, the receipt's result text is overwritten with a fixed
          // value after the copy.
          vo.getXcHz().setXcjg("情况属实");
        }
      }
    } catch (Exception e) {
      // On failure, the partly updated request is still returned.
      Debug.e(e);
      activity.toast(e.getMessage());
    }
    return vo;
  }

}
