/*
 * Lets the user pan and pinch-zoom a photo under a fixed crop frame, then returns the framed
 * region as a saved JPEG. onCreate reads the file path from the "uri" extra and waits for the
 * first layout to learn the image view's top offset. initClipView then decodes a downsampled,
 * EXIF-rotated bitmap and adds a ClipView overlay; once the overlay has drawn, the image is scaled
 * and centred in the frame. onTouch edits the same imageMatrix that this setup writes. On confirm,
 * captureClipArea snapshots the window under the frame, and the saved file's path is returned with
 * result code 1005.
 */
package com.pelrimex.sdk.finacesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelrimex.sdk.finacesdk.R;
import com.pelrimex.sdk.finacesdk.common.BitmapSaver;
import com.pelrimex.sdk.finacesdk.common.ImageSampler;
import com.pelrimex.sdk.finacesdk.permission.PermissionHelper;
import com.pelrimex.sdk.finacesdk.view.ClipView;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

@Route(path = "/finance/mine/clip_picture_activity")
public class ClipPictureActivity extends Activity implements View.OnClickListener, View.OnTouchListener{

    /**
     * 确认
     */
    private TextView sureButton;

    /**
     * 返回
     */
    private ImageView backButton;

    /**
     * 原始图片
     */
	private ImageView srcPic;
	/**
	 * 自定义控件
	 */
	private ClipView clipView;
	/**
	 * 拍摄的照片位图
	 */
	private Bitmap bitmap;
	/**
	 * 拍摄的照片位置
	 */
	private String picturePath;
	/**
	 *  缩放Matrix
	 */
	private Matrix imageMatrix = new Matrix();
	/**
	 * 用于记录拖拉照片模式
	 */
	private Matrix savedMatrix = new Matrix();
	
	
	
	/** 1, 拖拉照片模式 */
	private static final int MODE_DRAG = 1;
	/** 2, 缩放照片模式 */
	private static final int MODE_ZOOM = 2;
	/** 初始化模式 */
	private int touchMode = 0;  
	/** 缩放开始时的手指间距 */
	private float oldDist = 1f;
	/** 手指滑动开始坐标 */
	private PointF startPoint =  new PointF();
	/** 缩放中心点 */
	private PointF midPoint = new PointF();
	
