/*
 * Loads and stores People records, combining a local database (LocaldataDao, WisDao), a VoCache
 * keyed by uuid and the remote search and mobile services. localStorage splits a WisBase into its
 * parts and saves each part locally. fromRemote fetches a person by number, gives it a new uuid
 * and caches it so that fromLocal can later merge the cached copy with local rows under that uuid.
 * The version queries turn empty server content into null.
 */
package com.th.mobile.collection.android.componet;

import android.text.TextUtils;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.WisDao;
import com.th.mobile.collection.android.dao.impl.LocaldataDaoImpl;
import com.th.mobile.collection.android.dao.impl.WisDaoImpl;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.util.WisUtil;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;
import com.th.mobile.collection.android.vo.wis.WisBase;
import com.th.mobile.collection.android.vo.wis.WisFamily;
import com.th.mobile.collection.android.vo.wis.WisVO;
import com.th.mobile.collection.server.service.MobileService;
import com.th.mobile.collection.server.service.PeopleSearchService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.util.List;

import org.json.JSONObject;

public class PeopleManager {

	private PeopleSearchService psService = ServiceFactory
			.getService(PeopleSearchService.class);
	private MobileService mService = ServiceFactory
			.getService(MobileService.class);
	private Cache<People> cache = new VoCache<People>();
	private LocaldataDao ld = new LocaldataDaoImpl();
	private WisDao wd = new WisDaoImpl();

	/**
	 * Splits the form data into a person record with info, one of the two wis tables and, when a
	 * family number is present, a family part marked ADD. It saves each part and writes the
	 * generated local id back onto it. The uuid of the base is set last on the result.
	 */
	public People localStorage(WisBase base) throws Exception {
		People p = new People();
		p.setInfo(base.toInfo());
		// Exactly one of wistable0 and wistable1 is set, chosen by WisUtil.isWoman on the two base
		// fields.
		if (WisUtil.isWoman(base.getWisfield012(), base.getWisfield002())) {
			p.setWistable1(base.toWis1());
		} else {
			p.setWistable0(base.toWis0());
		}
		if (!StringUtil.isEmpty(base.getFamilyNum())) {
			WisFamily family = new WisFamily();
			family.setUuid(base.getUuid());
			family.setOpType(OperateCode.ADD);
			family.setFamilyNum(base.getFamilyNum());
			p.setFamily(family);
		}

		List<WisVO> wisList = WisUtil.parsePeople(p);

		for (WisVO vo : wisList) {
			// Parts without a uuid or operation type are skipped and are not saved, so they get no
			// local id.
			if (vo == null || TextUtils.isEmpty(vo.getUuid())
					|| vo.getOpType() == null) {
				continue;
			}
			LocalDataInfo info;
			info = wd.saveWis(vo);

			// store the generated local id on the matching part
			if (Util.isEqual(info.getDataType(), "WISTABLE0")) {
				p.getWistable0().setId(new Long(info.getCardId()));
			} else if (Util.isEqual(info.getDataType(), "WISTABLE1")) {
				p.getWistable1().setId(new Long(info.getCardId()));
			} else if (Util.isEqual(info.getDataType(), "PEOPLE_INFO")) {
				p.getInfo().setId(new Long(info.getCardId()));
			} else if (Util.isEqual(info.getDataType(), "WISFAMILY")) {
				p.getFamily().setId(new Long(info.getCardId()));
			}
		}

		p.setUuid(base.getUuid());

		return p;
	}

	/**
	 * Both sources are looked up by the same uuid; the merge decides how local edits and the
	 * cached remote copy combine.
	 */
	public People fromLocal(String uuid) throws Exception {
		People localPeople = ld.queryPeopleByUuid(uuid);
		People pipPeople = cache.getCacheObject(uuid, People.class);
		return WisUtil.mergePeople(localPeople, pipPeople);
	}

	/**
	 * Unlike fromRemoteWis1AndFmList, the result always has a family object, a fresh uuid and info
	 * rebuilt from its own fields. It is then stored, so fromLocal(uuid) can find it.
	 */
	public People fromRemote(String scwisfield001) throws Exception {
		ServiceResponse resp = psService.queryPeopleByBh(scwisfield001);
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		} else {
			String content = resp.getContent().toString();
			JSONObject json = new JSONObject(content);
			People p = new People();
			People p1 = (People) p.fromJSON(json);
			WisUtil.changeItemValue(p1);
			
			if (p1.getFamily() == null) {
				p1.setFamily(new WisFamily());
			}
			// A new uuid is made on each call, so fetching the same person twice gives two
			// separate cache entries.
			p1.setUuid(Util.uuid());
			p1.setInfo(p1.obtainPeopleInfo());
			cachePeople(p1);
			return p1;
		}
	}
	
	/**
	 * Same request and parsing as fromRemote, but without the new uuid, the default family or
	 * caching, so nothing is written locally.
	 */
	public People fromRemoteWis1AndFmList(String scwisfield001) throws Exception {
		ServiceResponse resp = psService.queryPeopleByBh(scwisfield001);
		if (!resp.isSuccess()) {
			throw new ServiceException(resp.getMessage());
		} else {
			String content = resp.getContent().toString();
			JSONObject json = new JSONObject(content);
			People p = new People();
			People p1 = (People) p.fromJSON(json);
			WisUtil.changeItemValue(p1);
			return p1;
		}
	}

	/**
	 * Writes the info row to the local database and the whole object to the cache, both under the
	 * person's uuid.
	 */
	private void cachePeople(People p) throws Exception {
		wd.savePeopleInfo(p.getInfo());
		cache.saveCache(p.getUuid(), p);
	}

	public PeopleInfo getLocalPeopleInfo(Long pipId) throws Exception {
		return wd.queryPeopleInfo(pipId);
	}

	public Long queryReceivedVersion(String uuid) throws Exception {
		ServiceResponse resp = mService.queryReceivedVersion(uuid);
		if (!resp.isSuccess()) {
			throw new RuntimeException(resp.getMessage());
		}else{
			// Null or empty content gives null; otherwise the content text is parsed, so "12"
			// gives 12L and non-numeric text throws NumberFormatException.
			return resp.getContent()!=null&&!resp.getContent().equals("")?Long.parseLong(resp.getContent().toString()):null;				
		}
	}

	public Long queryIgnoredVersion(String uuid) throws Exception {
		ServiceResponse resp = mService.queryIgnoredVersion(uuid);
		if (!resp.isSuccess()) {
			throw new RuntimeException(resp.getMessage());
		}else{
			return resp.getContent()!=null&&!resp.getContent().equals("")?Long.parseLong(resp.getContent().toString()):null;
		}
	}

	public List<LocalDataInfo> queryUnSyncedAndIgnoredByUuid(String uuid)
			throws Exception {
		return ld.queryUnSyncedAndIgnoredByUuid(uuid);
	}

	public void updateStatusUuid(String uuid, String status) throws Exception {
		ld.updateStatusUuid(uuid, status);
	}

	public People queryPeopleByUuid(String uuid) throws Exception {
		return ld.queryPeopleByUuid(uuid);
	}

	public void saveOrUpdateWisVO(WisVO vo) throws Exception {
		wd.saveOrUpdateWisVO(vo);
	}

}
