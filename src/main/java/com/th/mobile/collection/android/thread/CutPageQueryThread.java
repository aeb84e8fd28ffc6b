/*
 * Base for paged query threads: run calls the subclass's execute and routes any exception to
 * tipException, so subclasses may simply throw. The typed handler receives each page, qi holds the
 * query state, append is passed on to tell the handler whether to add rows, and cache is available
 * for saving qi.
 */
package com.th.mobile.collection.android.thread;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryInfo;

public abstract class CutPageQueryThread<T> extends BaseThread {
	protected CutPageQueryHandler<T> handler;
	protected QueryInfo qi;
	protected boolean append;// 是否追加
	protected Cache<QueryInfo> cache = new VoCache<QueryInfo>();

	public CutPageQueryThread(CutPageQueryHandler<T> handler, QueryInfo qi,
			boolean append) {
		super(handler);
		this.handler = handler;
		this.qi = qi;
		this.append = append;
	}

	@Override
	public void run() {
		try {
			execute();
		} catch (Exception e) {
			tipException(e);
		}
	}

	public abstract void execute() throws Exception;
}
