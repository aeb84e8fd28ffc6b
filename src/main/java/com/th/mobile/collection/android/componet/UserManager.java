/*
 * Keeps the logged-in user's UserInfo in a VoCache under CacheKey.USER, and a role string in a
 * separate SimpleCache under CacheKey.ROLE. Every getter reads the cache again. getUser returns
 * null when nothing is stored or the read fails, so the other getters return null in those cases.
 * updateState reads the user, changes it and writes it back, and it does nothing when no user is
 * stored.
 */
package com.th.mobile.collection.android.componet;

import android.text.TextUtils;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.SimpleCache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.constant.Role;
import com.th.mobile.collection.android.vo.sys.Region;
import com.th.mobile.collection.android.vo.sys.UserInfo;

public class UserManager {

	private String key = CacheKey.USER;

	private Cache<UserInfo> cache;
	
	private Cache<String> roleCache;

	public UserManager() {
		cache = new VoCache<UserInfo>();
		roleCache = new SimpleCache<String>();
	}

	public void saveUser(UserInfo user) throws Exception {
		cache.saveCache(key, user);
	}

	public UserInfo getUser() {
		UserInfo user = null;
		try {
			user = cache.getCacheObject(key, UserInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	public Region getUserRegion() {
		UserInfo user = getUser();
		Region region = null;
		if (user != null) {
			// This calls getUser again and so reads the cache a second time, rather than using the
			// user already read.
			region = getUser().getRegion();
		}
		return region;
	}

	public String getUserBh() {
		UserInfo user = getUser();
		return user != null ? user.getBh() : null;
	}

	public Integer getState() throws Exception {
		Integer state = null;
		UserInfo user = getUser();
		if (user != null) {
			state = user.getState();
		}
		return state;
	}

	public void updateState(Integer state) throws Exception {
		UserInfo user = getUser();
		if (user != null) {
			user.setState(state);
			saveUser(user);
		}
	}

	public String[] getUserRoles() {
		String[] roles = null;
		UserInfo user = getUser();
		if (user != null) {
			String role = user.getPermission();
			if (!TextUtils.isEmpty(role)) {
				// A permission string such as "a;b" gives ["a", "b"]; an empty or missing string
				// gives null, not an empty array.
				roles = role.split(";");
			}
		}
		return roles;
	}

	public void delete() throws Exception {
		cache.clear(key);
	}
	
	public void saveRole(String role) throws Exception{
		// An empty role is not written, so any role saved earlier stays in the cache.
		if(!TextUtils.isEmpty(role)){
			roleCache.saveCache(CacheKey.ROLE, role);
		}
	}
	
	public String getRole() throws Exception{
		return roleCache.getCacheObject(CacheKey.ROLE, String.class);
	}
	
	/**
	 * The role is chosen from the length of bh: 1 to 6 characters give QUXIAN and 9 gives
	 * XIANGZHEN, while 12, 0 or any other length give CUNJU. A null bh throws NullPointerException
	 * at the length check.
	 */
	public int getRole(UserInfo user){
		int role ;
		String bh = user.getBh();
		if (!TextUtils.isEmpty(bh) && bh.length() <= 6) {
			role = Role.QUXIAN;
		} else if (bh.length() == 9) {
			role = Role.XIANGZHEN;
		} else if (bh.length() == 12) {
			role = Role.CUNJU;
		}else{
			role = Role.CUNJU;
		}
		return role;
	}

}