	/**
	 * Used here only to show a settings dialog when the photo cannot be decoded.
	 */
	private PermissionHelper imageLoader;
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.sure){
			//裁剪图片
			Bitmap bitmap = captureClipArea();
			String bitmapPath = BitmapSaver.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, this);
			Logger.e("裁剪后图片位置..."+bitmapPath);
			//保存图片
			Intent i = new Intent();
			i.putExtra("bitmapPath", bitmapPath);
			// The result code is 1005 rather than RESULT_OK, so a caller has to check for 1005;
			// the path is under the "bitmapPath" extra.
			setResult(1005,i);
			finish();
		}else if(v.getId() == R.id.black_btn){
			finish();
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finance_activity_clip_picture);

		// 获取传递过来的图片路径
        picturePath = getIntent().getStringExtra("uri");
        imageLoader = new PermissionHelper(this);
		Logger.e("图片位置..."+picturePath);
        if (!new File(picturePath).exists()) {
            finish();
        }
        sureButton = (TextView) findViewById(R.id.sure);
        backButton = (ImageView) findViewById(R.id.black_btn);

        sureButton.setOnClickListener(ClipPictureActivity.this);
        backButton.setOnClickListener(ClipPictureActivity.this);
		srcPic = (ImageView) findViewById(R.id.src_pic);
		srcPic.setOnTouchListener(this);
		// The view's top is only known after layout. Removing the listener on its first call makes
		// initClipView run once; otherwise every later layout would add another overlay.
		ViewTreeObserver vto = srcPic.getViewTreeObserver(); 
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				ViewTreeObserver obs = srcPic.getViewTreeObserver();  
				obs.removeGlobalOnLayoutListener(this);
				int top = srcPic.getTop();//获取ImageView上边缘至onCreate时的Y坐标距离
				initClipView(top);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	
	/**
	 * Each move rebuilds the matrix from savedMatrix plus the total change since the gesture
	 * began, so changes never pile up. Example: a press at (100,200) followed by a move to
	 * (130,180) translates the saved matrix by (30,-20).
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
			ImageView view = (ImageView) v;
			// Masking removes the pointer-index bits, so second-finger down and up events match
			// their cases for any finger.
			switch (event.getAction()& MotionEvent.ACTION_MASK){
		    //主点按下
		    case MotionEvent.ACTION_DOWN:
		    	savedMatrix.set(imageMatrix);
		        startPoint.set(event.getX(), event.getY());
		        touchMode = MODE_DRAG;
		        break;
		    //副点按下  
		    case MotionEvent.ACTION_POINTER_DOWN:
		    	oldDist = spacing(event);
			    // The 10 px minimum keeps a near-zero start spacing from producing a huge scale
			    // ratio.
			    if (oldDist > 10f){
			       savedMatrix.set(imageMatrix);
			       calcMidPoint(midPoint,event);
			       touchMode = MODE_ZOOM;
			    }
		        break;
		    case MotionEvent.ACTION_UP:
		    case MotionEvent.ACTION_POINTER_UP:
				// Lifting any finger ends the gesture; later moves are ignored until a new
				// first-finger press.
				touchMode = 0;	    	
				break;
		    case MotionEvent.ACTION_MOVE:
		    	if (touchMode == MODE_DRAG){
		    		imageMatrix.set(savedMatrix);
		    		//平移事件
		    		imageMatrix.postTranslate(event.getX()-startPoint.x, event.getY()-startPoint.y);
		    	}else if (touchMode == MODE_ZOOM) { 
		    		float newDist = spacing(event);
				     if (newDist > 10f) { 
				          imageMatrix.set(savedMatrix);
				          // The ratio is measured against the spacing at gesture start. Example:
				          // oldDist 100 and newDist 150 scale the saved matrix by 1.5 around the
				          // midpoint.
				          float tScale = newDist / oldDist;
				          imageMatrix.postScale(tScale, tScale,midPoint.x,midPoint.y);
				     }
		    	}
		    	break;
			}
			view.setImageMatrix(imageMatrix);
			// Returning true consumes the press, so this view keeps receiving the move and up
			// events that follow.
			return true;
	 }
	
	/**
	 * Returns null and shows the settings dialog if decoding fails. Otherwise it returns a copy
	 * rotated by the EXIF angle, decoded with the sample size from ImageSampler for a limit of 50.
	 */
	private Bitmap decodeSampledBitmap(String pathname) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathname, opts);
		opts.inJustDecodeBounds = false;
		//设置压缩大小 传入最大值
		opts.inSampleSize = ImageSampler.calculateSampleSize(pathname, 50);
				System.out.println("压缩大小：" + ImageSampler.calculateSampleSize(pathname, 50));
		Bitmap bmp = BitmapFactory.decodeFile(pathname, opts);
		
		if (bmp==null){
			imageLoader.showSettingsDialog();
			return null;
		}

		// 修改图片的方向
		Matrix matrix = new Matrix();

		int w = bmp.getWidth();
		int h = bmp.getHeight();
		int degree = getExifDegree(picturePath);
		matrix.setRotate(degree);

		// With a 90 or 270 degree rotation, the result's width and height are swapped relative to
		// w and h.
		return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
	}

	public static int getExifDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path.replace(
					"file:///", "")
					.replace("content://", ""));
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90: {
					degree = 90;
					break;
				}
				case ExifInterface.ORIENTATION_ROTATE_180: {
					degree = 180;
					break;
				}
				case ExifInterface.ORIENTATION_ROTATE_270: {
					degree = 270;
					break;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return degree;
	}


	/**
	 * 自定义裁剪框
	 */
	private void initClipView(int top) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		int vWidth = dm.widthPixels;
		
		// This may be null; the draw-complete callback checks for that before touching it.
		bitmap = decodeSampledBitmap(picturePath);
		clipView = new ClipView(this, vWidth);
		//设置自定义头部偏移量，不设置默认没有头部
		clipView.setCustomTopBarHeight(top);
		clipView.addOnDrawCompleteListener(new ClipView.OnDrawCompleteListener() {
			
			@Override
			public void onDrawCompelete() {
				// Removing the listener first means the fit is applied once; each redraw would
				// otherwise post-multiply the matrix again.
				clipView.removeOnDrawCompleteListener();
				if (bitmap == null) {
					return;
				}
				int clipHeight = clipView.getClipHeight();
				int clipWidth = clipView.getClipWidth();
				int midX = clipView.getClipLeftMargin() + (clipWidth / 2);
				int midY = clipView.getClipTopMargin() + (clipHeight / 2);
				//bitmap.getWidth()获取的是真实的Bitmap的宽度
				//bitmap.getHeight()获取的是真实的Bitmap的高度
				int imageWidth = bitmap.getWidth();
				int imageHeight = bitmap.getHeight();
				// 按比例扫描图片 新的scale */
				float newScale = clipWidth * 1.0f / imageWidth;
				if (imageWidth > imageHeight){
					newScale = clipHeight * 1.0f / imageHeight;
				}
				float transX = midX - imageWidth * newScale / 2f;
				//按比例扫描边界
				float transY = midY - (clipView.getCustomTopBarHeight() + imageHeight * newScale / 2f);

				// The matrix set below only takes effect with the MATRIX scale type.
				srcPic.setScaleType(ImageView.ScaleType.MATRIX);
				//缩放
				imageMatrix.postScale(newScale, newScale);
				//平移
				imageMatrix.postTranslate(transX, transY);
				srcPic.setImageMatrix(imageMatrix);
				srcPic.setImageBitmap(bitmap);
			}
		});

		// The overlay is placed over the whole content area, above the layout's own views.
		addContentView(clipView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	/**
	 * 计算两点之间的距离
	 */
	private float spacing(MotionEvent event) {
		// Only pointers 0 and 1 are measured; a third finger has no effect.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
	
	/**
	 * 计算两点之间的中心点
	 */
	private void calcMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	
	/**
	 * 截取矩形框内图片
	 */
    private Bitmap captureClipArea(){
    	Bitmap bitmap = null;
    	View view = getWindow().getDecorView();
    	// Captures the window as rendered, so the crop matches what is on screen, at screen
    	// resolution rather than the bitmap's own resolution.
    	view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Rect statusBarHeight = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarHeight);
        int statusBarTop = statusBarHeight.top;
        // The clip margins are relative to the content area, so the visible frame's top is added
        // to reach decor-view coordinates. Example: a top of 60 and a clip top margin of 300 start
        // the crop at y = 360.
        bitmap = Bitmap.createBitmap(view.getDrawingCache(), clipView.getClipLeftMargin(), clipView.getClipTopMargin()+statusBarTop, clipView.getClipWidth(), clipView.getClipHeight());
        // The crop is made before the cache is released.
        view.destroyDrawingCache();
        return bitmap;
    }
}
