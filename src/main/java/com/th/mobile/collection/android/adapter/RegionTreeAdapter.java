/*
 * Shows a region hierarchy as a flat list that grows and shrinks in place. expand inserts a node's
 * children right after it and caches them in temp under that node. remove collapses a node by
 * recursively collapsing and deleting its cached descendants. getView indents each row by its
 * level relative to the first region and picks an expand, collapse or blank icon.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.Region;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionTreeAdapter extends SpecificAdapter<Region> {
	
	/**
	 * Visible flat list that getItem reads; expand and remove change it in place, and setRegions
	 * replaces it.
	 */
	private List<Region> regions;
	
	/**
	 * Children cached per node and kept after collapse, so on a later expand of the same node the
	 * cached list is used and the passed children are ignored.
	 */
	private Map<Region, List<Region>> temp;
	
	private ViewHolder holder;
	
	private BaseActivity activity;
	
	public RegionTreeAdapter(BaseActivity activity, 
			List<Region> regions) {
		super(activity, regions, R.layout.componet_tree_item);
		
		this.activity = activity;
		this.regions = regions;
		temp = new HashMap<Region, List<Region>>();
	}
	
	/**
	 * Get all the regions.
	 * @return
	 */
	public List<Region> getRegions() {
		return regions;
	}

	/**
	 * Set all the regions
	 * @param regions
	 */
	public void setRegions(List<Region> regions) {
		this.regions = regions;
		notifyDataSetChanged();
	}
	
	/**
	 * Get Region at <code>position</code>.
	 */
	@Override
	public Region getItem(int position) {
		return regions.get(position);
	}

	/**
	 * Expand the region to under level.
	 * @param location
	 * @param po
	 * @param children
	 */
	public void expand(int location, Region po, List<Region> children) {
		// When Util.isEmpty reports the children empty, nothing changes and the node is not marked
		// expanded.
		if (Util.isEmpty(children)) return;
		
		List<Region> list = temp.get(po);
		if (null == list) {
			temp.put(po, children);
			list = children;
		}

		// Children go in just after the node: with the node at location 3 and children A, B, A
		// lands at 4 and B at 5.
		for (int i = 0; i < list.size(); i++) {
			regions.add(location + i + 1, list.get(i));
		}
		po.setExpand(true);
		notifyDataSetChanged();
	}
	
	/**
	 * Retract the region's offspring
	 * @param position
	 * @param po
	 * @param convertView
	 * @param parent
	 */
	public void retract(int position, Region po, View convertView, ViewGroup parent) {
		// Collapses the node, rebinds the given row view so its icon updates, then refreshes the
		// list.
		remove(po);
		getView(position, convertView, parent);
		notifyDataSetChanged();
	}
	
	/**
	 * Remove the region's offspring
	 * @param po
	 */
	@Override
	public void remove(Region po) {
		// Each cached child is collapsed first, so grandchildren under an expanded child also
		// leave the list; only then are the direct children removed.
		po.setExpand(false);
		List<Region> list = temp.get(po);
		if (null != list) {
			for (Region p : list) {
				remove(p);
			}
			regions.removeAll(list);
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Region region = getItem(position);
		if (null == convertView) {
			convertView = activity.makeView(layoutId);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tree_item_name);
			holder.expandable = (ImageView) convertView.findViewById(R.id.tree_item_expandable);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The indent base is the first visible region's level, with null taken as 0; each level
		// deeper adds 25 px of left padding, so level 3 under a base of 1 gets 50 px.
		Integer offset = regions.get(0).getLevel();
		offset = offset == null ? 0 : offset;
		convertView.setPadding((region.getLevel() - offset) * 25, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
		holder.name.setText(region.getName());
		if (!region.isLeaf() && !region.isExpand()) {
			holder.expandable.setImageResource(R.drawable.region_unexpanded);
		} else if (!region.isLeaf() && region.isExpand()) {
			holder.expandable.setImageResource(R.drawable.region_expanded);
		} else if (region.isLeaf()) {
			// A leaf clears the image, so a reused row view shows no icon left from a parent
			// region.
			holder.expandable.setImageBitmap(null);
		}
		return convertView;
	}
	
	private static class ViewHolder {
		
		private TextView name;
		
		private ImageView expandable;
		
	}

}
