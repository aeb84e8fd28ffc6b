/*
 * Builds SQLite statements and ContentValues for one entity class from the TableMapping that
 * MappingUtil returns for it, reading field values by reflection from an entity instance when one
 * is given. The constructor resolves the table name, the primary key field and its column once.
 * Each builder method then walks the class's declared fields, keeps only those that have column
 * info in the mapping, and emits CREATE, INSERT, UPDATE or SELECT text. Insert and update paths
 * convert Date values through DateUtil or SqlDateUtil and Boolean values to 1 or 0, so stored rows
 * use one encoding. Where-clauses written with entity field names are rewritten to column names
 * through SQLUtil before use.
 */
package com.th.mobile.collection.android.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.MappingUtil;
import com.th.mobile.collection.android.util.SQLUtil;
import com.th.mobile.collection.android.util.SqlDateUtil;
import com.th.mobile.collection.android.util.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * 数据库操作辅助类
 */
public class DaoHelper {
	/**
	 * Separator placed between SQL keywords and names.
	 */
	private static final String SPA = " ";
	/**
	 * Declared fields of cls; every builder iterates this array, so column order in the generated
	 * SQL follows it.
	 */
	private Field[] fields;
	private Class<?> cls; //实体类类型
	private Object obj; //实体类对象
	private String tableName; //表名
	/**
	 * Entity field name of the primary key; when the mapping lists several keys only the first is
	 * used.
	 */
	private String pk; //主键名
	private String pkCol; //主键列表名
	private int columnCount;
	//实体对象映射
	private TableMapping mapping;
	
	/**
	 * Built from a class only, obj stays null; methods that read field values through Field.get
	 * would throw NullPointerException, so only create, query and where-clause builders fit this
	 * form.
	 */
	public DaoHelper(Class<?> cls) {
		this.cls = cls;
		initialize();
	}
	
	/**
	 * The entity's runtime class drives the mapping lookup, so the object's own declared fields
	 * are the ones read.
	 */
	public DaoHelper(Object obj) {
		this.obj = obj;
		this.cls = obj.getClass();
		initialize();
	}
	
	/**
	 * An empty key array throws ArrayIndexOutOfBoundsException here, and a key field without
	 * column info throws NullPointerException when pkCol is read.
	 */
	private void initialize() {
		//获取映射信息
		this.mapping = MappingUtil.getMapping(cls);
		this.columnCount = mapping.getColumnCount();
		this.tableName = mapping.getTableName();
		//主键的设置在此填写(开始)
		String[] pks = mapping.getPk();
		// Both branches take the first key, so a composite key is reduced to its first field.
		if (pks.length > 1) {
			this.pk = pks[0].trim();//实体属性主键名称
		} else {
			this.pk = pks[0].trim();
		}
		//联合主键的设置在此填写(结束)
		this.pkCol = mapping.getColumnInfo(pk).getColName();//主键对应实际表列名
		// getDeclaredFields covers only fields declared on cls itself, not inherited ones.
		this.fields = cls.getDeclaredFields();
	}
	
	/***
	 * 取得当前实体类 对应的数据库表名
	 */
	public String getTableName(){
		return this.tableName;
	}
	
	/***
	 * 取得实体类对应的数据库表的主键字段名
	 */
	public String getPk() {
		return pk;
	}
	
	/***
	 * 取得对应数据库表的主键列名称
	 */
	public String getPkCol(){
		return this.pkCol;
	}
	
