/*
 * Builds SQL text by placeholder substitution and extracts bound field names from WHERE clauses.
 */
package com.th.mobile.collection.android.util;

import java.util.regex.Matcher;

/**SQL语句封装工具
 **/
public class SQLUtil {
	
	/**
	 * Each source[i] is a regex replaced once by the literal target[i], and the text up to that
	 * replacement moves into sql; e.g. source {"\\?","\\?"} and target {"1","2"} on "(?,?)" give
	 * "(1", then "(1,2", then "(1,2)".
	 */
	public static String replace(String[] source, String[] target, String valuesText){
		String sql = "";
		for (int i = 0; i < source.length; i++) {	
			valuesText = valuesText.replaceFirst(source[i], Matcher.quoteReplacement(target[i]));
			int begin = valuesText.indexOf(target[i]);
			sql += valuesText.substring(0, target[i].length()+begin);
			valuesText = valuesText.substring(target[i].length()+begin);
			if(i==target.length-1){
				sql += valuesText;
			}
		}
		return sql;
	}
	
	/**根据"WHERE"条件语句获取WHERE后面绑定的变量名
	 * @param clause -- WHERE条件
	 * **/
	public static String[] getConditionField(String clause){
		// E.g. "a = ? AND b = ?" splits into "a" and "AND b", giving {"a", "b"}.
		String[] values =  clause.split("\\s*(=|<>|>=|>|<=|<|like|IN|NOT IN)\\s*(\\?|\\w*)\\s*");
		String[] fields = new String[values.length];
		for(int i=0;i<values.length;++i){
			String[] pair = values[i].split("\\s+");
			if(pair.length>1){
				fields[i] = pair[1];
			} else {
				fields[i] = pair[0];
			}
		}
		return fields;
	}
}
