/*
 * Takes a photo with the system camera into a file under SysConst.PHOTO_FOLDER and shows it in an
 * ImageView preview. shoot records the file path and starts the camera with request code 1, and
 * display then decodes that file at reduced size into the preview and enables it. Tapping the
 * preview opens a full-screen dialog with a larger decode that is cached in the preview's tag
 * until the next display clears it. dismiss disables the preview and clears its image.
 */
package com.th.mobile.collection.android.util;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.constant.SysConst;

import java.io.File;

public class PhotoShooter {

	/**
	 * Target height in pixels for the image shown in the dialog.
	 */
	private static final int maxH = 500;

	private BaseActivity activity;
	private ImageView preview;
	private Dialog dialog;
	private String path;

	public PhotoShooter(final BaseActivity activity, ImageView preview) {
		this.activity = activity;
		this.preview = preview;
		// The preview starts disabled, so taps do nothing until display loads a photo.
		this.preview.setClickable(false);
		this.preview.setEnabled(false);
		
		dialog = new Dialog(activity, R.style.dialog_base);
		dialog.setCanceledOnTouchOutside(true);
		
		preview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(PhotoShooter.this.activity);
				image.setImageBitmap(getBigPic());
				dialog.setContentView(image, getLP());
				dialog.show();
			}
		});
	}

	public void shoot(String filename) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File photo = new File(SysConst.PHOTO_FOLDER, filename);
		Uri uri = Uri.fromFile(photo);
		intent.putExtra("orientation", 0);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		path = photo.toString();
		// The activity's result handling must recognise request code 1 and then call display.
		activity.startActivityForResult(intent, 1);
	}

	public void display() {
		preview.setClickable(true);
		preview.setEnabled(true);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 decodes a quarter of the width and height, one sixteenth of the
		// pixels.
		options.inSampleSize = 4;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		// Dropping the tag discards the cached large bitmap, so the next tap decodes the new
		// photo.
		preview.setTag(null);
		preview.setImageBitmap(bitmap);
	}

	public void dismiss() {
		preview.setEnabled(false);
		preview.setImageBitmap(null);
	}

	private FrameLayout.LayoutParams getLP() {
		// -1 is MATCH_PARENT on both axes, so the image fills the dialog.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
		return params;
	}

	private Bitmap getBigPic() {
		Bitmap bigBitmap = (Bitmap) preview.getTag();
		if (bigBitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass reads only the image dimensions and allocates no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			// The scale is rounded to nearest: a height of 1250 gives 2 with remainder 250, a
			// fraction of 0.5, so the scale becomes 3; a height of 200 gives 0 and stays 0, then
			// is raised to 1 below.
			int scale = (int) (options.outHeight / (float) maxH);
			int remainder = options.outHeight % maxH;
			float f = remainder / (float) maxH;
			if (f >= 0.5D) {
				scale++;
			}
			if (scale <= 0) {
				scale = 1;
			}
			options.inSampleSize = scale;
			options.inJustDecodeBounds = false;
			bigBitmap = BitmapFactory.decodeFile(path, options);
			preview.setTag(bigBitmap);
		}
		return bigBitmap;
	}

	public String getPath() {
		return path;
	}
	
}