	/***
	 * 编译创建表相关的SQL语句
	 * @return 创建表的sql语句
	 */
	public String compileCreateSql(){
	    // Example: fields id (key) and name mapped as TEXT, unique, not nullable give "CREATE
	    // TABLE t (id INTEGER PRIMARY KEY,name TEXT UNIQUE NOT NULL)".
	    StringBuilder sb = new StringBuilder("CREATE TABLE");
	    sb.append(SPA).append(tableName).append(SPA).append("(");
	    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
	    // Fields with no column info, such as unmapped helpers, are left out of the table.
	    for(int i=0;i<fields.length;i++){
	    	ColumnInfo column = mapping.getColumnInfo(fields[i].getName());
	    	if(column!=null){
	    		columns.add(column);
	    	}
	    }
	    
	    for(int i=0;i<columns.size();i++){
	    	ColumnInfo column = columns.get(i);
	    	sb.append(column.getColName()).append(SPA);
	    	// The key column is always declared INTEGER whatever its mapped type; in SQLite an
	    	// INTEGER PRIMARY KEY column is assigned automatically when an insert omits it.
	    	if(column.getFieldName().equals(pk)){
	    		sb.append("INTEGER");
	    	}else{
	    		sb.append(column.getDataType());	
	    	}
	    	if(column.getFieldName().equals(pk)){
	    		sb.append(SPA).append("PRIMARY KEY");
	        }
	    	if(column.isUnique()){
	    		sb.append(SPA).append("UNIQUE");	
	    	}
	    	if(!column.isNullable()){
	    		sb.append(SPA).append("NOT NULL");	
	    	}
	    	//避免最后一个字段
	    	if(i!=columns.size()-1)
	    		sb.append(",");
	    }
	    sb.append(")");
	    return sb.toString();
	}

	/**
	 * 编译带参数的插入语句
	 */
	public SqlArgs prepareInsert() throws Exception {
		// Values are bound as arguments, not inlined; the args list order matches the column list
		// order.
		Field field;
	    StringBuilder sb = new StringBuilder(128);
	    sb.append("INSERT INTO").append(SPA).append(tableName).append(SPA).append("(");
	    
	    List<Object> args = new ArrayList<Object>(columnCount);
	    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
	    
	    for(int i=0;i<fields.length;i++){
	    	ColumnInfo column = mapping.getColumnInfo(fields[i].getName());
	    	if(column!=null){
	    		columns.add(column);
	    	}
	    }
	    
	    for(int i=0;i<columns.size();i++){
	    	ColumnInfo column = columns.get(i);
	    	//现在实体主键默认是Integer，数据库默认为Integer时,自动生成
	    	if(pk.equals(column.getFieldName())&&column.getDataType().equals("INTEGER")){
	    		// An INTEGER key is omitted from both the column list and the placeholder count so
	    		// SQLite assigns it; a key of another type is inserted with its field value.
	    		columnCount--;
	    	}else{
	    		sb.append(column.getColName());
		        // The field is looked up again by its mapped name; a name not declared on cls
		        // throws NoSuchFieldException.
		        field = cls.getDeclaredField(column.getFieldName());
		        field.setAccessible(true);
		        Object value = field.get(obj);
		        //处理util Date
				if(value instanceof Date){
					// Dates become strings in DateUtil's format so they compare the same way as
					// the update builders' literals.
					value = DateUtil.toString((Date)value);
				}
				//处理sql Date
				if(value instanceof java.sql.Date){
					value = SqlDateUtil.toString((java.sql.Date)value);
				}
				//处理Boolean,sqlite没有Boolean,用1和0表示
				if(value instanceof Boolean){
					if(value == null){
						value = 0;
					}else{
						// SQLite has no boolean type, so true is stored as 1 and false as 0.
						value = (Boolean.valueOf(value.toString())?1:0);
					}
				}
		        // A null field value is added as a null argument.
		        args.add(value);
		    	// Every kept column is followed by a comma; the last one is replaced by ") VALUES
		    	// (" below.
		    	sb.append(",");
	    	}
	    }
	    sb.replace(sb.length()-1, sb.length(), ") VALUES (");
	    // Example: three mapped columns including an INTEGER key leave columnCount 2, giving
	    // "INSERT INTO t (a,b) VALUES (?,?)".
	    for(int i=columnCount;i>0;i--){
	    	sb.append("?").append(",");
	    }
	    sb.replace(sb.length()-1, sb.length(), ")");
	    return new SqlArgs(sb.toString(),args.toArray());
	}
		
	/**
	 * 编译删除语句的参数（主键值）
	 */
	public String[] compileDeleteArgs() throws Exception{
		// The key value is turned into a single string argument for a "?" in a delete
		// where-clause; this needs the object constructor.
		Object value = this.getPkValue();
		return new String[]{StringUtil.toString(value)};
	}
	
	/**
	 * 编译删除的where子句
	 * @param whereClause
	 */
	public String compileDeleteClause(String whereClause){
		// Field names in the caller's clause are swapped for column names; each name SQLUtil finds
		// must be mapped.
		return replace(whereClause);
	}
	
