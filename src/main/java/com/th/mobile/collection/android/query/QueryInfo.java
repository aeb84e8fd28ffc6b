/*
 * Carries one paged query request: the user's field conditions, the $-prefixed system parameters,
 * the query type and the paging values. getCondition renders the field conditions as a SQL
 * where-clause fragment, and the page size defaults to Config.getCount() when the object is
 * created.
 */
package com.th.mobile.collection.android.query;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.vo.VO;

import java.util.List;

public class QueryInfo extends VO {

	@Excluded
	private static final long serialVersionUID = 4096774604068555553L;

	private int queryType;

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

	public int getQueryType() {
		return queryType;
	}

	private int count = Config.getCount();

	private long maxId;

	private long minId;

	private int pageNum;

	private List<QueryItem> queryItems;

	private List<SystemConditionItem> systemItems;

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public List<QueryItem> getQueryItems() {
		return queryItems;
	}

	public void setQueryItems(List<QueryItem> queryItems) {
		this.queryItems = queryItems;
	}

	public void setMaxId(long maxId) {
		this.maxId = maxId;
	}

	public long getMaxId() {
		return maxId;
	}

	public long getMinId() {
		return minId;
	}

	public void setMinId(long minId) {
		this.minId = minId;
	}

	public List<SystemConditionItem> getSystemItems() {
		return systemItems;
	}

	public void setSystemItems(List<SystemConditionItem> systemItems) {
		this.systemItems = systemItems;
	}

	/**
	 * Starts with " 1 = 1 " so every item can simply append its own and clause; with an empty list
	 * the result is just that prefix. queryItems must be set before this is called.
	 */
	public String getCondition() {
		StringBuilder conditions = new StringBuilder(queryItems.size() * 10);
		conditions.append(" 1 = 1 ");
		for (int i = 0; i < queryItems.size(); i++) {
			QueryItem queryItem = queryItems.get(i);
			conditions.append(formatSql(queryItem));
		}

		return conditions.toString();
	}

	/**
	 * Comparison operators and like/not like put the value in quotes, and like/not like also add a
	 * trailing %, which makes a prefix match. is null and is not null append no value. Any other
	 * operator, including an empty one, adds nothing. Example: field A with operator like and
	 * value ab'c gives " and A like 'ab''c%'".
	 */
	private String formatSql(QueryItem queryItem) {
		if (queryItem.getCondition().equals(">")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "'";
		} else if (queryItem.getCondition().equals("<")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "'";
		} else if (queryItem.getCondition().equals("=")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "'";
		} else if (queryItem.getCondition().equals("<>")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "'";
		} else if (queryItem.getCondition().equals("like")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "%'";
		} else if (queryItem.getCondition().equals("not like")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition() + " '"
					+ escapeLiteral(queryItem.getValue()) + "%'";
		} else if (queryItem.getCondition().equals("is null")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition();
		} else if (queryItem.getCondition().equals("is not null")) {
			return " and " + queryItem.getField() + " "
					+ queryItem.getCondition();
		}
		return "";
	}

	/**
	 * Doubles every single quote so the value stays inside one quoted literal; a null value
	 * becomes the text null.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	private String getResultSql(String sql) {
		for (int i = 0; i < systemItems.size(); i++) {
			SystemConditionItem systemItem = new SystemConditionItem();
			if (systemItem.getKey().equals("$Region")) {
				sql = sql.replace("$Region", systemItem.getValue());
			} else if (systemItem.getKey().equals("$BeginDate")) {
				sql = sql.replace("$BeginDate", systemItem.getValue());
			} else if (systemItem.getKey().equals("$EndDate")) {
				sql = sql.replace("$EndDate", systemItem.getValue());
			}
		}
		return sql;
	}

	@Override
	public String toString() {
		return "QueryInfo [count=" + count + ", maxId=" + maxId + ", pageNum="
				+ pageNum + ", queryItems=" + queryItems + ", queryType="
				+ queryType + ", systemItems=" + systemItems + "]";
	}
}
