/*
 * Drives an expandable region list. Each click shows the node's full name in tips, then does one
 * of three things: hands a leaf to the Operate, collapses an open node, or expands a closed one.
 * Child lists come from an in-memory map, then from the local DAO, then from a background download
 * that returns through the handler.
 */
package com.th.mobile.collection.android.componet.regiontree;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.RegionTreeAdapter;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.thread.DownloadRegionThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionTree implements AdapterView.OnItemClickListener{
	private BaseActivity activity;
	private Operate operate;
	private RegionDao dao = new RegionDaoImpl();
	/**
	 * position and region hold the last clicked row and node. The handler and the button read them
	 * when they fire, not when the request began.
	 */
	private int position;
	private Region region;
    private RegionTreeAdapter adapter;
    private Map<Region, List<Region>> temp;
    private Button btn;
    private TextView tips;

	private String tempRegionName;

	private Region pRegion;
	
	private BaseHandler handler;

    /**
	 * 以root为根构建辖区树。<br>
	 * 点击节点时tips显示该节点的完整名称，点击btn时选择当前节点。
	 */
	public RegionTree(BaseActivity activity, Operate operate, ListView tree, Region root, Button btn, TextView tips) throws Exception {
		this.activity = activity;
		this.operate = operate;
		this.btn = btn;
		this.tips = tips;
		if(tree == null)tree = (ListView)activity.findViewById(R.id.componet_tree_lv);
		handler = new BaseHandler(activity){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Runs when the download thread posts its list. It caches the list under region
				// and expands at position, for whichever node was clicked last by then.
				List<Region> list = (List<Region>)msg.obj;
				temp.put(region, list);
				adapter.expand(position, region, list);
			}
		};
        List<Region> rootList = new ArrayList<Region>(1);
        rootList.add(root);
		adapter = new RegionTreeAdapter(activity, rootList);
        temp = new HashMap<Region, List<Region>>();
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any row has been clicked, region is null, so select receives null.
                operate.select(region);
            }
        });
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int inposition, long id) {
		this.position = inposition;
		region = (Region)parent.getAdapter().getItem(inposition);
        tempRegionName = region.getName();
        try {
            String pbh = region.getPbh();
            // Example: a clicked node X with parent Y and grandparent Z gives the tips text ZYX,
            // with no separator. Climbing stops at a missing parent or at one whose bh is shorter
            // than two characters.
            if(!TextUtils.isEmpty(pbh)){
                pRegion = dao.getRegionByBh(pbh);
                // 逐级向上拼接上级辖区名称
                while (pRegion != null && pRegion.getBh().length() >= 2) {
                    tempRegionName = pRegion.getName() + tempRegionName;
                    pRegion = dao.getRegionByBh(pRegion.getPbh());
                }
            }
        }catch (Exception e){
            // A lookup failure is only logged, so tips shows the name built up to that point.
            Debug.e(e);
        }
        tips.setText(tempRegionName);
		if(region.isLeaf())operate.operate(region);
		else if(!region.isLeaf() && region.isExpand())adapter.retract(position, region, view, parent);
		else if(!region.isLeaf() && !region.isExpand()){
			List<Region> list = temp.get(region);
			// An empty cached list counts as a miss, so the DAO is queried again. Only non-empty
			// query results are cached at this point.
			if(Util.isEmpty(list))try{
				list = dao.queryRegionByPbh(region.getBh());
				if(!Util.isEmpty(list)){
					temp.put(region, list);
					adapter.expand(position, region, list);
				}else{
					// No local children exist, so the node expands later, when the download
					// reports back through handler.
					activity.showProgress();
					new DownloadRegionThread(handler, region).start();
				}
			}catch (Exception e) {
                e.printStackTrace();
            }
			else adapter.expand(position, region, list);
		}
	}

}