	/**
	 * 编译更新语句
	 * @param exclude 不更新的属性名
	 */
	public String compileUpdateSql(String[] exclude) throws Exception {
		// Values are inlined as literals rather than bound. Strings are quoted with single quotes
		// doubled, so name O'Neil, age 30 and key 5 give "UPDATE person SET name='O''Neil',age=30
		// WHERE id=5" when column names equal field names.
		StringBuilder sb = new StringBuilder("UPDATE");
		sb.append(SPA).append(tableName).append(SPA).append("SET").append(SPA);
		// j counts assignments already written so that only the second and later ones get a
		// leading comma.
		int j=0;
		for(int i=0;i<fields.length;i++){
			ColumnInfo column = mapping.getColumnInfo(fields[i].getName());
			// Unmapped fields, the key field and fields named in exclude are not assigned.
			if(column!=null&&!column.getFieldName().equals(pk)&&!StringUtil.contains(exclude, column.getFieldName())){
				j++;
				fields[i].setAccessible(true);
				//除第一个属性外其他属性赋值语句前面均要加“，”
				if(j>1){
					sb.append(",");
				}
				sb.append(column.getColName()).append("=");
			    Object value = fields[i].get(obj);
				if(value != null && value instanceof String){
					sb.append("'").append(value.toString().replace("'", "''")).append("'");
				}else if(value != null && (value.getClass() == boolean.class || value instanceof Boolean)){
					// Booleans are written as 1 or 0, the same encoding prepareInsert uses.
					Boolean bool = (Boolean) value;
					Integer i1 = bool ? 1 : 0;
					sb.append(i1);
				}else if(value != null && value instanceof Date){
					// Dates are written as quoted strings in DateUtil's format.
					Date date = (Date) value;
					sb.append("'").append(DateUtil.toString(date)).append("'");
				}else if(value != null && value instanceof java.sql.Date){
					java.sql.Date date = (java.sql.Date) value;
					sb.append("'").append(SqlDateUtil.toString(date)).append("'");
				}else{
					// Numbers go in unquoted; a null value appends the text null, which SQL reads
					// as NULL.
					sb.append(value);
				}
			}  
		}
		sb.append(SPA).append("WHERE").append(SPA)
		.append(pkCol).append("=");
		Field f = cls.getDeclaredField(pk);
		f.setAccessible(true);
		Object pkValue = f.get(obj);
		// A String key is quoted and escaped like other string values; any other key type is
		// appended as is.
		if(f.getType() == String.class){
			sb.append("'").append(String.valueOf(pkValue).replace("'", "''")).append("'");
		}else{
			sb.append(pkValue);
		}
		return sb.toString();
	}
	
	/***
	 * 编译单个查询的sql语句
	 * @param id
	 */
	public String compileSingleQuerySql(Object id){
	    // The id is appended unquoted via toString, so a null id throws NullPointerException.
	    StringBuilder sb = new StringBuilder("SELECT * FROM ").append(tableName);
	    sb.append(SPA).append("WHERE").append(SPA).append(pkCol).append("=").append(id.toString());
	    return sb.toString();
	}
		
	/**
	 * TextUtils.isEmpty treats null as empty, so null or "" yields a full-table select with no
	 * WHERE.
	 */
	public String compileQuerySql(String whereClause){
	    StringBuilder sb = new StringBuilder("SELECT * FROM");
	    sb.append(SPA).append(tableName);
	    if(!TextUtils.isEmpty(whereClause)){
	        String s = replace(whereClause);
	    	sb.append(SPA).append("WHERE").append(SPA).append(s);
	    }    
	    return sb.toString();
	}
	
	/***
	 * 返回实体类对象映射信息
	 */
	public TableMapping getMapping(){
		return this.mapping;
	}
	
	/**
	 * 取得实体对象的主键值
	 */
	public Object getPkValue() throws Exception{
		// Reads the key field by reflection; needs an entity instance.
		Field f = cls.getDeclaredField(pk);
		f.setAccessible(true);
		return f.get(obj);
	}
	
