/*
 * Loads one person into the shared WisContent.p, choosing the local copy or the server copy from
 * the local sync state. With no local record the server copy is used. Otherwise the status of the
 * first unsynced or ignored local entry decides: UNCOMMITTED keeps the local copy, SYNCHRONIZED
 * and IGNORED reload from the server, and COMMITTED compares the local version with the versions
 * the server received or ignored. The handler gets QUERY_PERSON_SUCCESS or QUERY_PERSON_EMPTY, and
 * any exception goes to tipException.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.componet.PeopleManager;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FamilyMember;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;

import java.util.List;

public class QueryPersonThread extends BaseThread {

    private PeopleManager pm = new PeopleManager();

    private Long id = null;
    private String bh = null;

    public QueryPersonThread(BaseHandler handler, FamilyMember fm) {
        super(handler);
        this.id = fm.getId();
        this.bh = fm.getBh();
    }

    /**
     * For a summary, bh comes from getScwisfield001 rather than from a getBh call.
     */
    public QueryPersonThread(BaseHandler handler, PeopleSummary ps) {
        super(handler);
        this.id = ps.getId();
        this.bh = ps.getScwisfield001();
    }

    @Override
    public void run() {
        People p = null;
        try {
            // 查询本地数据库人员是否存在
            PeopleInfo peopleInfo = pm.getLocalPeopleInfo(id);
            if (peopleInfo == null) {
                // 不存在，直接从服务器查询
                p = pm.fromRemote(bh);
            } else {
                // 存在，直接根据uuid查询状态
                String uuid = peopleInfo.getUuid();
                // 客户端版本
                Long clientVersion = peopleInfo.getVersion();
                List<LocalDataInfo> localInfoList = pm.queryUnSyncedAndIgnoredByUuid(uuid);
                String status = null;
                // With no pending entries, status stays null, so none of the status branches below
                // match and the server copy loaded here is kept.
                if (Util.isEmpty(localInfoList)) {
                    // 说明本地没有未处理版本,直接从服务器最新版本
                    p = pm.fromRemote(bh);
                } else {
                    // Only the first entry's status is used, even when several entries are
                    // pending.
                    status = localInfoList.get(0).getStatus();
                }
                if (Util.isEqual(status, "COMMITTED")) {
                    // 已提交，此时需要查询从服务器回传的接收版本和被忽略版本，再决定本地显示哪个版本
                    // 接收表查询
                    Long serverVersion = pm.queryReceivedVersion(uuid);
                    // The received version is checked first and the ignored version only when none
                    // was received. For example, with client version 3, a received version 3 marks
                    // the record SYNCHRONIZED and reloads from the server, while a received
                    // version 2 keeps the local copy.
                    if (serverVersion == null) {
                        serverVersion = pm.queryIgnoredVersion(uuid);
                        if (serverVersion == null) {
                            // 既没有接受也没有被忽略表，直接本地
                            p = pm.fromLocal(uuid);
                        } else if (Util.isEqual(clientVersion, serverVersion)) {
                            // The server ignored this exact version, so the local record is marked
                            // IGNORED and the server copy is shown instead.
                            pm.updateStatusUuid(uuid, "IGNORED");
                            p = pm.fromRemote(bh);
                        } else {
                            p = pm.fromLocal(uuid);
                        }
                    } else if (Util.isEqual(clientVersion, serverVersion)) {
                        pm.updateStatusUuid(uuid, "SYNCHRONIZED");
                        p = pm.fromRemote(bh);
                    } else {
                        p = pm.fromLocal(uuid);
                    }
                } else if (Util.isEqual(status, "UNCOMMITTED")) {
                    p = pm.fromLocal(uuid);
                } else if (Util.isEqual(status, "SYNCHRONIZED")) {
                    p = pm.fromRemote(bh);
                } else if (Util.isEqual(status, "IGNORED")) {
                    // Any other status leaves p null, which leads to QUERY_PERSON_EMPTY.
                    p = pm.fromRemote(bh);
                }
            }
            // WisContent.p is a shared static slot that SavePeopleThread later reads for
            // submission.
            WisContent.p = p;
            if (WisContent.p != null) {
                // bh is set from the constructor's value, so local and server copies carry the
                // same bh.
                WisContent.p.setBh(bh);
                handler.sendEmptyMessage(QUERY_PERSON_SUCCESS);
            } else {
                handler.sendEmptyMessage(QUERY_PERSON_EMPTY);
            }
        } catch (Exception e) {
            tipException(e);
        }
    }
}
