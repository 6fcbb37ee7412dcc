/*
 * Lets the user pick one of ten avatar frames from a horizontal strip and take a photo with the
 * live camera behind it. Picking a frame changes the background of flPhoto, and mIconPos tracks
 * which adapter row is selected. The shutter goes through onClickCallback to the camera, and the
 * camera listener hands two bitmaps to ShootPreviewActivity through its static fields. The
 * listener stores the camera photo and a snapshot of flIcon there, then starts the preview screen.
 * getIconData, run from initData, needs the list and adapter that initView creates.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.sghf.domatic.R;

import flc.ast.BaseAc;

import app.ui.adapter.ShootAdapter;

import app.bean.ShootIconBean;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.BitmapCallback;

import app.databinding.CameraBaseBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.otaliastudios.cameraview.size.AspectRatio;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import stark.common.basic.utils.DensityUtil;

import com.blankj.utilcode.util.ImageUtils;

public class ShootIconActivity extends BaseAc<CameraBaseBinding> {

    /**
     * Filled by getIconData and handed to the adapter, which then serves the rows through getItem.
     */
    private List<ShootIconBean> shootIconBeanList;
    private ShootAdapter shootIconAdapter;
    /**
     * Index of the selected adapter row. It starts at 0 to match the first bean, which getIconData
     * creates already selected, and onItemClickCallback uses it to clear the old selection.
     */
    private int mIconPos;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        shootIconBeanList = new ArrayList<>();
        mIconPos = 0;//默认选中

        // The frame choices scroll sideways in one row.
        mDataBinding.rvIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shootIconAdapter = new ShootAdapter();
        mDataBinding.rvIcon.setAdapter(shootIconAdapter);
        // Row taps arrive in onItemClickCallback through the base activity.
        shootIconAdapter.setOnItemClickListener(this);
        mDataBinding.includedTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includedTopPart.ivRight.setVisibility(View.GONE);
        mDataBinding.includedTopPart.tvTitle.setText("拍头像");
        // The camera size rules and listener are set up here, before the shutter is wired to
        // onClickCallback.
        initCameraView();
        mDataBinding.ivPicShoot.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getIconData();
    }

    /**
     * Moves the selection flag from the old row to the tapped row. For example, with mIconPos 0
     * and a tap on row 3, row 0 becomes unselected, row 3 becomes selected, flPhoto shows row 3's
     * topIconRes and mIconPos becomes 3. Tapping the row already selected clears its flag and then
     * sets it again, so it stays selected.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //上一个
        ShootIconBean previous = shootIconAdapter.getItem(mIconPos);
        previous.selected = false;
        //选中
        ShootIconBean selected = shootIconAdapter.getItem(position);
        selected.selected = true;
        //顶部icon更新
        mDataBinding.flPhoto.setBackgroundResource(shootIconAdapter.getItem(position).topIconRes);

        mIconPos = position;
        // Two rows changed, so the whole list is redrawn rather than a single row.
        shootIconAdapter.notifyDataSetChanged();
    }

    private void getIconData() {
        // Clearing first means a second call rebuilds the same ten items instead of adding
        // duplicates.
        shootIconBeanList.clear();
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa1, R.drawable.aatou1, true));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa2, R.drawable.aatou2, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa3, R.drawable.aatou3, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa4, R.drawable.aatou4, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa5, R.drawable.aatou5, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa6, R.drawable.aatou6, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa7, R.drawable.aatou7, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa8, R.drawable.aatou8, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa9, R.drawable.aatou9, false));
        shootIconBeanList.add(new ShootIconBean(R.drawable.aaa10, R.drawable.aatou10, false));
        if (shootIconBeanList == null || shootIconBeanList.size() == 0) return;
        shootIconAdapter.setList(shootIconBeanList);
        // Shows the first frame at once, so the top image matches the default selection at index
        // 0.
        mDataBinding.flPhoto.setBackgroundResource(shootIconAdapter.getItem(0).topIconRes);

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicShoot) {
            //进行拍照
            mDataBinding.cameraView.takePicture();
        }
    }

    /**
     * Ties the camera to this activity's lifecycle and picks a picture size no larger in area than
     * the screen and with exactly the screen's aspect ratio (tolerance 0). For example, on a
     * 1080x2340 screen a size must have at most 2,527,200 pixels and a 1080:2340 ratio.
     * SizeSelectors.and keeps only the sizes that pass both rules.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        int maxWidth = DensityUtil.getWith(this);
        int maxHeight = DensityUtil.getHeight(this);
        SizeSelector areaSelector = SizeSelectors.maxArea(maxHeight * maxWidth);
        SizeSelector ratioSelector = SizeSelectors.aspectRatio(AspectRatio.of(maxWidth, maxHeight), 0);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, ratioSelector));
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // The photo bitmap is delivered through this listener, and the preview starts
                // once it is there.
                result.toBitmap(-1, -1, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // The decoded photo goes to the preview screen through a static field, and
                        // it must be set before that screen starts and reads it in initData.
                        ShootPreviewActivity.sPhoto = bitmap;
                        startActivity(ShootPreviewActivity.class);
                    }
                });
                // Runs in the same callback that requests the bitmap, and stores a snapshot of the
                // flIcon view as it looks now for the preview screen.
                ShootPreviewActivity.sBitmap = ImageUtils.view2Bitmap(mDataBinding.flIcon);

            }

            // The remaining listener methods are left empty, so camera close, camera errors and
            // video events cause no action here.
            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraError(CameraException exception) {
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoTaken(VideoResult result) {
            }
        });
    }

    /**
     * Compares the size's width with the argument, even though the parameter is called maxHeight.
     */
    private static boolean isSameWidth(int maxHeight, Size size) {
        return size.getWidth() == maxHeight;
    }

    /**
     * Returns whatever isSameWidth returns for the same arguments.
     */
    public static boolean matchIconById(int maxHeight, Size size) {
        return isSameWidth(maxHeight, size);
    }
}