	/**
	 * 替换查询条件
	 * @param whereClause
	 */
	private String replace(String whereClause){
	    // Every field name SQLUtil extracts must have column info, otherwise getColName throws
	    // NullPointerException.
	    String[] fieldNames = SQLUtil.getConditionField(whereClause);
	    int count = fieldNames.length;
	    String[] columnNames = new String[count];
	    for(int i=0;i<count;i++){
	    	columnNames[i] = mapping.getColumnInfo(fieldNames[i]).getColName();
	    }
	    return SQLUtil.replace(fieldNames, columnNames, whereClause);
	}
	
	/**
	 * 返回插入数据用的内容
	 */
	public ContentValues getInsertContent() throws Exception {
		// Uses the same column filtering and value conversion as prepareInsert, but stores each
		// non-null value as its string form keyed by column name; it also decrements columnCount
		// when the INTEGER key is skipped.
		Field field;
	    ContentValues values = new ContentValues();
	    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
	    
	    for(int i=0;i<fields.length;i++){
	    	ColumnInfo column = mapping.getColumnInfo(fields[i].getName());
	    	if(column!=null){
	    		columns.add(column);
	    	}
	    }
	    
	    for(int i=0;i<columns.size();i++){
	    	ColumnInfo column = columns.get(i);
	    	//现在实体主键默认是Integer，数据库默认为Integer时,自动生成
	    	if(pk.equals(column.getFieldName())&&column.getDataType().equals("INTEGER")){
	    		columnCount--;
	    	}else{
	    		field = cls.getDeclaredField(column.getFieldName());
		        field.setAccessible(true);
		        Object value = field.get(obj);
		        if(value!=null){
		        	//处理util Date
					if(value instanceof Date){
						value = DateUtil.toString((Date)value);
					}
					//处理sql Date
					if(value instanceof java.sql.Date){
						value = SqlDateUtil.toString((java.sql.Date)value);
					}
					//处理Boolean,sqlite没有Boolean,用1和0表示
					if(value instanceof Boolean){
						if(value == null){
							value = 0;
						}else{
							value = (Boolean.valueOf(value.toString())?1:0);
						}
					}
		        	// Every value is stored as a String; SQLite column affinity decides the stored
		        	// type.
		        	values.put(column.getColName(), value.toString());
		        }else{
		        	// Null fields are written explicitly as NULL rather than left out.
		        	values.putNull(column.getColName());
		        }
	    	}
	    }
	    return values;
	}
	
	/**
	 * 编译只更新单个属性的语句
	 * @param field 要更新的属性名
	 */
	public String compileUpdateSingleFiledSql(String field) throws Exception {
		// Same literal rules as compileUpdateSql, but only the mapped field whose name equals
		// field is assigned, and the key field is not excluded; if nothing matches, the SET list
		// is empty.
		StringBuilder sb = new StringBuilder("UPDATE");
		sb.append(SPA).append(tableName).append(SPA).append("SET").append(SPA);
		for(int i=0;i<fields.length;i++){
			ColumnInfo column = mapping.getColumnInfo(fields[i].getName());
			if(column!=null){
				if(column.getFieldName().equals(field)){
					fields[i].setAccessible(true);
					sb.append(column.getColName()).append("=");
				    Object value = fields[i].get(obj);
					if(value != null && value instanceof String){
						sb.append("'").append(value.toString().replace("'", "''")).append("'");
					}else if(value != null && (value.getClass() == boolean.class || value instanceof Boolean)){
						Boolean bool = (Boolean) value;
						Integer i1 = bool ? 1 : 0;
						sb.append(i1);
					}else if(value != null && value instanceof Date){
						Date date = (Date) value;
						sb.append("'").append(DateUtil.toString(date)).append("'");
					}else if(value != null && value instanceof java.sql.Date){
						java.sql.Date date = (java.sql.Date) value;
						sb.append("'").append(SqlDateUtil.toString(date)).append("'");
					}else{
						sb.append(value);
					}
				}
			}  
		}
		sb.append(SPA).append("WHERE").append(SPA)
		.append(pkCol).append("=");
		// When built from an object, obj.getClass() is the same class as cls.
		Field f1 = obj.getClass().getDeclaredField(pk);
		f1.setAccessible(true);
		Object pkValue = f1.get(obj);
		if(f1.getType() == String.class){
			sb.append("'").append(String.valueOf(pkValue).replace("'", "''")).append("'");
		}else{
			sb.append(pkValue);
		}
		return sb.toString();
	}
}
