/*
 * Scratch activity whose methods each exercise one part of the app and log the outcome. It covers
 * concurrent database inserts, reflection-based equals and clone checks on WisTable0, APK install,
 * image upload by raw HTTP and by Base64 through a service, and CSP activation followed by
 * approval. It also covers a date round trip, screen size output and config reload. The methods
 * are independent and share only the activity's helpers; cloneObj is the one reusable piece, used
 * by test3.
 */
package com.th.mobile.collection.android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.api.CspVerify;
import com.th.mobile.collection.android.componet.DownloadDialog;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.FuncitonDao;
import com.th.mobile.collection.android.dao.impl.FunctionDaoImpl;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.DaoHelper;
import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.FileOperator;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.sys.ApproveVo;
import com.th.mobile.collection.android.vo.wis.WisTable0;
import com.th.mobile.collection.android.vo.wis.WisTable4;
import com.th.mobile.collection.server.service.UploadPhotoService;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * 用于编写一些单元测试代码
 */
public class Test extends BaseActivity {
	
	FuncitonDao d = new FunctionDaoImpl();
	boolean f = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_test); 
	
		initTitle();
		EditText e = (EditText)this.findViewById(R.id.test_edit);
		ViewUtil.setNumText(e);
	}
	
	/**
	 * Ten threads share one BaseDao and each insert ten WisTable0 rows, 100 inserts in all, with
	 * wisfield001 running "0" to "9" inside each thread; the outer try only covers starting the
	 * threads, and failures inside them reach the inner catch.
	 */
	public void test1(View v) throws Exception{

		
		final StringBuilder errors = new StringBuilder();
		 final BaseDao dao = new BaseDao() ;
		
		try{
					for (int i = 0; i < 10; i++) {
						new Thread(new Runnable() {
							@Override
							public void run() {
								
								for (int j = 0; j < 10; j++) {
									try {
									
										WisTable0 w0 = new WisTable0();
							            w0.setWisfield001(String.valueOf(j));
										
										dao.insert(w0);
									} catch (Exception e) {
										// Errors are both toasted and collected in errors.
										toast(e.getMessage());
										errors.append(e.getMessage());
										
									}
								}
							}
						}).start();
					}

			}catch(Exception e){
				toast(e.getMessage());
				errors.append(e.getMessage());
				
			}
	}
	public void wh(){
		DeviceParameters device = DeviceParameters.instance(activity);
		Debug.log(device.getScreenWidth()+"/"+device.getScreenHeight());
		
	}
	
	//安装测试apk并输出屏幕尺寸
	public void test2(View v){
		Debug.log("test2");
		install();
		wh();
	}
	
	//验证WisTable0的equals与对象克隆
	public void test3(View v) throws Exception{
		// For each declared field except serialVersionUID, three checks run: a clone taken before
		// the field is set must differ; a clone taken after must be equal; after a second value is
		// set, that clone must differ again. Results are sorted into correct, error and other
		// lists and logged.
		Debug.log("test3");
		Debug.log("验证wistable0");
		
		StringBuilder errorReslut = new StringBuilder();
		StringBuilder sureReslut = new StringBuilder();
		StringBuilder elseReslut = new StringBuilder();

		Field[] fields = WisTable0.class.getDeclaredFields();
		
		for(int i = 0; i < fields.length; i ++){

			WisTable0 oldw0vo = new WisTable0();
			// The clone is taken from a still-fresh object, before the field below is changed.
			WisTable0 cloneObj  = cloneObj(oldw0vo);;
			Field field = fields[i];
			
			if(field.getName().contains("serialVersionUID")){
				continue;
			}
			// Needed so that private fields can be written by reflection.
			field.setAccessible(true);

			// Only String, both Date kinds, Long and Integer fields are given values; fields of
			// other types keep their defaults.
			if(field.getGenericType() == String.class){
				
				field.set(oldw0vo, "1");
				
			}else if(field.getGenericType() == Date.class){
				
				field.set(oldw0vo, new Date(System.currentTimeMillis()));
				
			}else if(field.getGenericType() == java.sql.Date.class){
				
				field.set(oldw0vo, new java.sql.Date(System.currentTimeMillis()));
				
			}else if(field.getGenericType() == Long.class){
				
				field.set(oldw0vo, 1L);
				
			}else if(field.getGenericType() == Integer.class){
				
				field.set(oldw0vo,1);
				
			}
			
			
			
			
			if(oldw0vo.equals(cloneObj)){
				
				errorReslut.append("(1)字段" + field.getName()+"错误/n");
				
			}else if(!oldw0vo.equals(cloneObj)){
				
				sureReslut.append("(1)字段" + field.getName()+"正确/n");
				
			}else {
				
				elseReslut.append("(1)" +field.getName() + "/n");
				
			}
			
			
			
			
			
			
			 // Re-cloning after the change means equals should now hold (check 2).
			 cloneObj  = cloneObj(oldw0vo);
			
			
			if(oldw0vo.equals(cloneObj)){
				
				sureReslut.append("(2)字段" + field.getName()+"正确");
				
			}else if(!oldw0vo.equals(cloneObj)){
				
				errorReslut.append("(2)字段" + field.getName()+"错误");
				
			}
			
			
			
			
			if(field.getGenericType() == String.class){
				
				field.set(oldw0vo, "2");
				
			}else if(field.getGenericType() == Date.class){
				
				// 123000 ms is 123 seconds earlier, so the second Date value differs from the
				// first.
				field.set(oldw0vo, new Date(System.currentTimeMillis() -123000L));
				
			}else if(field.getGenericType() == java.sql.Date.class){
				
				field.set(oldw0vo, new java.sql.Date(System.currentTimeMillis() -123000L));
				
			}else if(field.getGenericType() == Long.class){
				
				field.set(oldw0vo, 2L);
				
			}else if(field.getGenericType() == Integer.class){
				
				field.set(oldw0vo,2);
				
			}
			

			
			if(oldw0vo.equals(cloneObj)){
				
				errorReslut.append("(3)字段" + field.getName()+"错误/n");
				
			}else if(!oldw0vo.equals(cloneObj)){
				
				sureReslut.append("(3)字段" + field.getName()+"正确/n");
				
			}else {
				
				elseReslut.append(field.getName() + "/n");
				
			}
			
			
			
			
		}
		Debug.log("sureReslut="+sureReslut);
		Debug.log("errorReslut="+errorReslut);
		Debug.log("elseReslut="+elseReslut);
	}

	public void test4(View v) throws Exception{
		Debug.log("test4");
		reloadConfig();
	}
	
	public void showDownloadDialog(){
		// DownloadDialog is given a fixed APK address.
		Dialog dialog = new DownloadDialog(this, "http://apk.example/apk/cpc_cq_1.50.001.apk");
		dialog.show();
	}
	

	public void getCreateSql(){
		// Builds the CREATE statement from the WisTable4 class and logs it.
		DaoHelper helper = new DaoHelper(WisTable4.class);
		String sql = helper.compileCreateSql();
		Debug.log(sql);
	}
	
	
	public void install(){
		 // An ACTION_VIEW intent with the APK MIME type hands the file from the icon folder to the
		 // system installer; NEW_TASK is added to the intent's flags.
		 Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.setDataAndType(Uri.fromFile(new File(
                         SysConst.ICON_FOLDER + "cpc_cq_1.50.001.apk")),
         "application/vnd.android.package-archive");
         startActivity(intent);
	}
	
	/*测试上行图片*/
	
	/**
	 * http方式上传图片测试
	 */
	public void uploadByteImageTest() throws Exception{
		// The file is streamed into the POST body in 1024-byte chunks.
		InputStream is = this.localFile();
		URL url = new URL("http://172.16.3.100:7777/up");
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);
		con.setRequestMethod("POST");
		DataOutputStream ds = new DataOutputStream(con.getOutputStream());//输出流
		byte[] buffer = new byte[1024];
		int length = 0 ;
		while((length = is.read(buffer)) != -1){
			ds.write(buffer, 0, length);
		}
		is.close();
		ds.flush();
		// getInputStream completes the request and waits for the server reply; the reply is read
		// one byte per char into b.
		InputStream iis = con.getInputStream();
		StringBuffer b = new StringBuffer();
		int ch = -1;
		while((ch = iis.read()) != -1){
			b.append((char)ch);
		}
		ds.close();
	}
	
	/**
	 * 以Base64字符串方式上传图片测试
	 */
	public void uploadStringImageTest() throws Exception{
		// The whole file is loaded into memory and Base64-encoded, so output is about 4/3 of the
		// input, e.g. 3000 bytes become 4000 characters plus the line breaks DEFAULT adds; the
		// same string is passed as both upload arguments.
		UploadPhotoService u = ServiceFactory.getService(UploadPhotoService.class);
		
		InputStream fis = this.localFile();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		byte[] buffer = new byte[1024];
		int count = 0;
		
		// The logged time covers reading, encoding and the upload call.
		long be = System.currentTimeMillis();
		while((count = fis.read(buffer)) != -1){
			baos.write(buffer, 0, count);
		}
		byte[] b  = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
		
		String s = new String(b);
		u.upload(s, s);
		
		
		fis.close();
		baos.close();
		Debug.log("length :" + b.length);
		Debug.log("finish :" + (System.currentTimeMillis() - be));
	}
	
	public InputStream localFile() throws Exception{
		// Opens one fixed photo file; the caller must close the returned stream.
		String path = SysConst.PHOTO_FOLDER + "fe5bc4e1-8ecb-464c-9266-1794345a4a75";
		InputStream is = new FileInputStream(path);
		Debug.log(is.available());
		return is;
	}
	public void test(String string){
		// Round trip string to Date to string through DateUtil, logging both results.
		Date date = DateUtil.toDate(string);
		String d = DateUtil.toString(date);
		Debug.log("date:--->"+date);
		Debug.log("string:--->"+d);
	}
	
	public void screen(){
		DeviceParameters d = DeviceParameters.instance(activity);
		// Logs the screen size in dp.
		int w = d.getDpWidth();
		int h = d.getDpHeight();
		Debug.log("width:"+w+"/height:"+h);
	}
	
	public void cspTest() throws Exception{
		// Activation runs first so that Config.getLinkId, read afterwards, holds the link id from
		// it; the second request carries that link id and a null app code.
		CspVerify csp = new CspVerify();
		ApproveVo vo = new ApproveVo("13900000001", "350000000000001");
		//激活＋初始化
		csp.activate(vo);
		String linkid = Config.getLinkId();
		ApproveVo vo2 = new ApproveVo("13900000002", "350000000000001");
		vo2.setAppcode(null);
		vo2.setLinkid(linkid);
		csp.approve(vo2);
	}
	
	public void exOutput(){
		try{
			stub();
		}catch (Exception th) {
		    // Captures the full stack trace into a string through StringWriter so it can be logged
		    // as one entry.
		    StringWriter sw = new StringWriter();
		    PrintWriter pw = new PrintWriter(sw);
		    th.printStackTrace(pw);
		    String eMsg = sw.getBuffer().toString();
		    Debug.log(eMsg);
		}
	}
	/**
	 * 对象克隆
	 * @param e
	 * @return 克隆失败时返回null
	 * @throws Exception 
	 */
	public static <E> E cloneObj(E e) throws Exception {

		// Shallow copy: a new instance comes from the no-argument constructor, and each field
		// declared on the object's own class, except serialVersionUID, gets the same reference, so
		// a Date in the clone is the very same object. Fields inherited from superclasses are not
		// copied.
		try {
			Class c = e.getClass();
			Object o = c.newInstance();
			Field[] f = c.getDeclaredFields();
			for (int i = 0; i < f.length; i++) {
				Field ff = f[i];
				if (ff.getName().contains("serialVersionUID")) {
					continue;
				}
				ff.setAccessible(true);
				ff.set(o, ff.get(e));
			}
			return (E)o;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

	}

	
	public void reloadConfig(){
		
		// Passes the raw config resource and the CONFIG_DB path to FileOperator.write2Sdcard.
		FileOperator.write2Sdcard(this, R.raw.config,  SysConst.CONFIG_DB);
	}
	
	
	public void stub() throws Exception{
		
		// Always throws, which gives exOutput a stack trace to log.
		throw new Exception("卧槽");
		
	}
	
}
